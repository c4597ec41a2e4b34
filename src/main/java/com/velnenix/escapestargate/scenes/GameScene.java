/*
 * Runs the game's 80 stages on one scene that is rebuilt for each level; the scene also holds an
 * inventory and a loading shadow. createLevel wipes the scene, re-registers a per-frame handler
 * and unloads sounds. It then starts an AsyncTask on the UI thread, which attaches the loading
 * shadow and afterwards constructs the stage at index Constants.CURRENT_LEVEL by reflection. Each
 * frame, the handler reads shared static flags in Constants to move to the next level or rebuild
 * the current one. It also forwards the frame to the stage once the stage reports loaded.
 */
package com.velnenix.escapestargate.scenes;

import android.os.AsyncTask;

import com.velnenix.escapestargate.objects.Inventory;
import com.velnenix.escapestargate.objects.StageLoadingShadow;
import com.velnenix.escapestargate.scenes.stages.Stage1;
import com.velnenix.escapestargate.scenes.stages.Stage10;
import com.velnenix.escapestargate.scenes.stages.Stage11;
import com.velnenix.escapestargate.scenes.stages.Stage12;
import com.velnenix.escapestargate.scenes.stages.Stage13;
import com.velnenix.escapestargate.scenes.stages.Stage14;
import com.velnenix.escapestargate.scenes.stages.Stage15;
import com.velnenix.escapestargate.scenes.stages.Stage16;
import com.velnenix.escapestargate.scenes.stages.Stage17;
import com.velnenix.escapestargate.scenes.stages.Stage18;
import com.velnenix.escapestargate.scenes.stages.Stage19;
import com.velnenix.escapestargate.scenes.stages.Stage2;
import com.velnenix.escapestargate.scenes.stages.Stage20;
import com.velnenix.escapestargate.scenes.stages.Stage21;
import com.velnenix.escapestargate.scenes.stages.Stage22;
import com.velnenix.escapestargate.scenes.stages.Stage23;
import com.velnenix.escapestargate.scenes.stages.Stage24;
import com.velnenix.escapestargate.scenes.stages.Stage25;
import com.velnenix.escapestargate.scenes.stages.Stage26;
import com.velnenix.escapestargate.scenes.stages.Stage27;
import com.velnenix.escapestargate.scenes.stages.Stage28;
import com.velnenix.escapestargate.scenes.stages.Stage29;
import com.velnenix.escapestargate.scenes.stages.Stage3;
import com.velnenix.escapestargate.scenes.stages.Stage30;
import com.velnenix.escapestargate.scenes.stages.Stage31;
import com.velnenix.escapestargate.scenes.stages.Stage32;
import com.velnenix.escapestargate.scenes.stages.Stage33;
import com.velnenix.escapestargate.scenes.stages.Stage34;
import com.velnenix.escapestargate.scenes.stages.Stage35;
import com.velnenix.escapestargate.scenes.stages.Stage36;
import com.velnenix.escapestargate.scenes.stages.Stage37;
import com.velnenix.escapestargate.scenes.stages.Stage38;
import com.velnenix.escapestargate.scenes.stages.Stage39;
import com.velnenix.escapestargate.scenes.stages.Stage4;
import com.velnenix.escapestargate.scenes.stages.Stage40;
import com.velnenix.escapestargate.scenes.stages.Stage41;
import com.velnenix.escapestargate.scenes.stages.Stage42;
import com.velnenix.escapestargate.scenes.stages.Stage43;
import com.velnenix.escapestargate.scenes.stages.Stage44;
import com.velnenix.escapestargate.scenes.stages.Stage45;
import com.velnenix.escapestargate.scenes.stages.Stage46;
import com.velnenix.escapestargate.scenes.stages.Stage47;
import com.velnenix.escapestargate.scenes.stages.Stage48;
import com.velnenix.escapestargate.scenes.stages.Stage49;
import com.velnenix.escapestargate.scenes.stages.Stage5;
import com.velnenix.escapestargate.scenes.stages.Stage50;
import com.velnenix.escapestargate.scenes.stages.Stage51;
import com.velnenix.escapestargate.scenes.stages.Stage52;
import com.velnenix.escapestargate.scenes.stages.Stage53;
import com.velnenix.escapestargate.scenes.stages.Stage54;
import com.velnenix.escapestargate.scenes.stages.Stage55;
import com.velnenix.escapestargate.scenes.stages.Stage56;
import com.velnenix.escapestargate.scenes.stages.Stage57;
import com.velnenix.escapestargate.scenes.stages.Stage58;
import com.velnenix.escapestargate.scenes.stages.Stage59;
import com.velnenix.escapestargate.scenes.stages.Stage6;
import com.velnenix.escapestargate.scenes.stages.Stage60;
import com.velnenix.escapestargate.scenes.stages.Stage61;
import com.velnenix.escapestargate.scenes.stages.Stage62;
import com.velnenix.escapestargate.scenes.stages.Stage63;
import com.velnenix.escapestargate.scenes.stages.Stage64;
import com.velnenix.escapestargate.scenes.stages.Stage65;
import com.velnenix.escapestargate.scenes.stages.Stage66;
import com.velnenix.escapestargate.scenes.stages.Stage67;
import com.velnenix.escapestargate.scenes.stages.Stage68;
import com.velnenix.escapestargate.scenes.stages.Stage69;
import com.velnenix.escapestargate.scenes.stages.Stage7;
import com.velnenix.escapestargate.scenes.stages.Stage70;
import com.velnenix.escapestargate.scenes.stages.Stage71;
import com.velnenix.escapestargate.scenes.stages.Stage72;
import com.velnenix.escapestargate.scenes.stages.Stage73;
import com.velnenix.escapestargate.scenes.stages.Stage74;
import com.velnenix.escapestargate.scenes.stages.Stage75;
import com.velnenix.escapestargate.scenes.stages.Stage76;
import com.velnenix.escapestargate.scenes.stages.Stage77;
import com.velnenix.escapestargate.scenes.stages.Stage78;
import com.velnenix.escapestargate.scenes.stages.Stage79;
import com.velnenix.escapestargate.scenes.stages.Stage8;
import com.velnenix.escapestargate.scenes.stages.Stage80;
import com.velnenix.escapestargate.scenes.stages.Stage9;
import com.velnenix.escapestargate.utils.Saver;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;

