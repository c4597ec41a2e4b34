/*
 * Stage76, level 75, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage76 extends PlaceholderRoom {
	public Stage76(GameScene mainScene) {
		super(mainScene);
	}
}
