/*
 * Narrows a sprite's touch area from its rectangle to a centred circle.
 */
package com.velnenix.escapestargate.objects;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * StageSprite whose touch test is the circle inscribed in its bounds.
 */
public class StageCircle extends StageSprite {
	public StageCircle(float x, float y, float width, float height, TextureRegion textureRegion, int zIndex) {
		super(x, y, width, height, textureRegion, zIndex);
	}

	@Override
	public boolean contains(float x, float y) {
		float[] local = convertSceneToLocalCoordinates(x, y);
		// Width 100, height 60 gives radius 30 around local (50, 30); local (85, 30) lies inside
		// the bounds but fails, since 35² = 1225 > 900.
		float radius = Math.min(getWidth(), getHeight()) / 2;
		float dx = local[0] - getWidth() / 2;
		float dy = local[1] - getHeight() / 2;
		return dx * dx + dy * dy <= radius * radius;
	}
}
