package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
