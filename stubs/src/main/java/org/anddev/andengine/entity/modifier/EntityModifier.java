/*
 * Holds a single listener set in the constructor, where AndEngine's modifiers keep a list that
 * addModifierListener can add to.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	protected final float mFromValue;
	protected final float mToValue;
	private final IEntityModifierListener mModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;
	private boolean mRemoveWhenFinished = true;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue,
			IEntityModifierListener pModifierListener, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mModifierListener = pModifierListener;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mModifierListener != null) {
				mModifierListener.onModifierStarted(this, pItem);
			}
		}
		float remaining = mDuration - mSecondsElapsed;
		float used = Math.min(pSecondsElapsed, remaining);
		mSecondsElapsed = pSecondsElapsed >= remaining ? mDuration : mSecondsElapsed + used;
		float percentage = mDuration <= 0 ? 1 : mSecondsElapsed / mDuration;
		if (mEaseFunction != null && mDuration > 0) {
			percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		}
		onSetPercentage(pItem, percentage);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mModifierListener != null) {
				mModifierListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	protected void onSetPercentage(IEntity pItem, float pPercentage) {
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * pPercentage);
	}

	protected void onSetValue(IEntity pItem, float pValue) {
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	@Override
	public float getDuration() {
		return mDuration;
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return mRemoveWhenFinished;
	}

	@Override
	public void setRemoveWhenFinished(boolean pRemoveWhenFinished) {
		mRemoveWhenFinished = pRemoveWhenFinished;
	}
}
