package org.anddev.andengine.engine.handler.timer;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
