/*
 * Adds nothing to PlaceholderRoom, so its frame-only room applies unchanged.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage25 extends PlaceholderRoom {
	public Stage25(GameScene mainScene) {
		super(mainScene);
	}
}
