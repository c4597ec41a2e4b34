package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.utils.StagePosition;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Tiled sprite placed and sized in stage units, showing tile tileIndex at first.
 */
public class StageObject extends AnimatedSprite {
	public StageObject(float x, float y, float width, float height, TiledTextureRegion textureRegion,
			int tileIndex, int zIndex) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(width),
				StagePosition.applyV(height), textureRegion);
		setCurrentTileIndex(tileIndex);
		setZIndex(zIndex);
	}

	/**
	 * Fades out over one second, as StageSprite.hide does.
	 */
	public void hide() {
		registerEntityModifier(new AlphaModifier(1, 1, 0));
	}
}
