/*
 * Stage80, level 79, is a PlaceholderRoom and the last stage.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage80 extends PlaceholderRoom {
	public Stage80(GameScene mainScene) {
		super(mainScene);
	}
}
