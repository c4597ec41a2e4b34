/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage27 extends PlaceholderRoom {
	public Stage27(GameScene mainScene) {
		super(mainScene);
	}
}
