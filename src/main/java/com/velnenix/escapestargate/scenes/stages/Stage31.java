/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage31 extends PlaceholderRoom {
	public Stage31(GameScene mainScene) {
		super(mainScene);
	}
}
