/*
 * Holds one font, AC_WHITE, a bold white 40 pt face in a 256 x 256 atlas that load builds and
 * hands to the engine's texture manager.
 */
package com.velnenix.escapestargate.vo.enums;

import android.graphics.Color;
import android.graphics.Typeface;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * The game's fonts, loaded once at the start.
 */
public enum FontsEnum {
	AC_WHITE;

	/**
	 * Stays null until load runs, so getFont returns null before then.
	 */
	private Font font;

	public Font getFont() {
		return font;
	}

	public static void load(Engine engine) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(256, 256);
		AC_WHITE.font = new Font(atlas, Typeface.DEFAULT_BOLD, 40, true, Color.WHITE);
		// Until the atlas is registered here, the engine has nothing to draw the font's glyphs
		// from.
		engine.getTextureManager().loadTexture(atlas);
	}
}
