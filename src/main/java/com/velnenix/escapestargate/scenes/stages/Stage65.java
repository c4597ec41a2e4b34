/*
 * Stage65, level 64, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage65 extends PlaceholderRoom {
	public Stage65(GameScene mainScene) {
		super(mainScene);
	}
}
