/*
 * Stage hooks: GameScenes extends this, so every stage implements onKeyPressed and unloadTextures.
 */
package com.velnenix.escapestargate.scenes;

public interface IStageKeyListener {
	void onKeyPressed();
	void unloadTextures();
}
