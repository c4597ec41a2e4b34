/*
 * Stage64, level 63, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage64 extends PlaceholderRoom {
	public Stage64(GameScene mainScene) {
		super(mainScene);
	}
}
