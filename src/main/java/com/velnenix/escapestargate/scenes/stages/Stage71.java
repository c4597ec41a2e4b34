/*
 * Runs a switch puzzle of fourteen bars, each turned between 0 and 90 degrees by tapping its round
 * axis. initRoom builds the bars with fixed textures and starting angles, then gives each bar an
 * axis with a randomly chosen texture; only the axes are registered for touch. Each tap flips one
 * bar and compares all fourteen angles with key, and a full match hides every bar and axis and
 * opens the doors.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.objects.StageCircle;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.utils.StagePosition;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage71 extends TopRoom {

	private ArrayList<StageCircle> bars;
	private ArrayList<StageCircle> axes;
	private ArrayList<TextureRegion> axesTexture;
	/**
	 * There is one flag per axis texture, set once that texture has been given to an axis. The
	 * first axis to draw a texture gets a deepCopy of it, and later axes share the region itself.
	 */
	private boolean[] axesTextureUsage = {false, false, false};
	
	public Stage71(GameScene mainScene) {
		super( mainScene);
	}

	@Override
	protected void initRoom() {
		initSides(new StageSprite(200, 239, 80, 80, getSkin("stage71/1.png", 128, 128), getDepth()));

		TextureRegion barTexture1 = getSkin("stage71/bar1.png", 64, 128);
		TextureRegion barTexture2 = getSkin("stage71/bar2.png", 64, 128);
		TextureRegion barTexture3 = getSkin("stage71/bar3.png", 64, 128);

		// Bars are handled by index: bars[i] pairs with axes[i] and with key[i].
		bars = new ArrayList<StageCircle>();
		bars.add(new StageCircle(43, 218, 50, 110, barTexture1, getDepth()));
		bars.add(new StageCircle(43, 313, 50, 110, barTexture2, getDepth()));
		bars.add(new StageCircle(110, 218, 50, 110, barTexture3, getDepth()));
		bars.add(new StageCircle(168, 182, 50, 110, barTexture3.deepCopy(), getDepth()));
		bars.add(new StageCircle(226, 218, 50, 110, barTexture2.deepCopy(), getDepth()));
		bars.add(new StageCircle(110, 313, 50, 110, barTexture1.deepCopy(), getDepth()));
		bars.add(new StageCircle(168, 350, 50, 110, barTexture1.deepCopy(), getDepth()));
		bars.add(new StageCircle(226, 313, 50, 110, barTexture2.deepCopy(), getDepth()));
		bars.add(new StageCircle(289, 218, 50, 110, barTexture3.deepCopy(), getDepth()));
		bars.add(new StageCircle(347, 182, 50, 110, barTexture2.deepCopy(), getDepth()));
		bars.add(new StageCircle(405, 218, 50, 110, barTexture3.deepCopy(), getDepth()));
		bars.add(new StageCircle(289, 313, 50, 110, barTexture2.deepCopy(), getDepth()));
		bars.add(new StageCircle(347, 350, 50, 110, barTexture2.deepCopy(), getDepth()));
		bars.add(new StageCircle(405, 313, 50, 110, barTexture1.deepCopy(), getDepth()));
		
		// Ten bars start at 90 and the other four (3, 6, 9, 12) at 0, the exact opposite of key.
		// So every bar must be flipped an odd number of times, and a solve takes at least fourteen
		// taps.
		bars.get(0).setRotation(90);
		bars.get(1).setRotation(90);
		bars.get(2).setRotation(90);
		bars.get(4).setRotation(90);
		bars.get(5).setRotation(90);
		bars.get(7).setRotation(90);
		bars.get(8).setRotation(90);
		bars.get(10).setRotation(90);
		bars.get(11).setRotation(90);
		bars.get(13).setRotation(90);
		
		// Bars are only attached, not touch-registered; they change only through their axis.
		for (StageCircle stageCircle : bars) {
			attachChild(stageCircle);
			stageCircle.setVisible(true);
		}
		
		axesTexture  = new ArrayList<TextureRegion>();
		axesTexture.add(getSkin("stage71/axis1.png", 64, 64));
		axesTexture.add(getSkin("stage71/axis2.png", 64, 64));
		axesTexture.add(getSkin("stage71/axis3.png", 64, 64));
		
		axes = new ArrayList<StageCircle>();
		Random random = new Random();
		// Each bar gets one axis, with a texture index drawn at random from 0 to 2, so the axes
		// look different from run to run.
		for (int i = 0; i < bars.size(); i++) {
			TextureRegion texture;
			int index = random.nextInt(axesTexture.size());
			if(axesTextureUsage[index]){
				texture = axesTexture.get(index);
			}else{
				texture = axesTexture.get(index).deepCopy();
			}
			axesTextureUsage[index] = true;
			axes.add(new StageCircle(0, 0, 50, 50, texture, getDepth()));
			// The axis is placed at its bar's position, shifted along y by the scaled offset of
			// 30.
			axes.get(i).setPosition(bars.get(i).getX(), 
					bars.get(i).getY() + StagePosition.applyH(30));
			attachAndRegisterTouch(axes.get(i));
		}
		super.initRoom();
	}

	// Rotation each bar must have for the puzzle to be solved
	private float[] key = {0,0,0,90,0,0,90,0,0,90,0,0,90,0};
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if(pSceneTouchEvent.isActionDown() && !isLevelComplete){
				for (int i = 0; i < axes.size(); i++) {
					StageCircle stageCircle = axes.get(i);
					StageCircle barCircle = bars.get(i);
					if(stageCircle.equals(pTouchArea)){
						playSimpleClickSound();
						// Angles only ever take 0 or 90 here, so this flips the bar; for example,
						// bar 3 starting at 0 goes to 90, which matches key.
						barCircle.setRotation(barCircle.getRotation() == 0 ? 90 : 0);
						boolean isGameOver = true;
						// The whole set is checked after every flip, and one mismatch ends the
						// check.
						for (int j = 0; j < bars.size(); j++) {
							if(bars.get(j).getRotation() != key[j]){
								isGameOver = false;
								break;
							}
						}
						// On a full match, the bars and axes are hidden before the doors open.
						if(isGameOver){
							for (StageCircle stageCircle2 : bars) {
								stageCircle2.hide();
							}
							for (StageCircle stageCircle3 : axes) {
								stageCircle3.hide();
							}
							openDoors(true);
						}
					}
				}	
			}
		} catch (Exception e) {
		}
		// The touch is always passed on to the base class, even after an axis was handled.
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Move and up events need no handling here, so every scene touch goes on to the base
		// class.
		try {
			if (pSceneTouchEvent.isActionMove()) {
			}
			if (pSceneTouchEvent.isActionUp()) {
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		// Passing the level also hides every bar and axis.
		for (StageCircle stageCircle : bars) {
			stageCircle.hide();
		}
		for (StageCircle stageCircle : axes) {
			stageCircle.hide();
		}
	}

}
