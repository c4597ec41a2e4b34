/*
 * Stage59, level 58, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage59 extends PlaceholderRoom {
	public Stage59(GameScene mainScene) {
		super(mainScene);
	}
}
