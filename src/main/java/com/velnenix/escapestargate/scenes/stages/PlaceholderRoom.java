package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stands in for a room whose puzzle is missing from this project: the frame with no artifact,
 * whose doors open at a tap on a door.
 */
public abstract class PlaceholderRoom extends TopRoom {
	public PlaceholderRoom(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		initSides(null);
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX,
			float touchAreaLocalY) {
		if (touchEvent.isActionDown() && !isLevelComplete && (leftDoor.equals(touchArea) || rightDoor.equals(touchArea))) {
			openDoors(true);
			return true;
		}
		return super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY);
	}
}
