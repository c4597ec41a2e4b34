/*
 * Pot-ordering puzzle: five pots can be dragged sideways and must each be dropped onto one of five
 * invisible slots along the bottom. A down-press selects a pot and hands it the touch x, scene
 * moves drag every selected pot while keeping its y, and a release deselects all pots and checks
 * the layout. The doors open only when every pot overlaps exactly one slot and that slot's entry
 * in key names the pot.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.objects.StageCircle;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.UnseenButton;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage68 extends TopRoom {

    private ArrayList<StageSprite> pots;
    private ArrayList<UnseenButton> buttons;

    /**
     * Indexed by slot, valued by pot: key[j] is the pot that belongs on slot j, so key[0] = 1 puts
     * pot 1 on the leftmost slot.
     */
    private final int key[] = new int[]{1, 2, 0, 4, 3};
    private boolean isMotion;

    public Stage68(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        initSides(new StageSprite(202, 256, 94, 50, getSkin("stage68/8.jpg", 128, 64), getDepth()));

        pots = new ArrayList<StageSprite>();
        pots.add(new StageCircle(10, 262, 72, 226, getSkin("stage68/pot1.png", 128, 256), getDepth()));
        pots.add(new StageCircle(106, 262, 72, 226, getSkin("stage68/pot2.png", 128, 256), getDepth()));
        pots.add(new StageCircle(203, 262, 72, 226, getSkin("stage68/pot3.png", 128, 256), getDepth()));
        pots.add(new StageCircle(300, 262, 72, 226, getSkin("stage68/pot4.png", 128, 256), getDepth()));
        pots.add(new StageCircle(397, 262, 72, 226, getSkin("stage68/pot5.png", 128, 256), getDepth()));

        for (StageSprite pot : pots) {
            attachAndRegisterTouch(pot);
        }

        buttons = new ArrayList<UnseenButton>();
        buttons.add(new UnseenButton(4, 452, 86, 38, getDepth()));
        buttons.add(new UnseenButton(98, 452, 86, 38, getDepth()));
        buttons.add(new UnseenButton(196, 452, 86, 38, getDepth()));
        buttons.add(new UnseenButton(293, 452, 86, 38, getDepth()));
        buttons.add(new UnseenButton(387, 452, 86, 38, getDepth()));

        for (UnseenButton button : buttons) {
            // Slots are attached but not registered for touch; they serve only as collision areas
            // for the release check.
            attachChild(button);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (touchEvent.isActionDown()) {
                if (!isLevelComplete) {
                    for (StageSprite pot : pots) {
                        if (pot.equals(touchArea)) {
                            pot.setSelected(true);
                            pot.setShiftX(touchEvent.getX());
                            // Returning true keeps the press from reaching the superclass handler.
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
                for (StageSprite pot : pots) {
                    if (pot.isSelected()) {
                        // Only x follows the finger; passing the pot's own y keeps it at its
                        // height.
                        pot.drag(touchEvent.getX(), pot.getY());
                    }
                }
            }
            if (touchEvent.isActionUp()) {
                for (StageSprite pot : pots) {
                    // Releasing anywhere on the scene ends every drag before the layout is
                    // checked.
                    pot.setSelected(false);
                }
                // Assume solved, then clear the flag on the first pot that fails.
                boolean isGameOver = true;
                for (int i = 0; i < pots.size(); i++) {
                    StageSprite pot = pots.get(i);
                    int numberOfCollides = 0;
                    int buttonCollideIndex = -1;
                    for (int j = 0; j < buttons.size(); j++) {
                        UnseenButton btn = buttons.get(j);
                        if (pot.collidesWith(btn)) {
                            numberOfCollides++;
                            buttonCollideIndex = j;
                            // Two overlaps already fail the pot, so counting further is not
                            // needed.
                            if (numberOfCollides >= 2) {
                                break;
                            }
                        }
                    }
                    // With no overlap, numberOfCollides != 1 short-circuits, so key[-1] is never
                    // read. Example: pot 0 over slot 2 alone gives key[2] = 0, a match; over slots
                    // 2 and 3 it fails.
                    if ((numberOfCollides != 1) || i != key[buttonCollideIndex]) {
                        isGameOver = false;
                        break;
                    }
                }

                if (isGameOver) {
                    // Checked on every release, not only after a pot was moved.
                    openDoors(true);
                }
            }
        } catch (Exception ex) {
        }
        return super.onSceneTouchEvent(pScene, touchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        for (StageSprite pot : pots) {
            pot.hide();
        }
    }
}
