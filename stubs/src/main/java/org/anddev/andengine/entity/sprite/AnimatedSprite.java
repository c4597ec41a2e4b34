package org.anddev.andengine.entity.sprite;

import android.graphics.Rect;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopCount;
	private float mAnimationSeconds;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}

	/** Shows the frames for their durations in milliseconds, pLoopCount times over, then stays on the last. */
	public AnimatedSprite animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = pLoopCount;
		mAnimationSeconds = 0;
		setCurrentTileIndex(pFrames[0]);
		return this;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mFrames == null) {
			return;
		}
		mAnimationSeconds += pSecondsElapsed;
		long total = 0;
		for (long duration : mFrameDurations) {
			total += duration;
		}
		long millis = (long) (mAnimationSeconds * 1000);
		// A loop count of -1, which AndEngine repeats for ever, here ends on the first update with
		// the last frame shown, as any count below 1 does.
		if (millis >= total * mLoopCount) {
			setCurrentTileIndex(mFrames[mFrames.length - 1]);
			mFrames = null;
			return;
		}
		millis %= total;
		int frame = 0;
		while (millis >= mFrameDurations[frame]) {
			millis -= mFrameDurations[frame++];
		}
		setCurrentTileIndex(mFrames[frame]);
	}

	@Override
	protected Rect getSourceRect() {
		return ((TiledTextureRegion) mTextureRegion).getTileRect(mCurrentTileIndex);
	}
}
