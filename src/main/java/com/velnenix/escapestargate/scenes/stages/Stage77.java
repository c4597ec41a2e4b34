/*
 * Stage77, level 76, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage77 extends PlaceholderRoom {
	public Stage77(GameScene mainScene) {
		super(mainScene);
	}
}
