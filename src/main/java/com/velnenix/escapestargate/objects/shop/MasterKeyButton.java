/*
 * A composite key button: a base image, a second copy of it on top whose alpha pulses as a glow,
 * and a label showing how many keys are left. It acts as a touch area whose hit test is the base
 * sprite's bounds only. onAreaTouched returns false, and MasterKeyController handles taps through
 * contains.
 */
package com.velnenix.escapestargate.objects.shop;

import javax.microedition.khronos.opengles.GL10;

import com.velnenix.escapestargate.objects.Label;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.vo.enums.FontsEnum;
import com.velnenix.escapestargate.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;
import org.anddev.andengine.util.modifier.ease.EaseSineIn;
import org.anddev.andengine.util.modifier.ease.EaseSineOut;

public class MasterKeyButton extends Entity implements Scene.ITouchArea {

	private StageSprite btn = new StageSprite(0, 0, 120, 103, TexturesEnum.KEY_BTN, 0);
	private Label counter;
	
	public MasterKeyButton() {
		// add button to the scene
		attachChild(btn);
		
		// add effect
		StageSprite effect = new StageSprite(0, 0, 120, 103, TexturesEnum.KEY_BTN.deepCopy(), 0);
		// The copy uses a different blend function from the base, so changing its alpha changes
		// how strongly it brightens the button.
		effect.setBlendFunction(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(effect);
		
		counter = new Label(31.9f, 31, FontsEnum.AC_WHITE, "", HorizontalAlign.CENTER, VerticalAlign.CENTER, 3);
		counter.setColor(0.5686275f, 0.8392157f, 0.84705883f);
		counter.setScale(0.6785714f);
		attachChild(counter);
		
		// Each cycle waits 10 seconds, then runs three 1→0.5→1 fades of one second each, so the
		// glow pulses three times every 13 seconds, repeating without end.
		effect.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new DelayModifier(10f),
						new AlphaModifier(0.5f, 1f, 0.5f, EaseSineIn.getInstance()),
						new AlphaModifier(0.5f, 0.5f, 1f, EaseSineOut.getInstance()),
						new AlphaModifier(0.5f, 1f, 0.5f, EaseSineIn.getInstance()),
						new AlphaModifier(0.5f, 0.5f, 1f, EaseSineOut.getInstance()),
						new AlphaModifier(0.5f, 1f, 0.5f, EaseSineIn.getInstance()),
						new AlphaModifier(0.5f, 0.5f, 1f, EaseSineOut.getInstance())
						)));
	}
	
	public void setKeysCounter(int number) {
		// Shows the number as plain text; the label starts empty until this is called.
		counter.setText(String.valueOf(number));
	}

	@Override
	public boolean contains(float pX, float pY) {
		// Only the base sprite counts as a hit; the label and glow add nothing.
		return btn.contains(pX, pY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
