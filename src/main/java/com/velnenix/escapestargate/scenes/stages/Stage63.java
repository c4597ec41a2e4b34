/*
 * Stage63, level 62, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage63 extends PlaceholderRoom {
	public Stage63(GameScene mainScene) {
		super(mainScene);
	}
}
