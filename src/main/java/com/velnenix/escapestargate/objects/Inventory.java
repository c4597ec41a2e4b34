package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.TexturesEnum;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * The bar along the bottom of the screen. Picked-up items sit in its slots, in the order they
 * were added; a tapped item is the selected one, marked behind it.
 */
public class Inventory {
	private static final int DEPTH = 1000;
	private static final float FIRST_SLOT_X = 15, SLOT_STEP = 90, SLOT_Y = 715, SLOT_SIZE = 75;

	private final GameScene scene;
	private final StageSprite bar;
	private final StageSprite selectionMark;
	private final ArrayList<StageSprite> items = new ArrayList<StageSprite>();
	private StageSprite selectedItem;

	public Inventory(GameScene scene) {
		this.scene = scene;
		bar = new StageSprite(0, 705, 480, 95, load("frame/inventory.png", 512, 128), DEPTH);
		selectionMark = new StageSprite(0, SLOT_Y - 5, 85, 85, load("frame/selected.png", 128, 128), DEPTH);
	}

	private static TextureRegion load(String path, int width, int height) {
		return TexturesEnum.load(Constants.defaultContext.getEngine(), Constants.defaultContext, path, width, height);
	}

	/**
	 * The z-index of the bar; items in it draw above it.
	 */
	public static int getDepth() {
		return DEPTH;
	}

	public void addItem(StageSprite item) {
		items.add(item);
		placeItems();
	}

	public boolean isInventoryItem(Object sprite) {
		return items.contains(sprite);
	}

	public void selectItem(StageSprite item) {
		selectedItem = item;
		placeItems();
	}

	public StageSprite getSelectedItem() {
		return selectedItem;
	}

	/**
	 * The selected item is used up: it leaves the room and the items after it move up a slot.
	 */
	public void removeSelectedItem() {
		items.remove(selectedItem);
		scene.detachChild(selectedItem);
		scene.unregisterTouchArea(selectedItem);
		selectedItem = null;
		placeItems();
	}

	/**
	 * Empties the inventory and puts the bar back into the freshly cleared scene.
	 */
	public void refineInventory() {
		items.clear();
		selectedItem = null;
		selectionMark.setVisible(false);
		scene.attachChild(bar);
		scene.attachChild(selectionMark);
	}

	private void placeItems() {
		for (int i = 0; i < items.size(); i++) {
			StageSprite item = items.get(i);
			float slotX = FIRST_SLOT_X + i * SLOT_STEP;
			item.setPosition(slotX + (SLOT_SIZE - item.getWidth()) / 2, SLOT_Y + (SLOT_SIZE - item.getHeight()) / 2);
			if (item == selectedItem) {
				selectionMark.setPosition(slotX - 5, SLOT_Y - 5);
			}
		}
		selectionMark.setVisible(selectedItem != null);
	}
}
