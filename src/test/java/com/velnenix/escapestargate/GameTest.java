/*
 * Base for the Robolectric game tests. Before each test, the static game state in Constants is
 * reset. start then writes an optional saved level to preferences, builds the activity through its
 * full lifecycle setup and waits for a loaded room. Game time passes only when a helper idles the
 * main looper, so frames, tap and drag are what advance it. Touches are given in 480 x 800 stage
 * units and scaled to the view's pixel size. field reads private fields up the class chain for
 * inspecting scene objects.
 */
package com.velnenix.escapestargate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import billing.BillingService;

import com.velnenix.escapestargate.objects.shop.MasterKeyStorage;
import com.velnenix.escapestargate.scenes.GameScenes;
import com.velnenix.escapestargate.utils.Saver;
import com.velnenix.escapestargate.vo.Constants;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Starts the game as a player would and plays it with touches on the engine's view, in stage units. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	/**
	 * Set by start; tests call pause, stop and destroy on it before relaunching the game.
	 */
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void freshProcess() {
		// Constants fields are static and live on between tests, so one test's flags and stage
		// would leak into the next launch.
		Constants.isLevelComplete = Constants.isNeedRefresh = false;
		Constants.currentStage = null;
		// Purchases start unpaid; shopSellsPacksOnlyWhenPaid turns paying on to buy a pack.
		BillingService.setPaying(false);
	}

	/** Launches the game with the given saved level (index; null for a fresh install) and waits until its room is loaded. */
	protected void start(Integer savedLevel) {
		if (savedLevel != null) {
			// Uses Saver's preference file and the lastLevel key, so loadLastLevel takes this
			// value as both CURRENT_LEVEL and COMPLETED_LEVELS.
			RuntimeEnvironment.getApplication().getSharedPreferences(Saver.PREF_NAME, 0).edit().putInt("lastLevel", savedLevel).commit();
		}
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		waitForNewRoom(null);
	}

	/** Runs frames until a room other than the given one is loaded and the loading shadow is gone, for up to 20 s of real time. */
	protected GameScenes waitForNewRoom(GameScenes old) {
		// The deadline is 20 s of real time in nanoseconds. Each pass idles 20 ms of looper time
		// and sleeps 1 ms of real time.
		long deadline = System.nanoTime() + 20_000_000_000L;
		while (System.nanoTime() < deadline) {
			GameScenes stage = Constants.currentStage;
			// A room counts only when it differs from old and reports isLoaded. The extra 0.6 s
			// lets the loading shadow fade out.
			if (stage != null && stage != old && stage.isLoaded()) {
				frames(0.6f);
				return stage;
			}
			frames(0.02f);
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no new room was loaded");
	}

	protected void frames(float seconds) {
		// The paused looper runs posted work only when idled; for example, frames(0.05f) advances
		// 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected View view() {
		// The first child of the content frame is the view that gets the touches and is drawn to a
		// bitmap.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	protected void touch(int action, float x, float y) {
		View view = view();
		// Scales stage units to pixels: on a 960 x 1600 view, (240, 400) becomes (480, 800).
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(0.05f);
	}

	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// Sends four moves, each a quarter further, with the last on the target: a drag from x 0
		// to 100 passes 25, 50, 75 and 100.
		for (int step = 1; step <= 4; step++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		frames(0.05f);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		// Walks from the runtime class up to Object, so fields declared in a base room class are
		// found. A subclass field hides one of the same name above it.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				// The cast is unchecked, so a wrong type fails only where the caller assigns the
				// result.
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	protected static boolean solved() {
		// Casts the current stage to TopRoom and asks that room whether it is complete.
		return ((com.velnenix.escapestargate.scenes.TopRoom) Constants.currentStage).isLevelComplete();
	}

	protected static int keys() {
		// The count held by the MasterKeyStorage singleton, which counters compares against the
		// saved keysNumber.
		return MasterKeyStorage.getInstance().getKeysNumber();
	}
}
