/*
 * Stage55, level 54, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage55 extends PlaceholderRoom {
	public Stage55(GameScene mainScene) {
		super(mainScene);
	}
}
