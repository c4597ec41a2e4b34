/*
 * Slide-in overlay for a key shop: a full-screen black rectangle fades up behind a textured panel
 * that moves in from the right edge to its initial X. The panel carries an invisible close button,
 * four invisible purchase buttons in a 2x2 grid and a label for a key count. Callers register the
 * buttons from getCloseBtn and getShopButtons as touch areas themselves. They animate the overlay
 * with open, openWithDelay or close, and push the count through setKeysCounter. isOpen reports
 * which of open or close was called last.
 */
package com.velnenix.escapestargate.objects.shop;

import javax.microedition.khronos.opengles.GL10;

import com.velnenix.escapestargate.objects.Label;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.FontsEnum;
import com.velnenix.escapestargate.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class MasterKeyShop extends Entity implements ITouchArea {

	/**
	 * Target alpha of the dim layer when open, and the factor setAlpha scales by: setAlpha(0.5f)
	 * gives the background 0.375.
	 */
	private float backgroundAlpha = 0.75f;
	
	private Rectangle background;
	private StageSprite shop;
	private UnseenButton closeBtn;
	private Label keysCounter;
	private UnseenButton[] shopButtons;
	
	private boolean isOpen;
	
	public MasterKeyShop(){
		background = new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		// Fully transparent until open fades its alpha up; the colour stays black throughout.
		background.setColor(0, 0, 0, 0);
		attachChild(background);
		
		shop = new StageSprite(40, 136, 427, 501, TexturesEnum.KEY_SHOP, 1);
		shop.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// starts hidden off the right edge of the screen
		shop.setPosition(Constants.CAMERA_WIDTH, shop.getY());
		attachChild(shop);
		
		// Coordinates are relative to the panel: x 359 plus width 58 ends at 417 of the 427-wide
		// panel, so the button sits near its top-right corner.
		closeBtn = new UnseenButton(359, 11, 58, 58, 1);
		closeBtn.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		shop.attachChild(closeBtn);
		
		keysCounter = new Label(244, 442.5f, FontsEnum.AC_WHITE, "", HorizontalAlign.CENTER, VerticalAlign.CENTER, 3);
		keysCounter.setColor(0.37254903f, 0.7882353f, 0.79607844f);
		shop.attachChild(keysCounter);
		
		// Array order follows the grid: index 0 top-left, 1 top-right, 2 bottom-left, 3
		// bottom-right. Columns start at x 30 and 185 and rows at y 183 and 288, in panel
		// coordinates.
		shopButtons = new UnseenButton[] {
			new UnseenButton(30, 183, 152, 101, 1),
			new UnseenButton(185, 183, 152, 101, 1),
			new UnseenButton(30, 288, 152, 101, 1),
			new UnseenButton(185, 288, 152, 101, 1)
		};
		
		for (UnseenButton btn : shopButtons)
			shop.attachChild(btn);
	}
	
	public ITouchArea getCloseBtn(){
		return closeBtn;
	}
	
	/**
	 * Returns the field's array itself, in the grid order set in the constructor.
	 */
	public ITouchArea[] getShopButtons(){
		return shopButtons;
	}
	
	public void open(){
		openWithDelay(0);
	}
	
	public void openWithDelay(float delay){
		// Both animations start from the current X and alpha, so opening during a close continues
		// from where the panel is. An animation still running is dropped first, so the last call
		// decides where the panel ends. isOpen changes at once, before the animation ends.
		shop.clearEntityModifiers();
		background.clearEntityModifiers();
		shop.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(delay),
				new MoveXModifier(0.25f, shop.getX(), shop.getInitialX(), EaseBackOut.getInstance())
		));
		background.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(delay),
				new AlphaModifier(0.25f, background.getAlpha(), backgroundAlpha)
		));
		isOpen = true;
	}
	
	/**
	 * Mirror of openWithDelay with no delay: the panel eases back to x = CAMERA_WIDTH and the dim
	 * layer fades to 0, both from their current values.
	 */
	public void close(){
		shop.clearEntityModifiers();
		background.clearEntityModifiers();
		shop.registerEntityModifier(
				new MoveXModifier(0.25f, shop.getX(), Constants.CAMERA_WIDTH, EaseBackIn.getInstance()));
		background.registerEntityModifier(new AlphaModifier(0.25f, background.getAlpha(), 0));
		isOpen = false;
	}
	
	public boolean isOpen(){
		return isOpen;
	}
	
	/**
	 * The background spans the whole camera, so any on-screen point hits, whether the shop is open
	 * or closed.
	 */
	public boolean contains(float pX, float pY) {
		return background.contains(pX, pY);
	}

	/**
	 * Returning false leaves the touch to other touch areas, such as the buttons registered
	 * separately.
	 */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
	
	@Override
	public void setAlpha(float pAlpha) {
		super.setAlpha(pAlpha);
		background.setAlpha(backgroundAlpha * pAlpha);
		shop.setAlpha(pAlpha);
		closeBtn.setAlpha(pAlpha);
	}
	
	public void setKeysCounter(int number){
		keysCounter.setText(String.valueOf(number));
	}

}
