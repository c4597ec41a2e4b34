/*
 * Stage6, level 5, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage6 extends PlaceholderRoom {
	public Stage6(GameScene mainScene) {
		super(mainScene);
	}
}
