/*
 * Stage79, level 78, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage79 extends PlaceholderRoom {
	public Stage79(GameScene mainScene) {
		super(mainScene);
	}
}
