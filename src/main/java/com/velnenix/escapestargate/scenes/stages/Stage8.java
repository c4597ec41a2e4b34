/*
 * Stage8, level 7, is a PlaceholderRoom; RoomTest reaches it from Stage7.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;

public class Stage8 extends PlaceholderRoom {
	public Stage8(GameScene mainScene) {
		super(mainScene);
	}
}
