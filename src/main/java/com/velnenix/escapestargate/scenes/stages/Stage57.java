/*
 * Stage57, level 56, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage57 extends PlaceholderRoom {
	public Stage57(GameScene mainScene) {
		super(mainScene);
	}
}
