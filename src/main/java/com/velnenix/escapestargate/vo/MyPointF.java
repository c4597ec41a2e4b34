package com.velnenix.escapestargate.vo;

import android.graphics.PointF;

import com.velnenix.escapestargate.utils.StagePosition;

/**
 * A point given in stage units and kept in screen units.
 */
public class MyPointF extends PointF {
	public MyPointF(float x, float y) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
	}
}
