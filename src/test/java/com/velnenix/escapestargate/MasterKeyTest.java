/*
 * Plays the master key feature with taps at the screen spots listed below. The key button opens a
 * confirm popup while keys remain and the shop when none do. OK spends a key and solves the room,
 * and a paid pack adds keys. Checks read the slide-in panels' x positions and three counters by
 * reflection: the button label, the shop label and the keysNumber preference. One test relaunches
 * the game to see that the spent count survives.
 */
package com.velnenix.escapestargate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import billing.BillingService;

import com.velnenix.escapestargate.objects.Label;
import com.velnenix.escapestargate.objects.shop.MasterKeyController;
import com.velnenix.escapestargate.utils.PurchaseHelper;
import com.velnenix.escapestargate.utils.Saver;
import com.velnenix.escapestargate.vo.Constants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Key button (420, 50), popup OK (140, 410) and Cancel (300, 410), shop Pack 1 (146, 370) and close (428, 176), a door (190, 180). */
public class MasterKeyTest extends GameTest {
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Saver.PREF_NAME, 0);
	}

	private static MasterKeyController keyController() {
		return field(Constants.currentStage, "masterKeyController");
	}

	/** Where the slide-in panel of the popup or shop is: 33 / 40 when shown, 480 when off screen. */
	private static float x(String panelOwner, String panel) {
		return ((Entity) field(field(keyController(), panelOwner), panel)).getX();
	}

	private static String counters() {
		Label button = field(field(keyController(), "masterKeyButton"), "counter");
		Label shop = field(field(keyController(), "masterKeyShop"), "keysCounter");
		// -1 means nothing is saved. For example, "4//4" means the button shows 4, the shop label
		// is empty and 4 is saved.
		return button.getText() + "/" + shop.getText() + "/" + prefs().getInt("keysNumber", -1);
	}

	private void tapAndSettle(float x, float y) {
		tap(x, y);
		// The extra 0.4 s lets a panel slide finish before its x is read.
		frames(0.4f);
	}

	@Test
	public void okPassesTheRoomAndSpendsAStoredKey() {
		start(0);
		// With no saved key count the button starts at 5.
		assertEquals("5", counters().split("/")[0]);
		tapAndSettle(420, 50);
		assertEquals(33, x("masterKeyConfirmPopup", "popup"), 0.5f);
		// A door tap behind the shown popup neither solves the room nor closes the popup.
		tapAndSettle(190, 180);
		assertFalse(solved());
		assertEquals(33, x("masterKeyConfirmPopup", "popup"), 0.5f);
		// Cancel slides the popup off and keeps all 5 keys.
		tapAndSettle(300, 410);
		assertEquals(480, x("masterKeyConfirmPopup", "popup"), 0.5f);
		assertFalse(solved());
		assertEquals(5, keys());
		tapAndSettle(420, 50);
		tapAndSettle(140, 410);
		// OK solves the room at once, and the button and saved count drop to 4 while the shop
		// label stays empty.
		assertTrue(solved());
		assertEquals(480, x("masterKeyConfirmPopup", "popup"), 0.5f);
		assertEquals("4//4", counters());
		// Once the room is solved, the button opens nothing and spends no key.
		tapAndSettle(420, 50);
		assertEquals(480, x("masterKeyConfirmPopup", "popup"), 0.5f);
		assertEquals(4, keys());

		// Destroys the activity, clears static state and relaunches without writing a level, so
		// the counts come back from preferences alone.
		controller.pause().stop().destroy();
		freshProcess();
		start(null);
		assertEquals("4//4", counters());
		assertEquals(4, keys());
	}

	@Test
	public void buttonSitsLowerOnListedLevelsAndOpensNothingOnceTheRoomIsDone() {
		start(2);
		// On level 2 the button sits lower: the top spot opens nothing and (420, 560) opens the
		// popup.
		tapAndSettle(420, 50);
		assertEquals(480, x("masterKeyConfirmPopup", "popup"), 0.5f);
		tapAndSettle(420, 560);
		assertEquals(33, x("masterKeyConfirmPopup", "popup"), 0.5f);
		tapAndSettle(300, 410);
		// After Cancel, the door solves the room by itself; then the button stays shut and all 5
		// keys remain.
		tapAndSettle(190, 180);
		assertTrue(solved());
		tapAndSettle(420, 560);
		assertEquals(480, x("masterKeyConfirmPopup", "popup"), 0.5f);
		assertEquals(5, keys());
	}

	@Test
	public void lastKeyOpensTheShopAfterItsDelay() {
		// With one stored key, spending it leaves 0. The shop is still off screen 1 s later and in
		// at 40 after 2 s.
		prefs().edit().putInt("keysNumber", 1).commit();
		start(0);
		tapAndSettle(420, 50);
		tapAndSettle(140, 410);
		assertTrue(solved());
		frames(1);
		assertEquals(480, x("masterKeyShop", "shop"), 0.5f);
		frames(1);
		assertEquals(40, x("masterKeyShop", "shop"), 0.5f);
		assertEquals("0/0/0", counters());
	}

	@Test
	public void shopSellsPacksOnlyWhenPaid() throws Exception {
		// With no keys, the button opens the shop instead of the popup.
		prefs().edit().putInt("keysNumber", 0).commit();
		start(0);
		ArrayList<String> asked = new ArrayList<>();
		// Swaps the activity's private purchaseHelper for one that records each requested SKU,
		// then buys through the real BillingService path.
		Field helper = GameActivity.class.getDeclaredField("purchaseHelper");
		helper.setAccessible(true);
		PurchaseHelper store = new PurchaseHelper() {
			@Override
			public void buy(String sku) {
				asked.add(sku);
				super.buy(sku);
			}
		};
		helper.set(activity, store);

		tapAndSettle(420, 50);
		assertEquals(40, x("masterKeyShop", "shop"), 0.5f);
		assertEquals("0/0/0", counters());
		// A door tap behind the open shop does not solve the room.
		tapAndSettle(190, 180);
		assertFalse(solved());
		// Unpaid: the SKU is asked for, but no key is added and the shop stays open.
		tapAndSettle(146, 370);
		assertEquals(Arrays.asList("com.velnenix.escapestargate.key1"), asked);
		assertEquals(40, x("masterKeyShop", "shop"), 0.5f);
		assertEquals("0/0/0", counters());

		// Paid: Pack 1 adds 2 keys and slides the shop away. An empty ownedSkus shows
		// PurchaseHelper consumed the purchase.
		BillingService.setPaying(true);
		tapAndSettle(146, 370);
		assertEquals(2, asked.size());
		assertEquals(480, x("masterKeyShop", "shop"), 0.5f);
		assertEquals("2/2/2", counters());
		assertTrue(((HashSet<?>) field(field(store, "billingService"), "ownedSkus")).isEmpty());

		// openShop reopens the shop with the same counts, and the close spot at (428, 176) slides
		// it off.
		keyController().openShop();
		frames(0.4f);
		assertEquals(40, x("masterKeyShop", "shop"), 0.5f);
		assertEquals("2/2/2", counters());
		tapAndSettle(428, 176);
		assertEquals(480, x("masterKeyShop", "shop"), 0.5f);
		// The door solves the room and spends none of the 2 keys.
		tapAndSettle(190, 180);
		assertTrue(solved());
		assertEquals(2, keys());
	}
}
