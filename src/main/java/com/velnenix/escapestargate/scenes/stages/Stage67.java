/*
 * Code-entry room: a square spins without end while a hidden button in the upper right opens a
 * CodeTab built with this room as its listener and the code string. Every down-press before
 * completion is first passed to the tab's button handling, then checked against the show button.
 * When the tab calls onCodeVerified, the square is hidden and the doors open.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.objects.CodeTab;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.ICodeTabListener;
import com.velnenix.escapestargate.scenes.TopRoom;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage67 extends TopRoom implements ICodeTabListener {

    private StageSprite square;

    private UnseenButton showTab;
    private CodeTab tab;
    private boolean isMotion;

    public Stage67(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        initSides(new StageSprite(192, 256, 94, 50, getSkin("stage67/7.jpg", 128, 64), getDepth()));

        square = new StageSprite(69, 129, 342, 342, getSkin("stage67/square.jpg", 512, 512), getDepth());
        // One full turn every 4 seconds, repeated by the loop modifier.
        square.registerEntityModifier(new LoopEntityModifier(new RotationModifier(4.0f, 0, 360)));

        attachChild(square);

        try {
            // If the tab can't be built, the error is printed and tab stays null, so later touches
            // throw inside the try block and fall through to the superclass.
            tab = new CodeTab(this, this, "164880", 0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showTab = new UnseenButton(411, 94, 68, 68, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (touchEvent.isActionDown()) {
                if (!isLevelComplete) {
                    // Forwarded before the show-button check so presses on the tab's own buttons
                    // are handled whatever area was touched.
                    tab.processButtonsClick(touchEvent, touchArea);
                    if (showTab.equals(touchArea)) {
                        // Tapping the button while the tab is already open does nothing but still
                        // consumes the touch.
                        if (!tab.isVisible()) {
                            tab.show();
                        }
                        return true;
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

    @Override
    public void onCodeVerified() {
        square.hide();
        openDoors(true);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Skipping the level stops the endless rotation as well as hiding the square.
        square.clearEntityModifiers();
        square.hide();
    }
}
