/*
 * An invisible rectangle used only as a hit area: it is created with setVisible(false) so nothing
 * is drawn, while callers test touches with contains. It also holds a selected flag and an
 * optional string tag.
 */
package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.utils.StagePosition;

import org.anddev.andengine.entity.primitive.Rectangle;

public class UnseenButton extends Rectangle {
	private boolean buttonSelected;
	private String data;
	
	public UnseenButton(float pX, float pY, float pWidth, float pHeight, int zIndex) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
		setZIndex(zIndex);
		setVisible(false);
		buttonSelected = false;
	}
	
	/**
	 * Same as the first constructor but also sets the tag, which otherwise stays null.
	 */
	public UnseenButton(float pX, float pY, float pWidth, float pHeight, int zIndex, String btnData) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
		setZIndex(zIndex);
		setVisible(false);
		buttonSelected = false;
		data = btnData;
	}
	
	public boolean isSelected() {
		return buttonSelected;
	}
	
	public void setSelected(boolean buttonSelected) {
		this.buttonSelected = buttonSelected;
	}
	
	public String getData() {
		return data;
	}
	
	public void setData(String data) {
		this.data = data;
	}
}
