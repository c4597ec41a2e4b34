package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class TouchEvent {
	private final float mX;
	private final float mY;
	private final int mAction;

	/** A touch at (pX, pY) in camera units; pAction is a MotionEvent action. */
	public TouchEvent(float pX, float pY, int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}
}
