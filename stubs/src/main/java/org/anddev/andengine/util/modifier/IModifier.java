package org.anddev.andengine.util.modifier;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public interface IModifier<T> {
	/** Runs the modifier on the item for at most the given time; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();

	float getDuration();

	boolean isRemoveWhenFinished();

	void setRemoveWhenFinished(boolean pRemoveWhenFinished);
}
