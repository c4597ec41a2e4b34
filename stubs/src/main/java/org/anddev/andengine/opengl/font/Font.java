package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
/** Drawn with a Canvas Paint: the texture only keeps AndEngine's signature. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	/** A copy of the font's paint, to draw with. */
	public Paint getPaint() {
		return new Paint(mPaint);
	}

	public float getLineHeight() {
		return mPaint.descent() - mPaint.ascent();
	}

	public float getStringWidth(String pText) {
		return mPaint.measureText(pText);
	}
}
