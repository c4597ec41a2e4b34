/*
 * Stage61, level 60, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage61 extends PlaceholderRoom {
	public Stage61(GameScene mainScene) {
		super(mainScene);
	}
}
