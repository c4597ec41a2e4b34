package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.scenes.ICodeTabListener;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.vo.enums.FontsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

/**
 * Keypad, hidden until show(). Its buttons read 1 to 9 in three rows, then 0. Each press adds a
 * digit to the entry; at the code's length a right code hides the keypad and tells the listener,
 * a wrong one clears the entry. With mask 1 the entry shows as stars; with clickSound 1 each press
 * clicks.
 */
public class CodeTab extends Entity {
	private static final float PANEL_X = 90, PANEL_Y = 150, CELL_WIDTH = 100, CELL_HEIGHT = 80;

	private final TopRoom room;
	private final ICodeTabListener listener;
	private final String code;
	private final int mask;
	private final int clickSound;
	private final UnseenButton[] buttons = new UnseenButton[10];
	private final Label entryLabel;
	private String entry = "";

	public CodeTab(TopRoom room, ICodeTabListener listener, String code, int mask, int clickSound) {
		this.room = room;
		this.listener = listener;
		this.code = code;
		this.mask = mask;
		this.clickSound = clickSound;
		attachChild(new StageSprite(PANEL_X, PANEL_Y, 300, 400, room.getSkin("codetab.png", 512, 512), 0));
		entryLabel = new Label(PANEL_X + 150, PANEL_Y + 40, FontsEnum.AC_WHITE, "", HorizontalAlign.CENTER,
				VerticalAlign.CENTER, code.length());
		attachChild(entryLabel);
		// Button i shows the digit (i + 1) % 10; the 0 sits in the middle of the fourth row.
		for (int i = 0; i < buttons.length; i++) {
			int column = i < 9 ? i % 3 : 1;
			buttons[i] = new UnseenButton(PANEL_X + column * CELL_WIDTH, PANEL_Y + CELL_HEIGHT * (1 + i / 3),
					CELL_WIDTH, CELL_HEIGHT, room.getDepth());
			room.attachAndRegisterTouch(buttons[i]);
		}
		setZIndex(room.getDepth());
		setVisible(false);
		room.attachChild(this);
	}

	public void show() {
		setVisible(true);
	}

	public void processButtonsClick(TouchEvent touchEvent, Scene.ITouchArea touchArea) {
		if (!isVisible() || !touchEvent.isActionDown()) {
			return;
		}
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i].equals(touchArea)) {
				if (clickSound == 1) {
					room.playSimpleClickSound();
				}
				entry += (i + 1) % 10;
				if (entry.length() == code.length()) {
					if (entry.equals(code)) {
						setVisible(false);
						listener.onCodeVerified();
					}
					entry = "";
				}
				entryLabel.setText(mask == 1 ? entry.replaceAll(".", "*") : entry);
				return;
			}
		}
	}
}
