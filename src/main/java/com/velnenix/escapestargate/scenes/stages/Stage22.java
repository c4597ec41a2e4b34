/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage22 extends PlaceholderRoom {
	public Stage22(GameScene mainScene) {
		super(mainScene);
	}
}
