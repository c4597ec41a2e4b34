package com.velnenix.escapestargate.vo;

import com.velnenix.escapestargate.GameActivity;
import com.velnenix.escapestargate.scenes.GameScenes;

/**
 * Screen size and the game's shared state. Levels are zero based: Stage1 is level 0.
 */
public class Constants {
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;

	public static int CURRENT_LEVEL = 0;
	/**
	 * The highest level reached so far; progress is saved only when it rises.
	 */
	public static int COMPLETED_LEVELS = 0;

	/**
	 * Set by a room when the player leaves it; GameScene then builds the next stage.
	 */
	public static boolean isLevelComplete = false;
	/**
	 * Set by a room to have GameScene build the same stage again.
	 */
	public static boolean isNeedRefresh = false;
	/**
	 * Set by a room that shows no level caption; GameScene clears it for each stage.
	 */
	public static boolean isDismissPrelude = false;

	public static GameActivity defaultContext;
	public static GameScenes currentStage;
}
