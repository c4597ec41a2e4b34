package org.anddev.andengine.opengl.texture.region;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class TextureRegion {
	protected final BitmapTextureAtlas mTexture;
	protected final int mTexturePositionX;
	protected final int mTexturePositionY;
	protected final Bitmap mBitmap;

	public TextureRegion(BitmapTextureAtlas pTexture, int pTexturePositionX, int pTexturePositionY, Bitmap pBitmap) {
		mTexture = pTexture;
		mTexturePositionX = pTexturePositionX;
		mTexturePositionY = pTexturePositionY;
		mBitmap = pBitmap;
	}

	public BitmapTextureAtlas getTexture() {
		return mTexture;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	/**
	 * Size is the bitmap's here; AndEngine's region returns the width and height its constructor
	 * got.
	 */
	public int getWidth() {
		return mBitmap.getWidth();
	}

	public int getHeight() {
		return mBitmap.getHeight();
	}

	public TextureRegion deepCopy() {
		return new TextureRegion(mTexture, mTexturePositionX, mTexturePositionY, mBitmap);
	}
}
