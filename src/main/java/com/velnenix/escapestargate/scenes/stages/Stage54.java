/*
 * Stage54, level 53, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage54 extends PlaceholderRoom {
	public Stage54(GameScene mainScene) {
		super(mainScene);
	}
}
