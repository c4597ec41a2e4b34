package org.anddev.andengine.entity.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code.
 * One line of text; its size follows the text.
 */
public class ChangeableText extends Shape {
	private final Font mFont;
	private final int mMaximumLength;
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText, HorizontalAlign pHorizontalAlign, int pCharactersMaximum) {
		super(pX, pY, pFont.getStringWidth(pText), pFont.getLineHeight());
		mFont = pFont;
		mMaximumLength = pCharactersMaximum;
		mText = pText;
	}

	public String getText() {
		return mText;
	}

	/** Characters past the maximum are dropped. */
	public void setText(String pText) {
		mText = pText.length() > mMaximumLength ? pText.substring(0, mMaximumLength) : pText;
		setSize(mFont.getStringWidth(mText), mFont.getLineHeight());
	}

	@Override
	protected void drawSelf(Canvas pCanvas) {
		Paint paint = mFont.getPaint();
		int color = paint.getColor();
		paint.setColor(Color.argb(Math.round(Color.alpha(color) * Math.max(0, Math.min(1, mAlpha))),
				Math.round(Color.red(color) * mRed), Math.round(Color.green(color) * mGreen), Math.round(Color.blue(color) * mBlue)));
		pCanvas.drawText(mText, 0, -paint.ascent(), paint);
	}
}
