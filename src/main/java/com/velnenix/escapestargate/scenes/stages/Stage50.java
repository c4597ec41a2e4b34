/*
 * Stage50, level 49, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage50 extends PlaceholderRoom {
	public Stage50(GameScene mainScene) {
		super(mainScene);
	}
}
