/*
 * Sequence room: eight invisible buttons are laid out around the screen and each press appends the
 * button's index to keyStack. The stack must stay a prefix of key; the first press that breaks it
 * clears the stack, and the doors open once the stack equals key in full.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage69 extends TopRoom {

    private ArrayList<UnseenButton> buttons;

    /**
     * Each character is a button index 0 to 7, matching the order of the buttons list.
     */
    private String key = "465012653301244467";
    /**
     * Presses entered so far; always empty or a prefix of key after each press is handled.
     */
    private String keyStack = "";
    private boolean isMotion;

    public Stage69(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        initSides(new StageSprite(192, 256, 94, 50, getSkin("stage69/9.jpg", 128, 64), getDepth()));
        // Sets the shared static flag in Constants whenever this room is built.
        Constants.isDismissPrelude = true;

        buttons = new ArrayList<UnseenButton>();
        buttons.add(new UnseenButton(15, 44, 77, 77, getDepth()));
        buttons.add(new UnseenButton(201, 36, 77, 77, getDepth()));
        buttons.add(new UnseenButton(385, 44, 77, 77, getDepth()));
        buttons.add(new UnseenButton(15, 209, 77, 77, getDepth()));
        buttons.add(new UnseenButton(385, 209, 77, 77, getDepth()));
        buttons.add(new UnseenButton(0, 364, 77, 77, getDepth()));
        buttons.add(new UnseenButton(402, 364, 77, 77, getDepth()));
        // List order, not screen position, sets each button's index; the one added last has index
        // 7.
        buttons.add(new UnseenButton(199, 258, 77, 77, getDepth()));

        for (UnseenButton button : buttons) {
            attachAndRegisterTouch(button);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (touchEvent.isActionDown()) {
                if (!isLevelComplete) {
                    for (int i = 0; i < buttons.size(); i++) {
                        UnseenButton button = buttons.get(i);
                        if (button.equals(touchArea)) {
                            playSimpleClickSound();
                            // Indices below 10 add one character each, so the 18-character key
                            // needs 18 correct presses in a row.
                            keyStack += i;
                            // The breaking press is dropped too rather than starting a new
                            // attempt, so the player has to begin again from the key's first
                            // button.
                            if (!key.startsWith(keyStack)) {
                                keyStack = "";
                            }
                            if (key.equals(keyStack)) {
                                openDoors(true);
                            }
                            // Every button press is consumed here, whether it matched or not.
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY);
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
        try {
            if (touchEvent.isActionMove()) {
            }
            if (touchEvent.isActionUp()) {
            }
        } catch (Exception ex) {
        }
        return super.onSceneTouchEvent(pScene, touchEvent);
    }
}
