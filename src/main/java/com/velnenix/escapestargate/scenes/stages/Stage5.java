/*
 * Stage5, level 4, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage5 extends PlaceholderRoom {
	public Stage5(GameScene mainScene) {
		super(mainScene);
	}
}
