/*
 * Stage51, level 50, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage51 extends PlaceholderRoom {
	public Stage51(GameScene mainScene) {
		super(mainScene);
	}
}
