/*
 * Stage58, level 57, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage58 extends PlaceholderRoom {
	public Stage58(GameScene mainScene) {
		super(mainScene);
	}
}
