/*
 * Runs a room puzzle in which the player picks up a crowbar, uses it on a metal sheet and on the
 * artifact collector, then drags nine small parts into nine lettered slots. Opening the collector
 * sends the parts out one after another to their start positions. They become draggable only after
 * the last one has finished growing. A touch-down in onAreaTouched picks a part, scene move events
 * drag it, and the up event snaps it to a slot and scores it 1 or 0 by matching letters. checkWin
 * runs after the metal is removed and after each snap, and opens the doors only when the metal is
 * gone and no part still scores 0.
 */
package com.velnenix.escapestargate.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapestargate.objects.Inventory;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.utils.MoveBezierModifier;
import com.velnenix.escapestargate.utils.StagePosition;
import com.velnenix.escapestargate.vo.MyPointF;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage70 extends TopRoom {

	/**
	 * isMetalVisible mirrors the metal's state: it turns false once, when the crowbar is used on
	 * the metal, and checkWin requires it to be false.
	 */
	private StageSprite metal;
	private boolean isMetalVisible = true;
	private StageSprite crowbar;
	/**
	 * These lists are matched by index: part i flies to startPoints[i] when the collector opens,
	 * and a part dropped in placeHolders[i] is moved to points[i].
	 */
	private ArrayList<StageSprite> parts;
	private ArrayList<MyPointF> startPoints;
	/**
	 * isPartsActive turns true when the last part's grow animation ends, and part selection in
	 * onAreaTouched waits for it.
	 */
	private boolean isPartsActive, isMotion;
	private ArrayList<UnseenButton> placeHolders;
	private ArrayList<MyPointF> points;
	
	public Stage70(GameScene mainScene) {
		super( mainScene);
	}

	@Override
	protected void initRoom() {
		initSides(null);
		
		isPartsActive = false;
		// These are invisible drop targets, each tagged with the letter of the part that belongs
		// there; a dropped part whose centre falls inside one is scored against that letter.
		placeHolders = new ArrayList<UnseenButton>() {
			{
				add(new UnseenButton(60, 158, 22, 22, getDepth(), "A"));
				add(new UnseenButton(35, 208, 22, 22, getDepth(), "B"));
				add(new UnseenButton(30, 257, 48, 22, getDepth(), "C"));
				add(new UnseenButton(49, 306, 22, 22, getDepth(), "D"));
				
				add(new UnseenButton(411, 159, 22, 22, getDepth(), "E"));
				add(new UnseenButton(407, 209, 22, 22, getDepth(), "F"));
				add(new UnseenButton(399, 256, 22, 22, getDepth(), "O"));
				add(new UnseenButton(378, 308, 43, 22, getDepth(), "P"));
				add(new UnseenButton(422, 357, 22, 22, getDepth(), "R"));
			}
		};
		// Each entry is the position a part takes when snapped into the placeholder at the same
		// index; for example, a part dropped on slot C lands at (11, 244).
		points = new ArrayList<MyPointF>() {
			{
				add(new MyPointF(23, 144));
				add(new MyPointF(0, 195));
				add(new MyPointF(11, 244));
				add(new MyPointF(25, 294));
				
				add(new MyPointF(374, 145));
				add(new MyPointF(382, 195));
				add(new MyPointF(361, 242));
				add(new MyPointF(361, 294));
				add(new MyPointF(385, 343));
			}
		};
		
		startPoints = new ArrayList<MyPointF>() {
			{
				add(new MyPointF(23, 452));
				add(new MyPointF(215, 523));
				add(new MyPointF(3, 539));
				add(new MyPointF(386, 470));
				
				add(new MyPointF(122, 464));
				add(new MyPointF(347, 526));
				add(new MyPointF(276, 457));
				add(new MyPointF(118, 526));
				add(new MyPointF(177, 411));
			}
		};
		
		// Parts start with value 0, meaning unplaced; the loop below overwrites the coordinates
		// given here.
		parts = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(0, 0, 94, 50, getSkin("stage61/1.jpg", 128, 64), Inventory.getDepth()).setObjData("A").setValue(0));
				add(new StageSprite(0, 0, 94, 50, getSkin("stage62/2.jpg", 128, 64), Inventory.getDepth()).setObjData("B").setValue(0));
				add(new StageSprite(-44, 478, 94, 50, getSkin("stage63/3.jpg", 128, 64), Inventory.getDepth()).setObjData("C").setValue(0));
				add(new StageSprite(0, 498, 72, 50, getSkin("stage64/4.jpg", 128, 64), Inventory.getDepth()).setObjData("D").setValue(0));
				
				add(new StageSprite(77, 493, 94, 50, getSkin("stage65/5.jpg", 128, 64), Inventory.getDepth()).setObjData("E").setValue(0));
				add(new StageSprite(26, 511, 72, 50, getSkin("stage66/6.jpg", 128, 64), Inventory.getDepth()).setObjData("F").setValue(0));
				add(new StageSprite(143, 444, 94, 50, getSkin("stage67/7.jpg", 128, 64), Inventory.getDepth()).setObjData("O").setValue(0));
				add(new StageSprite(214, 446, 72, 50, getSkin("stage68/8.jpg", 128, 64), Inventory.getDepth()).setObjData("P").setValue(0));
				add(new StageSprite(296, 443, 94, 50, getSkin("stage69/9.jpg", 128, 64), Inventory.getDepth()).setObjData("R").setValue(0));
			}
		};
		// Each part begins at the collector's point, shrunk to a fifth of its size. It is
		// touch-registered now, but onAreaTouched ignores it until the collector is opened and
		// isPartsActive is set.
		for (StageSprite stageSprite : parts) {
			PointF point = getArtifactCasePoint(stageSprite);
			stageSprite.setPosition(point.x, point.y);
			stageSprite.setScale(0.2f);
			attachAndRegisterTouch(stageSprite);
		}

		metal = new StageSprite(362, 97, 121, 340
				, getSkin("stage70/metal.jpg", 128, 512), getDepth());
		crowbar = new StageSprite(155, 515, 196, 50
				, getSkin("stage70/crowbar.png", 256, 64), getDepth());
		
		attachAndRegisterTouch(metal);
		attachAndRegisterTouch(crowbar);
		
		// After super.initRoom(), the collector is raised to inventory depth, and sortChildren
		// applies the new z-order.
		super.initRoom();
		artifactCollector.setZIndex(Inventory.getDepth());
		mainScene.sortChildren();
		processCollectorJump();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			// Only touch-down is handled, and nothing once the level is complete. Any exception is
			// swallowed, and the touch falls through to the base class.
			if(pSceneTouchEvent.isActionDown() && !isLevelComplete){
				if (crowbar.equals(pTouchArea) && !isInventoryItem(crowbar)
						&& crowbar.isVisible()) {
					// The crowbar shrinks to inventory size before it is added, and the
					// isInventoryItem check stops a second tap from adding it again.
					crowbar.setSize(StagePosition.applyH(75),
							StagePosition.applyV(19));
					addItem(crowbar);
					return true;
				}
				// Prying off the metal needs the crowbar selected and happens only once; checkWin
				// then opens the doors if all parts were already placed correctly.
				if (metal.equals(pTouchArea) && isSelectedItem(crowbar)
						&& isMetalVisible) {
					isMetalVisible = false;
					metal.hide();
					checkWin();
					return true;
				}
				// Opening the collector also needs the crowbar selected, and setSelected(true)
				// makes it a one-time action that unlocks part dragging below.
				if (artifactCollector.equals(pTouchArea)
						&& !artifactCollector.isSelected()
						&& isSelectedItem(crowbar)) {
					SoundsEnum.playSound(SoundsEnum.Door70.OPEN_CASE);
					artifactCollector.setSelected(true);
					// Each part waits 0.25 s longer than the one before (part 0 at 0 s, part 8 at
					// 2 s). It then follows the MoveBezierModifier path from its current position
					// to its start point, and at the same moment grows from 0.2 to full scale over
					// 0.7 s.
					float time = 0;
					for (int i = 0; i < parts.size(); i++) {
						final PointF point = startPoints.get(i);
						parts.get(i)
								.registerEntityModifier(
										new SequenceEntityModifier(
												new DelayModifier(
														time,
														new IEntityModifier.IEntityModifierListener() {

															@Override
															public void onModifierStarted(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {
															}

															@Override
															public void onModifierFinished(
																	IModifier<IEntity> pModifier,
																	IEntity pItem) {
																pItem.registerEntityModifier(new ScaleModifier(
																		0.7f,
																		0.2f,
																		1, new IEntityModifier.IEntityModifierListener(){

																			@Override
																			public void onModifierStarted(
																					IModifier<IEntity> pModifier,
																					IEntity pItem) {
																			}

																			@Override
																			public void onModifierFinished(
																					IModifier<IEntity> pModifier,
																					IEntity pItem) {
																				// Only the last part unlocks dragging; its delay is
																				// the longest, so its grow ends last, at 2.0 + 0.7 =
																				// 2.7 s after the tap.
																				if(parts.indexOf(pItem) == parts.size() - 1){
																					isPartsActive = true;
																				}
																			}}));
															}}),
												new MoveBezierModifier()
														.getSequence(0.75f,
																parts.get(i).getX(),
																parts.get(i).getY(),
																point.x,
																point.y,
																StagePosition.applyH(240),
																StagePosition.applyV(-250),
																0.005f)));
						time += 0.25f;
						
					}

					return true;
				}
				// A part can be picked only after the collector is open and the fly-out has
				// finished.
				if (artifactCollector.isSelected() && isPartsActive) {
					for (StageSprite stageSprite : parts) {
						if(stageSprite.equals(pTouchArea)){
							// The picked part is raised to room depth and re-sorted so it draws
							// above the other parts while dragged; setShift is given the down
							// event for the drag calls that follow.
							stageSprite.setZIndex(getDepth());
							stageSprite.setSelected(true);
							stageSprite.setShift(pSceneTouchEvent);
							mainScene.sortChildren();
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
	

	
	/**
	 * Winning needs every part at value 1 and the metal removed, in either order; since both the
	 * metal tap and each snap call this, whichever comes last opens the doors.
	 */
	private void checkWin() {
		boolean isGameOver = true;
		for (int i = 0; i < parts.size(); i++) {
			if (parts.get(i).getValue() == 0) {
				isGameOver = false;
				break;
			}
		}
		if (isGameOver && !isMetalVisible)
			openDoors(true);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// Move events drag whichever part was selected on touch-down.
			if (pSceneTouchEvent.isActionMove()) {
				for (StageSprite stageSprite : parts) {
					if (stageSprite.isSelected()) {
						stageSprite.drag(pSceneTouchEvent.getX(),
								pSceneTouchEvent.getY());
					}
				}	
			}
			if (pSceneTouchEvent.isActionUp()) {
				for (StageSprite stageSprite : parts) {
					if (stageSprite.isSelected()) {
						// A part taken off its slot no longer counts until it is snapped again.
						stageSprite.setValue(0);
						for (UnseenButton unseenButton : placeHolders) {
							// A part is snapped only when its centre lands inside a placeholder.
							// Dropped anywhere else, it stays where released with value 0.
							if(unseenButton.contains(stageSprite.getCenterX(), stageSprite.getCenterY())){
								// The snap position comes from points at the placeholder's index;
								// for example, a part whose centre lands in slot E moves to (374,
								// 145).
								PointF point = points.get(placeHolders.indexOf(unseenButton));
								stageSprite.setPosition(point.x, point.y);
								// Value 1 is set only when the slot's letter equals the part's
								// own, so a part in the wrong slot is snapped but still blocks the
								// win.
								if(unseenButton.getData().equals(stageSprite.getObjData())){
									stageSprite.setValue(1);
								}else{
									stageSprite.setValue(0);
								}
								checkWin();
								SoundsEnum.playSound(SoundsEnum.Door70.PART_SET);
							}
						}
					}
					// Every part is deselected on release, whether or not it was dropped on a
					// slot.
					stageSprite.setSelected(false);
				}
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		// After the base level pass, any modifiers still attached to the collector are removed.
		artifactCollector.clearEntityModifiers();
	}
	
}
