/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage16 extends PlaceholderRoom {
	public Stage16(GameScene mainScene) {
		super(mainScene);
	}
}
