package org.anddev.andengine.entity.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class Sprite extends Shape {
	protected final TextureRegion mTextureRegion;

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/** The part of the region's bitmap to draw; null for all of it. */
	protected Rect getSourceRect() {
		return null;
	}

	@Override
	protected void drawSelf(Canvas pCanvas) {
		// An unloaded texture draws nothing, as on the GPU.
		if (!mTextureRegion.getTexture().isLoadedToHardware()) {
			return;
		}
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAlpha(Math.round(255 * Math.max(0, Math.min(1, mAlpha))));
		pCanvas.drawBitmap(mTextureRegion.getBitmap(), getSourceRect(), new RectF(0, 0, mWidth, mHeight), paint);
	}
}
