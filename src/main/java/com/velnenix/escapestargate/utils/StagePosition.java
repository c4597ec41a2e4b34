package com.velnenix.escapestargate.utils;

import com.velnenix.escapestargate.vo.Constants;

/**
 * Rooms are laid out on a 480 x 800 stage; these scale stage units to the camera.
 */
public class StagePosition {
	private static final float STAGE_WIDTH = 480;
	private static final float STAGE_HEIGHT = 800;

	public static float applyH(float x) {
		return x * Constants.CAMERA_WIDTH / STAGE_WIDTH;
	}

	public static float applyV(float y) {
		return y * Constants.CAMERA_HEIGHT / STAGE_HEIGHT;
	}
}
