package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class TextureManager {
	/** Returns false when the texture was loaded already. */
	public boolean loadTexture(BitmapTextureAtlas pTexture) {
		boolean wasLoaded = pTexture.isLoadedToHardware();
		pTexture.setLoadedToHardware(true);
		return !wasLoaded;
	}

	/** Returns false when the texture was not loaded. */
	public boolean unloadTexture(BitmapTextureAtlas pTexture) {
		boolean wasLoaded = pTexture.isLoadedToHardware();
		pTexture.setLoadedToHardware(false);
		return wasLoaded;
	}
}
