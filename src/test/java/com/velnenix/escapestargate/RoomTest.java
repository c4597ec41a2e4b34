/*
 * Plays single rooms with taps, key events and idled time, and checks the current stage, saved
 * level, inventory, sounds and level caption. Stages are reached by zero-based saved level, so
 * start(6) opens Stage7 and start(79) opens the last, Stage80. The MENU key rebuilds the current
 * stage; several checks use this to see what a new room releases or resets. Sound checks reach
 * SoundsEnum's static SoundPool and maps by reflection. They also drive loading by hand through
 * Robolectric's ShadowSoundPool.
 */
package com.velnenix.escapestargate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.velnenix.escapestargate.objects.Label;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.scenes.GameScenes;
import com.velnenix.escapestargate.scenes.stages.Stage2;
import com.velnenix.escapestargate.scenes.stages.Stage66;
import com.velnenix.escapestargate.scenes.stages.Stage7;
import com.velnenix.escapestargate.scenes.stages.Stage8;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import java.io.File;
import java.util.Map;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class RoomTest extends GameTest {
	/** A placeholder room: a tap on a door opens the doors, the doorway leads to the next stage, which is saved. */
	@Test
	public void placeholderDoorsLeadToTheNextStageWhichIsSaved() {
		start(null);
		GameScenes stage1 = Constants.currentStage;
		// A tap on a door solves the room. After 1.1 s for the doors to open, a tap in the doorway
		// leads to Stage2.
		tap(300, 300);
		assertTrue(solved());
		frames(1.1f);
		tap(240, 300);
		assertTrue(waitForNewRoom(stage1) instanceof Stage2);
		// COMPLETED_LEVELS rose to 1. The relaunch writes no level, so Stage2 comes from the saved
		// progress.
		assertEquals(1, Constants.COMPLETED_LEVELS);
		controller.pause().stop().destroy();
		start(null);
		assertTrue(Constants.currentStage instanceof Stage2);
	}

	/** The artifact flies into the case once the doors are open, and its arrival ends the room. */
	@Test
	public void artifactFliesIntoTheCaseAndEndsTheRoom() {
		start(6);
		GameScenes stage7 = Constants.currentStage;
		StageSprite artifact = field(stage7, "artifact");
		// Before a key is spent, this tap leaves the room unsolved.
		tap(240, 290);
		assertFalse(solved());
		// Spends a master key: the key button, then OK on the popup after it slides in.
		tap(420, 50);
		frames(0.5f);
		tap(144, 413);
		frames(1.1f);
		// With the doors open, this tap sends the artifact. 0.5 s later it is still in flight and
		// Stage7 stays current; its arrival brings Stage8.
		tap(240, 290);
		frames(0.5f);
		assertSame(stage7, Constants.currentStage);
		assertTrue(waitForNewRoom(stage7) instanceof Stage8);
		// A saved lastLevel of 7 is Stage8 in the zero-based count.
		assertEquals(7, activity.getSharedPreferences("EscapeStargatePrefs", 0).getInt("lastLevel", 0));
		// The artifact's texture is unloaded once Stage7 is left.
		assertFalse(artifact.getTextureRegion().getTexture().isLoadedToHardware());
	}

	@Test
	public void finishingTheLastStageChangesNothing() {
		// Finishing Stage80 builds no further stage, and CURRENT_LEVEL stays at 79.
		start(79);
		GameScenes stage80 = Constants.currentStage;
		tap(300, 300);
		frames(1.1f);
		tap(240, 300);
		frames(1);
		assertSame(stage80, Constants.currentStage);
		assertEquals(79, Constants.CURRENT_LEVEL);
	}

	/** The MENU key builds the same stage again, its textures released first. */
	@Test
	public void menuKeyRestartsTheRoom() {
		start(6);
		GameScenes before = Constants.currentStage;
		StageSprite box = field(before, "box");
		// The box texture is already released when the key event returns, before the new Stage7 is
		// built.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(box.getTextureRegion().getTexture().isLoadedToHardware());
		assertTrue(waitForNewRoom(before) instanceof Stage7);
		assertEquals(6, Constants.CURRENT_LEVEL);
	}

	/** Picked up, an item sits in a slot at icon size; a tap selects it; the next room starts empty. */
	@Test
	public void inventoryHoldsAndSelectsItemsAndEmptiesInTheNextRoom() {
		start(65);
		Stage66 stage = (Stage66) Constants.currentStage;
		StageSprite sticks = field(stage, "sticks");
		// The picked-up sticks go to the first slot at (15, 715), scaled to 75 wide, and are not
		// yet selected.
		tap(240, 550);
		assertTrue(stage.isInventoryItem(sticks));
		assertEquals(15, sticks.getX(), 0.01f);
		assertEquals(715, sticks.getY(), 0.01f);
		assertEquals(75, sticks.getWidth(), 0.01f);
		assertFalse(stage.isSelectedItem(sticks));
		// A tap on that slot selects the sticks and shows the inventory's selection mark.
		tap(50, 750);
		assertTrue(stage.isSelectedItem(sticks));
		assertTrue(((IEntity) field(field(activity.getEngine().getScene(), "inventory"), "selectionMark")).isVisible());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		Stage66 again = (Stage66) waitForNewRoom(stage);
		// The rebuilt room starts with an empty inventory.
		assertFalse(again.isInventoryItem(sticks));
		StageSprite bar = field(field(activity.getEngine().getScene(), "inventory"), "bar");
		// The inventory bar is attached to the new scene, not left on the old one.
		assertSame(activity.getEngine().getScene(), bar.getParent());
	}

	/** Stage7's cable plays its sounds and loops the hum while connected; a new level unloads them. */
	@Test
	public void cableSoundsPlayLoopAndStop() {
		start(6);
		// soundPool is static, so any SoundsEnum constant serves as the owner for reflection.
		ShadowSoundPool pool = shadowOf((android.media.SoundPool) field(SoundsEnum.CLICK, "soundPool"));
		String hum = new File(activity.getCacheDir(), "sfx/door7/magnetic_loop.wav").getPath();
		String wires = new File(activity.getCacheDir(), "sfx/door7/connect_wires.wav").getPath();
		Map<?, ?> looped = field(SoundsEnum.CLICK, "loopedStreams");
		// The tap asks for both sounds. Neither plays until ShadowSoundPool reports it loaded, and
		// then the load listener starts each waiting sound.
		tap(400, 390);
		assertFalse(pool.wasPathPlayed(wires));
		pool.notifyPathLoaded(wires, true);
		pool.notifyPathLoaded(hum, true);
		assertTrue(pool.wasPathPlayed(wires));
		// Loop -1 is endless looping, which start passes for looped sounds; the hum is then
		// tracked in loopedStreams.
		assertEquals(-1, pool.getPathPlaybacks(hum).get(0).loop);
		assertTrue(looped.containsKey(SoundsEnum.Door7.MAGNETIC_LOOP));
		// The second tap disconnects, and stopLoopedSound removes and stops the hum stream.
		tap(400, 390);
		assertTrue(looped.isEmpty());
		// Connects again, then rebuilds. stopAndUnloadSounds leaves loopedStreams and soundIds
		// empty.
		tap(400, 390);
		GameScenes before = Constants.currentStage;
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		waitForNewRoom(before);
		assertTrue(looped.isEmpty());
		assertTrue(((Map<?, ?>) field(SoundsEnum.CLICK, "soundIds")).isEmpty());
		// The hum loads anew, so its third playback starts only after the new load report.
		tap(400, 390);
		pool.notifyPathLoaded(hum, true);
		assertEquals(3, pool.getPathPlaybacks(hum).size());
	}

	/** The level caption shows at a room's start and fades; Stage69 shows none. */
	@Test
	public void preludeShowsTheLevelAndFades() {
		start(6);
		// At level index 6 the caption reads Level 7. It starts opaque and reaches alpha 0 within
		// 2 s.
		Label prelude = caption();
		assertEquals("Level 7", prelude.getText());
		assertEquals(1, prelude.getAlpha(), 0.01f);
		frames(2);
		assertEquals(0, prelude.getAlpha(), 0.01f);
		controller.pause().stop().destroy();
		// start(68) opens Stage69, which shows no caption.
		start(68);
		assertEquals(null, caption());
	}

	/**
	 * Returns the first Label among the scene's direct children, or null if there is none.
	 */
	private Label caption() {
		Scene scene = activity.getEngine().getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) instanceof Label) {
				return (Label) scene.getChild(i);
			}
		}
		return null;
	}
}
