/*
 * Stage9, level 8, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage9 extends PlaceholderRoom {
	public Stage9(GameScene mainScene) {
		super(mainScene);
	}
}
