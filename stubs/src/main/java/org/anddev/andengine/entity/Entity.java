/*
 * Keeps the scene graph on Android Matrix and Canvas where AndEngine's GLES1 entities draw through
 * OpenGL: onDraw concatenates each entity's translate, rotate and scale matrix onto the canvas and
 * draws children within the same save and restore. getSceneMatrix and
 * convertSceneToLocalCoordinates chain the same matrices up through the parents to map touch
 * points.
 */
package org.anddev.andengine.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code.
 * Its lists may change while they are walked (from listeners, handlers or another thread).
 */
public class Entity implements IEntity {
	private final CopyOnWriteArrayList<IEntity> mChildren = new CopyOnWriteArrayList<IEntity>();
	private final CopyOnWriteArrayList<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();
	private final CopyOnWriteArrayList<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private IEntity mParent;
	private final float mInitialX;
	private float mX;
	private float mY;
	private int mZIndex;
	private boolean mVisible = true;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private float mRotation;
	protected float mRotationCenterX, mRotationCenterY;
	private float mScaleX = 1, mScaleY = 1;
	protected float mScaleCenterX, mScaleCenterY;

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mInitialX = pX;
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getInitialX() {
		return mInitialX;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		setAlpha(pAlpha);
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScaleX(float pScaleX) {
		mScaleX = pScaleX;
	}

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public IEntity getParent() {
		return mParent;
	}

	public void setParent(IEntity pEntity) {
		mParent = pEntity;
	}

	public void attachChild(IEntity pEntity) {
		pEntity.setParent(this);
		mChildren.add(pEntity);
	}

	public boolean detachChild(IEntity pEntity) {
		pEntity.setParent(null);
		return mChildren.remove(pEntity);
	}

	public void detachChildren() {
		for (IEntity child : mChildren) {
			child.setParent(null);
		}
		mChildren.clear();
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChild(int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Orders the children by z-index; equal ones keep their order. */
	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	/**
	 * Update handlers run before entity modifiers here, while AndEngine's Entity updates its
	 * modifiers first and then its handlers, so a handler here sees values from before this
	 * frame's modifiers.
	 */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : mEntityModifiers) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IEntity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Position, rotation and scale, from this entity's space into its parent's. */
	protected Matrix getLocalMatrix() {
		Matrix matrix = new Matrix();
		matrix.setTranslate(mX, mY);
		matrix.preRotate(mRotation, mRotationCenterX, mRotationCenterY);
		matrix.preScale(mScaleX, mScaleY, mScaleCenterX, mScaleCenterY);
		return matrix;
	}

	/** From this entity's space into the scene's. */
	public Matrix getSceneMatrix() {
		Matrix matrix = getLocalMatrix();
		if (mParent instanceof Entity) {
			matrix.postConcat(((Entity) mParent).getSceneMatrix());
		}
		return matrix;
	}

	/** The point, from scene coordinates into this entity's own. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		Matrix inverse = new Matrix();
		getSceneMatrix().invert(inverse);
		float[] point = {pX, pY};
		inverse.mapPoints(point);
		return point;
	}

	public void onDraw(Canvas pCanvas) {
		if (!mVisible) {
			return;
		}
		pCanvas.save();
		pCanvas.concat(getLocalMatrix());
		drawSelf(pCanvas);
		for (IEntity child : mChildren) {
			child.onDraw(pCanvas);
		}
		pCanvas.restore();
	}

	protected void drawSelf(Canvas pCanvas) {
	}
}
