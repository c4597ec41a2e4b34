/*
 * Stage60, level 59, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage60 extends PlaceholderRoom {
	public Stage60(GameScene mainScene) {
		super(mainScene);
	}
}
