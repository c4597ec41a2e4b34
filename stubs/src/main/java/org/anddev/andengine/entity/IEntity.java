package org.anddev.andengine.entity;

import android.graphics.Canvas;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	boolean isVisible();

	void setVisible(boolean pVisible);

	void setAlpha(float pAlpha);

	void setRotation(float pRotation);

	void setScale(float pScale);

	int getZIndex();

	IEntity getParent();

	void setParent(IEntity pEntity);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void onUpdate(float pSecondsElapsed);

	void onDraw(Canvas pCanvas);
}
