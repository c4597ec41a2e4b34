/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage38 extends PlaceholderRoom {
	public Stage38(GameScene mainScene) {
		super(mainScene);
	}
}
