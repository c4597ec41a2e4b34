/*
 * Stage53, level 52, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage53 extends PlaceholderRoom {
	public Stage53(GameScene mainScene) {
		super(mainScene);
	}
}
