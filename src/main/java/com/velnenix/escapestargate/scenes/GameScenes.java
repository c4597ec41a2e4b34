/*
 * Per-stage contract GameScene drives: onEnterFrame runs each frame only after isLoaded returns
 * true.
 */
package com.velnenix.escapestargate.scenes;

public interface GameScenes extends IStageKeyListener {
	void onEnterFrame();
	boolean isLoaded();
}
