package com.velnenix.escapestargate.utils;

import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

/**
 * Moves an entity along a quadratic Bezier curve as a chain of straight moves.
 */
public class MoveBezierModifier {
	/**
	 * From (fromX, fromY) to (toX, toY), pulled towards (controlX, controlY); t rises by step per
	 * move, and the moves last duration in all.
	 */
	public SequenceEntityModifier getSequence(float duration, float fromX, float fromY, float toX, float toY,
			float controlX, float controlY, float step) {
		int steps = Math.max(1, Math.round(1 / step));
		IEntityModifier[] moves = new IEntityModifier[steps];
		float x = fromX;
		float y = fromY;
		for (int i = 1; i <= steps; i++) {
			float t = (float) i / steps;
			float u = 1 - t;
			float nextX = u * u * fromX + 2 * u * t * controlX + t * t * toX;
			float nextY = u * u * fromY + 2 * u * t * controlY + t * t * toY;
			moves[i - 1] = new MoveModifier(duration / steps, x, nextX, y, nextY);
			x = nextX;
			y = nextY;
		}
		return new SequenceEntityModifier(moves);
	}
}
