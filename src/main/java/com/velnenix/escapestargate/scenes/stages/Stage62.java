/*
 * Stage62, level 61, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage62 extends PlaceholderRoom {
	public Stage62(GameScene mainScene) {
		super(mainScene);
	}
}
