/*
 * Ties a room to its master-key features: the key count from MasterKeyStorage, the key button, the
 * confirmation popup and the shop. handleAreaTouch handles touch-downs in priority order: the open
 * shop first, then the open popup, then the key button. While either overlay is open, touches are
 * swallowed, and handleSceneTouch tells the scene to ignore them. Tapping the button with no keys
 * opens the shop; with keys it asks for confirmation, and OK passes the level, spends a key, and
 * opens the shop two seconds later if that was the last key.
 */
package com.velnenix.escapestargate.objects.shop;

import android.graphics.PointF;

import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.utils.StagePosition;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import java.util.HashMap;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.Callback;

public class MasterKeyController extends Entity implements Scene.ITouchArea {
	/**
	 * Applied at the end of the constructor so the controller is drawn above siblings with lower
	 * values once its parent sorts children.
	 */
	private static final int zIndex = 11000;
	private final TopRoom room;
	private MasterKeyStorage masterKeyStorage;
	private MasterKeyButton masterKeyButton;
	private MasterKeyConfirmPopup masterKeyConfirmPopup;
	private MasterKeyShop masterKeyShop;
	/**
	 * Set when a key is spent and never cleared here, so the confirmation can only be opened once
	 * per controller.
	 */
	private boolean masterKeyUsed;
	
	// Master key button down positions
	private PointF masterKeyDownPosition1 = new PointF(364, 509);
	private PointF masterKeyDownPosition2 = new PointF(163, -5);
	private PointF masterKeyDownPosition3 = new PointF(364, 513);
	@SuppressWarnings("serial")
	private HashMap<Integer, PointF> downPositionsByLevel = new HashMap<Integer, PointF>() {{
		put(3, masterKeyDownPosition1);
		put(14, masterKeyDownPosition1);
		put(15, masterKeyDownPosition1);
		put(16, masterKeyDownPosition2);
		put(20, masterKeyDownPosition1);
		put(23, masterKeyDownPosition1);
		put(25, masterKeyDownPosition1);
		put(35, masterKeyDownPosition1);
		put(38, masterKeyDownPosition1);
		put(39, masterKeyDownPosition1);
		put(41, masterKeyDownPosition1);
		put(42, masterKeyDownPosition1);
		put(43, masterKeyDownPosition1);
		put(45, masterKeyDownPosition1);
		put(46, masterKeyDownPosition1);
		put(49, masterKeyDownPosition1);
		put(59, masterKeyDownPosition1);
		put(61, masterKeyDownPosition1);
		put(62, masterKeyDownPosition1);
		put(65, masterKeyDownPosition1);
		put(69, masterKeyDownPosition1);
		put(72, masterKeyDownPosition1);
		put(74, masterKeyDownPosition1);
		put(76, masterKeyDownPosition1);
		put(77, masterKeyDownPosition3);
		put(79, masterKeyDownPosition1);
		put(80, masterKeyDownPosition1);
	}};
	
	public MasterKeyController(TopRoom parentRoom) {
		this.room = parentRoom;
		masterKeyStorage = MasterKeyStorage.getInstance();
		
		// initialize master key button
		masterKeyButton = new MasterKeyButton();
		// Default spot, used on every level not listed in the map.
		masterKeyButton.setPosition(StagePosition.applyH(363), StagePosition.applyV(-5));
		masterKeyButton.setKeysCounter(masterKeyStorage.getKeysNumber());
		
		// if master key should go down on this level
		if (downPositionsByLevel.containsKey(Constants.CURRENT_LEVEL + 1)) {
			// CURRENT_LEVEL + 1 is the key, matching the map's level numbers.
			moveMasterKeyButtonDown(downPositionsByLevel.get(Constants.CURRENT_LEVEL + 1));
		}
		
		attachChild(masterKeyButton);
		
		// confirmation popup
		masterKeyConfirmPopup = new MasterKeyConfirmPopup();
		attachChild(masterKeyConfirmPopup);
		
		// shop
		masterKeyShop = new MasterKeyShop();
		attachChild(masterKeyShop);
		
		// hide master key when on scenes without master key button
		if (room == null) {
			// With no room, the button and popup are hidden, which also keeps handleAreaTouch from
			// ever reaching room.passLevel; the shop can still be shown through openShop.
			masterKeyButton.setVisible(false);
			masterKeyConfirmPopup.setVisible(false);
		}
		
		setZIndex(zIndex);
	}
	
