package org.anddev.andengine.util.modifier.ease;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public interface IEaseFunction {
	/** Maps the share of the duration that has passed (0..1) to the share of the change. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
