/*
 * Solves four stages with taps and drags aimed at the centers of the stage's own shapes, which are
 * read by name from Constants.currentStage. Between the solving moves it checks that a wrong or
 * partial move leaves the stage unsolved or undone. The tests rely on GameTest's start, tap, drag,
 * touch, frames and solved helpers.
 */
package com.velnenix.escapestargate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.vo.Constants;

import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;

/** Stage68 to Stage71 solved from the start with taps and drags, and the wrong moves they check for. */
public class RoomsBTest extends GameTest {
	private static <T> T get(String name) {
		return field(Constants.currentStage, name);
	}

	/**
	 * The center is the position plus half of getWidth and getHeight, with no regard for scale or
	 * rotation.
	 */
	private static float cx(Shape s) {
		return s.getX() + s.getWidth() / 2;
	}

	private static float cy(Shape s) {
		return s.getY() + s.getHeight() / 2;
	}

	private void tap(Shape s) {
		tap(cx(s), cy(s));
	}

	/**
	 * Centers are read at the call, so a shape moved earlier is grabbed where it now lies.
	 */
	private void move(Shape from, Shape to) {
		drag(cx(from), cy(from), cx(to), cy(to));
	}

	@Test
	public void stage68PotsOnTheirZonesOpenTheDoors() {
		start(67);
		List<Shape> pots = get("pots"), zones = get("buttons");
		// pot 0 onto zone 2 (pot 2 stays grabbable above it), then pots 1 and 2 into the gaps; pot 3 onto zone 4
		int[] plan = {0, 2, 1, 0, 2, 1, 3, 4};
		for (int i = 0; i < plan.length; i += 2) {
			Shape pot = pots.get(plan[i]);
			// Each drag keeps the pot's own height and changes only x, to the zone's center.
			drag(cx(pot), cy(pot), cx(zones.get(plan[i + 1])), cy(pot));
			assertFalse(solved());
		}
		Shape last = pots.get(4);
		// At x 286 the last pot lies across two zones, which must not count.
		drag(cx(last), cy(last), 286, cy(last));
		assertFalse("a pot over two zones", solved());
		// Raw touch events show that the check waits for the release: hovering over zone 3 with
		// the finger still down does not solve the stage.
		touch(MotionEvent.ACTION_DOWN, cx(last), cy(last));
		touch(MotionEvent.ACTION_MOVE, cx(zones.get(3)), cy(last));
		assertFalse(solved());
		touch(MotionEvent.ACTION_UP, cx(zones.get(3)), cy(last));
		assertTrue(solved());
	}

	@Test
	public void stage69HiddenButtonsInOrderOpenTheDoors() {
		start(68);
		List<Shape> buttons = get("buttons");
		press(buttons, "46");
		assertEquals("46", get("keyStack"));
		// A wrong button clears everything pressed so far.
		press(buttons, "0");
		assertEquals("", get("keyStack"));
		String key = "465012653301244467";
		// The key has 18 digits; substring(0, 17) stops after its seventeenth digit, a '6', and
		// only the final '7' solves the stage.
		press(buttons, key.substring(0, 17));
		assertFalse(solved());
		press(buttons, "7");
		assertTrue(solved());
	}

	private void press(List<Shape> buttons, String digits) {
		for (char digit : digits.toCharArray()) {
			// Each digit is a button index, so '4' taps buttons.get(4).
			tap(buttons.get(digit - '0'));
		}
	}

	@Test
	public void stage70PartsOnTheirSlotsOpenTheDoors() {
		start(69);
		StageSprite crowbar = get("crowbar");
		Shape metal = get("metal");
		tap(crowbar);
		tap(crowbar);
		tap((Shape) get("artifactCollector"));
		// Three seconds of frames pass after these taps before any part is read or dragged.
		frames(3);
		List<StageSprite> parts = get("parts");
		List<Shape> slots = get("placeHolders");
		StageSprite first = parts.get(0);
		assertEquals(1, parts.get(8).getScaleX(), 0);
		move(first, slots.get(0));
		// A part's value is 1 while it sits on its own slot, and 0 on a wrong one or off any slot.
		assertEquals(1, (int) first.getValue());
		move(first, slots.get(1));
		assertEquals("a part on a wrong slot", 0, (int) first.getValue());
		// Part i belongs on slot i; the first part, left on slot 1, moves back to slot 0 here.
		for (int i = 0; i < 9; i++) {
			move(parts.get(i), slots.get(i));
		}
		drag(cx(first), cy(first), 240, 600);
		assertEquals("a part taken off its slot", 0, (int) first.getValue());
		move(first, slots.get(0));
		assertFalse("the metal still hangs there", solved());
		// The tap lands 10 points below the metal's top edge, at its horizontal center.
		tap(cx(metal), metal.getY() + 10);
		assertFalse((Boolean) get("isMetalVisible"));
		assertTrue(solved());
	}

	@Test
	public void stage71BarsMatchingTheKeyOpenTheDoors() {
		start(70);
		List<StageSprite> bars = get("bars"), axes = get("axes");
		// One tap leaves bar 0 at 0 degrees and a second turns it to 90. The loop then taps every
		// axis once more, axis 0 for a third time, and only its last tap may solve the stage.
		tap(axes.get(0));
		assertEquals(0, bars.get(0).getRotation(), 0);
		tap(axes.get(0));
		assertEquals(90, bars.get(0).getRotation(), 0);
		for (StageSprite axis : axes) {
			assertFalse(solved());
			tap(axis);
		}
		assertTrue(solved());
		frames(1.1f);
		assertEquals(0, bars.get(3).getAlpha(), 0);
		assertEquals(0, axes.get(3).getAlpha(), 0);
	}
}
