package org.anddev.andengine.engine.camera;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class Camera {
	private final float mWidth;
	private final float mHeight;

	/** Only a camera at (0, 0) is needed here: pX and pY are not kept. */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
