/*
 * A modal confirmation: a full-screen black rectangle that fades to 0.25 alpha behind a popup
 * sprite sliding in from the right edge. The OK and Cancel hit areas are children of the popup, so
 * they move with it. contains always returns false, and callers test getOkBtn and getCancelBtn
 * directly. isOpen changes as soon as open or close is called, not when the animation ends.
 */
package com.velnenix.escapestargate.objects.shop;

import javax.microedition.khronos.opengles.GL10;

import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class MasterKeyConfirmPopup extends Entity implements Scene.ITouchArea {
	private float backgroundAlpha = 0.25f;
	private boolean isOpen;
	private Rectangle background;
	private StageSprite popup;
	private UnseenButton okBtn;
	private UnseenButton cancelBtn;
	
	public MasterKeyConfirmPopup() {
		background = new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		background.setColor(0, 0, 0, 0f);
		attachChild(background);
		
		popup = new StageSprite(33, 226, 428, 329, TexturesEnum.KEY_CONFIRM_POPUP, 1);
		popup.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Built at its stage position and then pushed to the right screen edge; open slides it
		// back to getInitialX, the position recorded at construction.
		popup.setPosition(Constants.CAMERA_WIDTH, popup.getY());
		attachChild(popup);
		
		// Coordinates are relative to the popup, OK on the left and Cancel on the right.
		okBtn = new UnseenButton(31, 151, 160, 73, 2);
		popup.attachChild(okBtn);
		cancelBtn = new UnseenButton(194, 151, 160, 73, 2);
		popup.attachChild(cancelBtn);
	}
	
	public void open() {
		// move popup to initial x place
		popup.registerEntityModifier(new MoveXModifier(0.25f,
				popup.getX(),
				popup.getInitialX(),
				EaseBackOut.getInstance()));
		
		background.registerEntityModifier(new AlphaModifier(0.25f,
				background.getAlpha(),
				backgroundAlpha));
		isOpen = true;
	}
	
	public void close() {
		// move popup off screen
		popup.registerEntityModifier(new MoveXModifier(0.25f,
				popup.getX(),
				Constants.CAMERA_WIDTH,
				EaseBackIn.getInstance()));
		
		// Fades the dimming from its current alpha, so a close during an open doesn't jump.
		background.registerEntityModifier(new AlphaModifier(0.25f,
				background.getAlpha(),
				0));
		isOpen = false;
	}
	
	public boolean isOpen() {
		return isOpen;
	}

	@Override
	public boolean contains(float pX, float pY) {
		return false;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
	
	@Override
	public void setAlpha(float pAlpha) {
		super.setAlpha(pAlpha);
		// Scales the background by 0.25, so a full alpha gives the usual dim rather than opaque
		// black.
		background.setAlpha(backgroundAlpha * pAlpha);
		popup.setAlpha(pAlpha);
	}
	
	public Scene.ITouchArea getOkBtn() {
		return okBtn;
	}
	
	public Scene.ITouchArea getCancelBtn() {
		return cancelBtn;
	}
}
