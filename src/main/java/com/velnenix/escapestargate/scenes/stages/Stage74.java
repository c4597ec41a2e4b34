/*
 * Stage74, level 73, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage74 extends PlaceholderRoom {
	public Stage74(GameScene mainScene) {
		super(mainScene);
	}
}
