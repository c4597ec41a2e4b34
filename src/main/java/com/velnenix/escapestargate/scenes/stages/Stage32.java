/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage32 extends PlaceholderRoom {
	public Stage32(GameScene mainScene) {
		super(mainScene);
	}
}
