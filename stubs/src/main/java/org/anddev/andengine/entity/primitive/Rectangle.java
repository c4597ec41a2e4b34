package org.anddev.andengine.entity.primitive;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.anddev.andengine.entity.shape.Shape;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class Rectangle extends Shape {
	public Rectangle(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	protected void drawSelf(Canvas pCanvas) {
		Paint paint = new Paint();
		paint.setColor(Color.argb(mAlpha, mRed, mGreen, mBlue));
		pCanvas.drawRect(0, 0, mWidth, mHeight, paint);
	}
}
