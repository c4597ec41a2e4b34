/*
 * A sprite that carries game data (two string tags, an integer value and a selection flag) and
 * adds touch dragging with a grab offset, stepped rotation, fade hide/show, and a saved position
 * and size to return to. Dragging needs an order of calls: setShift at touch-down records the gap
 * between the touch point and the sprite's corner, then drag or remoteDrag place the sprite at the
 * touch point minus that gap, so it doesn't jump under the finger. saveCurrentPlace must run
 * before backToInitialPosition, while backToInitialSize restores the size captured in the
 * constructor.
 */
package com.velnenix.escapestargate.objects;

import javax.microedition.khronos.opengles.GL10;

import com.velnenix.escapestargate.utils.StagePosition;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class StageSprite extends Sprite {
	private String objData = "";
	private String extraData = "";
	private Integer value = -1;
	private boolean isSelected = false;
	private float rotationStep = 90;
	private boolean hideStatus = false;
	/**
	 * Both start at 0, so backToInitialPosition before any saveCurrentPlace moves the sprite to
	 * (0, 0).
	 */
	private float remX = 0, remY = 0;
	/**
	 * Captured after StagePosition converts the constructor size, so backToInitialSize restores
	 * exactly the built size; protected so subclasses can change it.
	 */
	protected float remSizeW = 0, remSizeH = 0;
	
	private float shiftX;
	private float shiftY;

	public StageSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, int zIndex) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight), pTextureRegion);
		this.remSizeW = getWidth();
		this.remSizeH = getHeight();
		isSelected = false;
		shiftX = 0f;
		shiftY = 0f;
		rotationStep = 90;
		setZIndex(zIndex);
	}
	
	/**
	 * Same as the first constructor, plus a starting rotation in degrees.
	 */
	public StageSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, int zIndex, float rotate) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight), pTextureRegion);
		this.remSizeW = getWidth();
		this.remSizeH = getHeight();
		setZIndex(zIndex);
		setRotation(rotate);
		isSelected = false;
		shiftX = 0f;
		shiftY = 0f;
		rotationStep = 90;
	}

	public String getExtraData() {
		return extraData;
	}

	public StageSprite setExtraData(String extraData) {
		this.extraData = extraData;
		return this;
	}

	public float getRotationStep() {
		return rotationStep;
	}

	public void setRotationStep(float rotationStep) {
		this.rotationStep = rotationStep;
	}

	public float getShiftX() {
		return shiftX;
	}

	public void setShiftX(float shiftX) {
		// Stores the offset from the current X, not the value given: sprite at x=100 touched at
		// 130 gives shiftX=30, and a later drag to 200 puts the sprite at 170.
		this.shiftX = shiftX - getX();
	}

	public float getShiftY() {
		return shiftY;
	}

	public void setShiftY(float shiftY) {
		this.shiftY = shiftY - getY();
	}

	public void setShift(TouchEvent touchEvent) {
		setShiftX(touchEvent.getX());
		setShiftY(touchEvent.getY());
	}	
	
	/**
	 * Unlike drag, applies the offset to any coordinates, including zero and negative ones.
	 */
	public void remoteDrag(float dragX, float dragY) {
		setPosition(dragX - shiftX, dragY - shiftY);
	}

	public void drag(float dragX, float dragY) {
		// A zero coordinate means "keep the current value on that axis"; a negative coordinate, or
		// both being zero, leaves the sprite where it is.
		if (dragX > 0 && dragY > 0) {
			setPosition(dragX - shiftX, dragY - shiftY);
		} else if (dragX == 0 && dragY > 0) {
			setPosition(getX(), dragY - shiftY);
		} else if (dragX > 0 && dragY == 0) {
			setPosition(dragX - shiftX, getY());
		}
	}
	
	/**
	 * Gives the X that drag would set, without moving the sprite.
	 */
	public float getNextX(float dragX) {
		return dragX - shiftX;
	}
	
	public float getNextY(float dragY) {
		return dragY - shiftY;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
	
	public Integer getValue() {
		return value;
	}

	public StageSprite setValue(Integer value) {
		this.value = value;
		return this;
	}

	public String getObjData() {
		return objData;
	}

	public StageSprite setObjData(String objData) {
		this.objData = objData;
		return this;
	}
	
	public float getCenterX() {
		return getX() + getWidth() / 2;
	}
	
	public float getCenterY() {
		return getY() + getHeight() / 2;
	}
	
	public void rotate() {
		// Wraps to 0 only when the sum is exactly 360; with the default step of 90 and a start of
		// 0 it cycles 90, 180, 270, 0.
		setRotation(getRotation() + rotationStep == 360 ? 0 : getRotation() + rotationStep);
	}
	
	public void hide() {
		// Alpha blending is switched on so the fade is visible; the one-second fade from 1 to 0
		// removes itself when done, and hideStatus flips at once, not when the fade ends.
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		IEntityModifier iem = new AlphaModifier(1, 1, 0);
		iem.setRemoveWhenFinished(true);
		registerEntityModifier(iem);
		hideStatus = true;
	}
	
	public void show() {
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Sets the sprite visible as the fade starts, so show also works on a sprite that was made
		// invisible, not only one faded out.
		IEntityModifier iem = new AlphaModifier(1, 0, 1, new IEntityModifier.IEntityModifierListener() {
		
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				pItem.setVisible(true);	
			}
		
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			}
		});
		iem.setRemoveWhenFinished(true);
		registerEntityModifier(iem);
		hideStatus = false;
	}
	
	public boolean isHide() {
		return hideStatus;
	}
	
	public void moveXTo(float targetX) {
		// Animates over one second, starting from wherever the sprite is now.
		registerEntityModifier(new MoveXModifier(1, getX(), targetX));
	}
	
	public void saveCurrentPlace() {
		remX = getX();
		remY = getY();
	}
	
	public void backToInitialPosition() {
		setPosition(remX, remY);
	}
	
	public float getRemX() {
		return remX;
	}
	
	public float getRemY() {
		return remY;
	}
	
	public void resizeTo(float w, float h) {
		// Goes through the same StagePosition conversion as the constructor, so w and h use the
		// constructor's units.
		setSize(StagePosition.applyH(w), StagePosition.applyV(h));
	}
	
	public void backToInitialSize() {
		setSize(remSizeW, remSizeH);
	}
}
