/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage15 extends PlaceholderRoom {
	public Stage15(GameScene mainScene) {
		super(mainScene);
	}
}