	public boolean handleAreaTouch(TouchEvent touch) {
		// Only touch-down acts; the shop branch also needs alpha above 0.9, so it ignores taps
		// while the shop is still fading in.
		if (touch.isActionDown()) {
			//SHOP OPENED
			if (masterKeyShop.isOpen() && masterKeyShop.getAlpha() > 0.9f) {
				// clicked on close button
				if (masterKeyShop.getCloseBtn().contains(touch.getX(), touch.getY())) {
					SoundsEnum.MENU_CLICK.play();
					masterKeyShop.close();
					return true;
				} else {
					// search for clicked item
					Scene.ITouchArea[] shopButtons = masterKeyShop.getShopButtons();
					// Button i buys Goods.items entry i, so both arrays must keep the same order.
					for (int i = 0; i < shopButtons.length; i++) {
						if (shopButtons[i].contains(touch.getX(), touch.getY())) {
							// item clicked!
							SoundsEnum.MENU_CLICK.play();
							ShopItem itemToBuy = Goods.items.get(i);
							// The callback is set again on the shared item at every tap, replacing
							// the old one; when the purchase is consumed it adds the reward,
							// updates both counters and closes the shop.
							itemToBuy.setOnConsumeCallback(new Callback<ShopItem>() {
								@Override
								public void onCallback(ShopItem shopItem) {
									masterKeyStorage.addKeys(shopItem.getReward());
									masterKeyButton.setKeysCounter(masterKeyStorage.getKeysNumber());
									masterKeyShop.setKeysCounter(masterKeyStorage.getKeysNumber());
									masterKeyShop.close();
								}
							});
							Constants.defaultContext.getPurchaseHelper().buy(itemToBuy.getSku());
							return true;
						}
					}
				}
				// Any other touch-down while the shop is open is swallowed.
				return true;
			}
			
			 // CONFIRMATION POPUP OPENED
			if (masterKeyConfirmPopup.isVisible() &&
				masterKeyConfirmPopup.isOpen()) {
				// clicked OK button
				if (masterKeyConfirmPopup.getOkBtn().contains(touch.getX(), touch.getY())) {
					SoundsEnum.MENU_CLICK.play();
					// finish level
					room.passLevel();
					// Set before the key is spent, so the button can't open the confirmation again
					// in this room.
					masterKeyUsed = true;
					masterKeyStorage.removeOneKey();
					masterKeyButton.setKeysCounter(masterKeyStorage.getKeysNumber());
					
					// if it was the last key - open shop
					if (masterKeyStorage.getKeysNumber() == 0) {
						// At zero keys the shop shows its counter and opens after a 2-second
						// delay, giving the level-pass a moment first.
						masterKeyShop.setKeysCounter(masterKeyStorage.getKeysNumber());
						masterKeyShop.openWithDelay(2f);
					}
					
					// close confirmation popup
					masterKeyConfirmPopup.close();
					return true;
				}
				
				// clicked Cancel button
				if (masterKeyConfirmPopup.getCancelBtn().contains(touch.getX(), touch.getY())) {
					SoundsEnum.MENU_CLICK.play();
					masterKeyConfirmPopup.close();
				}
				// Touches outside both buttons are still consumed while the popup is open.
				return true;
			}
			
			// MASTER KEY BUTTON CLICKED
			if (masterKeyButton.isVisible() && masterKeyButton.contains(touch.getX(), touch.getY())) {
				// With no keys the button opens the shop instead of the confirmation.
				if (masterKeyStorage.getKeysNumber() == 0) {
					SoundsEnum.MENU_CLICK.play();
					masterKeyShop.setKeysCounter(masterKeyStorage.getKeysNumber());
					masterKeyShop.open();
					return true;
				} else {
					// Confirmation opens only on an unfinished level with no key used yet; the
					// touch is consumed either way.
					if (!room.isLevelComplete() && !masterKeyUsed) {
						SoundsEnum.MENU_CLICK.play();
						masterKeyConfirmPopup.open();
					}
					return true;
				}
			}
		}
		
		// consume touches while shop or confirmation popup is open
		if (masterKeyShop.isOpen() || (
				masterKeyConfirmPopup.isVisible() &&
				masterKeyConfirmPopup.isOpen()
				)) {
			// Catches non-down events and unhandled downs while an overlay is open.
			return true;
		}
		
		return false;
	}
	
	public boolean handleSceneTouch(TouchEvent event) {
		// if shop opened
		// or confirmation popup opened
		if (masterKeyShop.isOpen() ||
			(masterKeyConfirmPopup.isVisible() &&
				masterKeyConfirmPopup.isOpen())) {
			// don't process any scene touches
			return true;
		}
		// by default continue processing
		return false;
	}

	@Override
	public boolean contains(float pX, float pY) {
		// The button counts only while visible; the shop decides its own hit area.
		return (masterKeyButton.isVisible() && masterKeyButton.contains(pX, pY)) ||
					masterKeyShop.contains(pX, pY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Always false: all handling is done through handleAreaTouch.
		return false;
	}
	
	private void moveMasterKeyButtonDown(PointF position) {
		masterKeyButton.setPosition(
				StagePosition.applyH(position.x), 
				StagePosition.applyV(position.y));
	}
	
	public void openShop() {
		// Refreshes the shop's counter first so it shows the current key count.
		masterKeyShop.setKeysCounter(masterKeyStorage.getKeysNumber());
		masterKeyShop.open();
	}
}
