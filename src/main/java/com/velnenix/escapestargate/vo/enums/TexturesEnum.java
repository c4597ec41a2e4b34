package com.velnenix.escapestargate.vo.enums;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Textures of the master key button, its confirm popup and the shop, loaded once at the start.
 */
public class TexturesEnum {
	public static TextureRegion KEY_BTN;
	public static TextureRegion KEY_CONFIRM_POPUP;
	public static TextureRegion KEY_SHOP;

	public static void load(Engine engine, Context context) {
		KEY_BTN = load(engine, context, "key_btn.png", 128, 128);
		KEY_CONFIRM_POPUP = load(engine, context, "key_confirm_popup.png", 512, 512);
		KEY_SHOP = load(engine, context, "key_shop.png", 512, 512);
	}

	/**
	 * Loads gfx/path into an atlas of its own, for as long as the game runs.
	 */
	public static TextureRegion load(Engine engine, Context context, String path, int width, int height) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(width, height);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, context, path, 0, 0);
		engine.getTextureManager().loadTexture(atlas);
		return region;
	}
}
