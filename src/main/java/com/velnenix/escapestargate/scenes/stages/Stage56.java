/*
 * Stage56, level 55, is a PlaceholderRoom and adds nothing of its own.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage56 extends PlaceholderRoom {
	public Stage56(GameScene mainScene) {
		super(mainScene);
	}
}
