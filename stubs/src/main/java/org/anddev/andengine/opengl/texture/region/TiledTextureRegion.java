package org.anddev.andengine.opengl.texture.region;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, int pTexturePositionX, int pTexturePositionY, Bitmap pBitmap,
			int pTileColumns, int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pBitmap);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	/** The tile's part of the bitmap; tiles are counted along the rows. */
	public Rect getTileRect(int pTileIndex) {
		int width = getWidth() / mTileColumns;
		int height = getHeight() / mTileRows;
		int left = pTileIndex % mTileColumns * width;
		int top = pTileIndex / mTileColumns * height;
		return new Rect(left, top, left + width, top + height);
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mTexture, mTexturePositionX, mTexturePositionY, mBitmap, mTileColumns, mTileRows);
	}
}
