/*
 * Stage72, level 71, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage72 extends PlaceholderRoom {
	public Stage72(GameScene mainScene) {
		super(mainScene);
	}
}
