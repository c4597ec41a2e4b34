/*
 * Stage78, level 77, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage78 extends PlaceholderRoom {
	public Stage78(GameScene mainScene) {
		super(mainScene);
	}
}
