package org.anddev.andengine.entity.shape;

import android.graphics.RectF;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public abstract class Shape extends Entity implements Scene.ITouchArea {
	private final float mBaseWidth;
	protected float mWidth;
	protected float mHeight;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mBaseWidth = pWidth;
		mWidth = pWidth;
		mHeight = pHeight;
		// Rotation and scale turn around the centre of the size it was made with.
		mRotationCenterX = mScaleCenterX = pWidth / 2;
		mRotationCenterY = mScaleCenterY = pHeight / 2;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getBaseWidth() {
		return mBaseWidth;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Blending is the Canvas's own here: this has no effect. */
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
	}

	/** Whether the point, in scene coordinates, lies on this shape, visible or not. */
	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[1] >= 0 && local[0] < mWidth && local[1] < mHeight;
	}

	/** Whether the scene bounds of the two shapes overlap. */
	public boolean collidesWith(Shape pOtherShape) {
		return RectF.intersects(getSceneBounds(), pOtherShape.getSceneBounds());
	}

	private RectF getSceneBounds() {
		RectF bounds = new RectF(0, 0, mWidth, mHeight);
		getSceneMatrix().mapRect(bounds);
		return bounds;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
