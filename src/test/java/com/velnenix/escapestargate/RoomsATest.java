/*
 * Plays three stages with GameTest's start, tap and frames helpers. State is read through f, which
 * looks up a named field of Constants.currentStage, and through the inventory of the GameScene the
 * engine shows. Each test lets time pass with frames wherever an animation must end before the
 * next tap, and checks wrong moves as well as the solving one.
 */
package com.velnenix.escapestargate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnenix.escapestargate.objects.CodeTab;
import com.velnenix.escapestargate.objects.Inventory;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.vo.Constants;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;

/** Stage7, Stage66 and Stage67 played from the start with taps on the engine's view. */
public class RoomsATest extends GameTest {
	private static <T> T f(String name) {
		return field(Constants.currentStage, name);
	}

	private Inventory inventory() {
		return ((GameScene) activity.getEngine().getScene()).getInventory();
	}

	/**
	 * Lets 1.1 seconds of frames run, then expects every named entity to be fully transparent;
	 * each name doubles as its failure message.
	 */
	private void assertFaded(String... names) {
		frames(1.1f);
		for (String name : names) {
			assertEquals(name, 0, ((Entity) f(name)).getAlpha(), 0.01f);
		}
	}

	@Test
	public void stage7DropFromTheTopBreaksTheBoxAndTheKeyOpensTheDoors() {
		start(6);
		StageSprite box = f("box"), key = f("key");
		tap(400, 390);
		frames(1.2f);
		assertTrue(box.getY() < 300);
		tap(400, 390);
		frames(0.5f);
		assertTrue(box.isVisible());
		assertFalse(key.isVisible());
		// The key is still hidden, so tapping its spot must not collect it.
		tap(90, 478);
		assertFalse(inventory().isInventoryItem(key));
		// The box breaks only on this second round of taps with a 3-second wait between them; the
		// key then shows and settles at x 120 within 0.9 seconds.
		tap(400, 390);
		frames(3);
		tap(400, 390);
		frames(0.3f);
		assertFalse(box.isVisible());
		assertTrue(key.isVisible());
		frames(0.6f);
		assertEquals(120, key.getX(), 0.5f);
		tap(145, 478);
		assertTrue(inventory().isInventoryItem(key));
		assertEquals(27.5f, key.getX(), 0.01f);
		// Tapping the doors with nothing selected leaves them shut; the key works only once the
		// inventory slot at (52, 752) selects it, and using it takes it out of the inventory.
		tap(190, 300);
		assertFalse(solved());
		tap(52, 752);
		assertSame(key, inventory().getSelectedItem());
		tap(190, 300);
		assertTrue(solved());
		assertFalse(inventory().isInventoryItem(key));
	}

	/**
	 * Screen points of the four pads, indexed 0 to 3; each SEQUENCES string lists pad indices for
	 * one value of the stage's curretState.
	 */
	private static final float[][] PADS = {{115, 400}, {365, 400}, {105, 514}, {379, 514}};
	private static final String[] SEQUENCES = {"00013", "033122", "200231", "02020312"};

	private void pad(int i) {
		tap(PADS[i][0], PADS[i][1]);
	}

	@Test
	public void stage66PadsInSequenceFillTheLineAndAWrongPadCostsFive() {
		start(65);
		StageSprite sticks = f("sticks");
		tap(240, 550);
		tap(52, 752);
		assertSame(sticks, inventory().getSelectedItem());
		pad(0);
		pad(0);
		pad(0);
		float before = f("currentDegree");
		// Pad 2 is the wrong press after three pad-0 presses; the 0.1 delta absorbs float rounding
		// in the degree.
		pad(2);
		assertEquals(before - 5, (float) f("currentDegree"), 0.1f);
		assertEquals("", f("keyStack"));
		// Each pass presses the pad that the current state's sequence expects next, at the index
		// given by keyStack's length: with state 1 and an empty stack, SEQUENCES[1] gives '0', so
		// pad 0 at (115, 400). The cap of 200 taps keeps a stage that never solves from looping
		// for ever, and the assert below then fails.
		for (int i = 0; i < 200 && !solved(); i++) {
			String stack = f("keyStack");
			pad(SEQUENCES[(int) f("curretState")].charAt(stack.length()) - '0');
		}
		assertTrue(solved());
		assertTrue((float) f("currentDegree") >= 100);
		assertFaded("drums", "display");
	}

	private void enter(String digits) {
		for (char c : digits.toCharArray()) {
			// Maps a digit to a 3 by 3 keypad with 0 below the middle column: '1' gives i 0 and
			// (140, 270), '5' gives i 4 and (240, 350), and '0' gives i 9, column 1, row 3, so
			// (240, 510).
			int i = (c - '0' + 9) % 10;
			tap(140 + (i < 9 ? i % 3 : 1) * 100, 270 + i / 3 * 80);
		}
	}

	@Test
	public void stage67HiddenButtonShowsTheKeypadAndTheCodeOpensTheDoors() {
		start(66);
		CodeTab tab = f("tab");
		ChangeableText entry = field(tab, "entryLabel");
		assertFalse(tab.isVisible());
		// The hidden button at (445, 128) is what shows the keypad.
		tap(445, 128);
		assertTrue(tab.isVisible());
		enter("12345");
		assertEquals("12345", entry.getText());
		// A sixth digit that does not complete the code empties the entry but keeps the keypad
		// open.
		enter("0");
		assertEquals("", entry.getText());
		assertTrue(tab.isVisible());
		assertFalse(solved());
		enter("164880");
		assertFalse(tab.isVisible());
		assertTrue(solved());
		assertFaded("square");
	}
}
