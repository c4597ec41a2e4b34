/*
 * Runs the game through AndEngine's load order: onLoadEngine publishes this activity in
 * Constants.defaultContext and builds a portrait engine on the constant camera size,
 * onLoadResources restores saved state and loads textures and fonts, and onLoadScene hands play to
 * a new GameScene.
 */
package com.velnenix.escapestargate;

import android.view.KeyEvent;

import com.velnenix.escapestargate.objects.shop.MasterKeyStorage;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.utils.PurchaseHelper;
import com.velnenix.escapestargate.utils.Saver;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.FontsEnum;
import com.velnenix.escapestargate.vo.enums.TexturesEnum;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game's only activity: it resumes at the saved level. The MENU key restarts the room.
 */
public class GameActivity extends BaseGameActivity {
	private PurchaseHelper purchaseHelper;

	@Override
	public Engine onLoadEngine() {
		// Set first, because room and inventory code loads textures through
		// Constants.defaultContext.getEngine().
		Constants.defaultContext = this;
		Camera camera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT), camera));
	}

	@Override
	public void onLoadResources() {
		Saver.loadLastLevel(this);
		MasterKeyStorage.getInstance().init(this);
		// Must come before any texture load: asset paths such as frame/wall.png are resolved under
		// gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		TexturesEnum.load(mEngine, this);
		FontsEnum.load(mEngine);
		purchaseHelper = new PurchaseHelper();
	}

	@Override
	public Scene onLoadScene() {
		return new GameScene();
	}

	@Override
	public void onLoadComplete() {
		// GameScene builds the first stage by itself.
	}

	public PurchaseHelper getPurchaseHelper() {
		return purchaseHelper;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While no stage is set, currentStage is null and the key gets the default handling;
		// otherwise returning true consumes it.
		if (keyCode == KeyEvent.KEYCODE_MENU && Constants.currentStage != null) {
			Constants.currentStage.onKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