public class GameScene extends Scene {
	private static final String TAG = GameScene.class.getSimpleName();

	/**
	 * Field initializers run before this body, including scenes, inventory and stageLoadingShadow
	 * declared further down, so createLevel finds them set.
	 */
	public GameScene() {
		createLevel();
	}

	/**
	 * Every createLevel must re-register this handler, because its clearUpdateHandlers call
	 * removes it along with the stage's handlers.
	 */
	private void registerGlobalUpdateHandler() {
		registerUpdateHandler(new IUpdateHandler() {
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				try {
					// Advances only below the last index: from CURRENT_LEVEL 78 the flag builds
					// index 79 (Stage80), but at 79 the condition fails and the flag is left set.
					if (Constants.isLevelComplete && Constants.CURRENT_LEVEL < scenes.size() - 1) {
						Constants.isLevelComplete = false;

						Constants.CURRENT_LEVEL++;

						createLevel();
					}
					// Rebuilds the current index without changing it, and clears the flag after
					// the rebuild call returns. If both flags are set in one frame, createLevel
					// runs twice.
					if (Constants.isNeedRefresh) {
						createLevel();
						Constants.isNeedRefresh = false;
					}

					// currentStage is null until the first StageLoadingTask finishes, and a stage
					// receives frames only once its isLoaded returns true.
					if (currentStage != null && currentStage.isLoaded()) {
						currentStage.onEnterFrame();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	private GameScenes currentStage;
	/**
	 * Zero-based and in play order: index i holds the stage numbered i+1, so CURRENT_LEVEL 0
	 * builds Stage1 and 79 builds Stage80.
	 */
	private ArrayList<Class> scenes = new ArrayList<Class>() {{
		add(Stage1.class);
		add(Stage2.class);
		add(Stage3.class);
		add(Stage4.class);
		add(Stage5.class);
		add(Stage6.class);
		add(Stage7.class);
		add(Stage8.class);
		add(Stage9.class);
		add(Stage10.class);
		add(Stage11.class);
		add(Stage12.class);
		add(Stage13.class);
		add(Stage14.class);
		add(Stage15.class);
		add(Stage16.class);
		add(Stage17.class);
		add(Stage18.class);
		add(Stage19.class);
		add(Stage20.class);
		add(Stage21.class);
		add(Stage22.class);
		add(Stage23.class);
		add(Stage24.class);
		add(Stage25.class);
		add(Stage26.class);
		add(Stage27.class);
		add(Stage28.class);
		add(Stage29.class);
		add(Stage30.class);
		add(Stage31.class);
		add(Stage32.class);
		add(Stage33.class);
		add(Stage34.class);
		add(Stage35.class);
		add(Stage36.class);
		add(Stage37.class);
		add(Stage38.class);
		add(Stage39.class);
		add(Stage40.class);
		add(Stage41.class);
		add(Stage42.class);
		add(Stage43.class);
		add(Stage44.class);
		add(Stage45.class);
		add(Stage46.class);
		add(Stage47.class);
		add(Stage48.class);
		add(Stage49.class);
		add(Stage50.class);
		add(Stage51.class);
		add(Stage52.class);
		add(Stage53.class);
		add(Stage54.class);
		add(Stage55.class);
		add(Stage56.class);
		add(Stage57.class);
		add(Stage58.class);
		add(Stage59.class);
		add(Stage60.class);
		add(Stage61.class);
		add(Stage62.class);
		add(Stage63.class);
		add(Stage64.class);
		add(Stage65.class);
		add(Stage66.class);
		add(Stage67.class);
		add(Stage68.class);
		add(Stage69.class);
		add(Stage70.class);
		add(Stage71.class);
		add(Stage72.class);
		add(Stage73.class);
		add(Stage74.class);
		add(Stage75.class);
		add(Stage76.class);
		add(Stage77.class);
		add(Stage78.class);
		add(Stage79.class);
		add(Stage80.class);
	}};

	private Inventory inventory = new Inventory(this);

	public Inventory getInventory() {
		return inventory;
	}

	private void createLevel() {
		// Drops every child, including the previous stage's entities and the loading shadow,
		// before the new stage is built.
		detachChildren();
		clearTouchAreas();
		clearUpdateHandlers();

		registerGlobalUpdateHandler();

		SoundsEnum.stopAndUnloadSounds();
		SoundsEnum.unloadBaseSounds();

		System.gc();

		Constants.isDismissPrelude = false;
		if (Constants.CURRENT_LEVEL > 99)
			Constants.CURRENT_LEVEL = 99;

		// An AsyncTask must be created and executed on the UI thread. createLevel is also called
		// from onUpdate, off that thread, so the task is posted through runOnUiThread.
		Constants.defaultContext.runOnUiThread(new Runnable() {
			public void run() {
				new StageLoadingTask().execute();
			}
		});
	}

	/**
	 * doInBackground runs on a worker thread and only shows the loading shadow. onPostExecute then
	 * runs on the UI thread and builds the stage, so the shadow is attached before the stage
	 * exists.
	 */
	class StageLoadingTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			// Triggers onProgressUpdate on the UI thread, which does nothing beyond the base call.
			publishProgress();
			stageLoadingShadow.startLoading();
			attachChild(stageLoadingShadow);
			sortChildren();

			return true;
		}

		@Override
		protected void onProgressUpdate(Void... values) {

			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// Only IllegalArgumentException is ignored here; the RuntimeException that wraps a
			// failed reflective construction still propagates.
			try {
				continueStageCreation();
			} catch (IllegalArgumentException e) {
			}
		}
	}

	private void continueStageCreation() {
		try {
            // Each stage class needs a public constructor taking one GameScene, because
            // getConstructor finds public constructors only. An index outside 0..79 makes
            // scenes.get throw, which is wrapped below.
            Constructor<GameScenes> constructor = scenes.get(Constants.CURRENT_LEVEL).getConstructor(GameScene.class);
            currentStage = constructor.newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

		Constants.currentStage = currentStage;
        // Progress only grows: replaying level 3 with COMPLETED_LEVELS at 10 touches neither the
        // save nor the counter, while reaching 11 saves and raises the counter to 11.
        if (Constants.CURRENT_LEVEL > Constants.COMPLETED_LEVELS) {
            Saver.saveLastLevel();
            Constants.COMPLETED_LEVELS = Constants.CURRENT_LEVEL;
        }
	}

	/**
	 * One shadow is reused across levels: detachChildren removes it, and each StageLoadingTask
	 * attaches it again.
	 */
	private StageLoadingShadow stageLoadingShadow = new StageLoadingShadow();

	public void refineInventory() {
		inventory.refineInventory();
	}

	public void loadComplete() {
		// Ends the loading shadow started in StageLoadingTask.
		stageLoadingShadow.loadComplete();
	}
}
