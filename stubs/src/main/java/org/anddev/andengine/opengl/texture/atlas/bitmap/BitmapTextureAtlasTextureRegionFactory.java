package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		// The base path is stored unchecked, whereas AndEngine throws unless it is empty or ends
		// in a slash, so here a base without one runs straight into the asset name.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY,
				decode(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY));
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTexturePositionX, int pTexturePositionY, int pTileColumns, int pTileRows) {
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY,
				decode(pBitmapTextureAtlas, pContext, pAssetPath, pTexturePositionX, pTexturePositionY), pTileColumns, pTileRows);
	}

	/** A missing asset, or one that does not fit the atlas at that place, fails. */
	private static Bitmap decode(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null || pX + bitmap.getWidth() > pAtlas.getWidth() || pY + bitmap.getHeight() > pAtlas.getHeight()) {
				throw new IllegalArgumentException(path + " does not fit its atlas");
			}
			return bitmap;
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing asset " + path, e);
		}
	}
}
