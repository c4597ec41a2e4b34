/*
 * Stage52, level 51, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage52 extends PlaceholderRoom {
	public Stage52(GameScene mainScene) {
		super(mainScene);
	}
}
