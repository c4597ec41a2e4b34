/*
 * Full-screen black rectangle drawn above every other entity while a stage loads, then faded away.
 */
package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.vo.Constants;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * Black cover above everything while a stage is built.
 */
public class StageLoadingShadow extends Rectangle {
	public StageLoadingShadow() {
		super(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		setColor(0, 0, 0);
		setZIndex(Integer.MAX_VALUE);
	}

	public void startLoading() {
		// Drops a fade still running from an earlier loadComplete, which would otherwise keep
		// lowering alpha after it is reset to 1.
		clearEntityModifiers();
		setAlpha(1);
	}

	public void loadComplete() {
		// Fades from the current alpha to 0 over half a second.
		registerEntityModifier(new AlphaModifier(0.5f, getAlpha(), 0));
	}
}
