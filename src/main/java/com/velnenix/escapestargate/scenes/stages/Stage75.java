/*
 * Stage75, level 74, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage75 extends PlaceholderRoom {
	public Stage75(GameScene mainScene) {
		super(mainScene);
	}
}
