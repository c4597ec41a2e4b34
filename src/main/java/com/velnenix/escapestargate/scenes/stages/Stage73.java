/*
 * Stage73, level 72, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage73 extends PlaceholderRoom {
	public Stage73(GameScene mainScene) {
		super(mainScene);
	}
}
