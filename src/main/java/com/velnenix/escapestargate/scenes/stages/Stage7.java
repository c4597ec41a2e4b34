/*
 * Magnet room: tapping the cable toggles its unplugged sprite, and while it is hidden (connected)
 * onEnterFrame lifts the box with growing speed until it reaches boxTopY, where it is marked
 * selected. Tapping the cable again shows it, stops the magnetic sound and drops the box back to
 * its floor height; a box dropped from the top disappears and releases a key that is animated out
 * along a bezier sequence. The key goes into the inventory, and touching either door with it
 * selected uses it up and opens the doors.
 */
package com.velnenix.escapestargate.scenes.stages;

import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.utils.MoveBezierModifier;
import com.velnenix.escapestargate.utils.StagePosition;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage7 extends TopRoom {

    private StageSprite unplugged_cable;
    private StageSprite box;
    private StageSprite key;

    /**
     * Highest point of the lift, 40 units scaled to the screen by StagePosition.
     */
    private float boxTopY;

    /**
     * Pixels moved per frame and how much that speed grows per frame; both are reset to 0 whenever
     * the lift isn't running.
     */
    private float boxSpeedTop;
    private float boxSpeedTopAcc;

    public Stage7(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        initSides(new StageSprite(180, 216, 123, 152, getSkin("stage7/7.png", 128, 256), getDepth()));
        boxSpeedTop = 0;
        boxSpeedTopAcc = 0;
        box = new StageSprite(57, 400, 112, 112, getSkin("stage7/box.png", 128, 128), getDepth());
        key = new StageSprite(65, 453, 50, 50, getSkin("stage7/key.png", 64, 64), getDepth());
        key.setVisible(false);
        unplugged_cable = new StageSprite(334, 321, 146, 139, getSkin("stage7/unplugged.jpg", 256, 256), getDepth());
        boxTopY = StagePosition.applyV(40);

        attachChild(box);
        attachAndRegisterTouch(key);
        attachAndRegisterTouch(unplugged_cable);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            // The lift runs only with the cable connected and the box still present.
            if (!unplugged_cable.isVisible() && box.isVisible()) {
                if (box.getY() > boxTopY) {
                    // Speed grows by a growing step: from rest, frames move 0, 0, 0.002, 0.006 and
                    // 0.012 pixels as the step climbs by 0.002 each time.
                    box.setPosition(box.getX(), box.getY() - boxSpeedTop);
                    // The limit is checked before adding, so the speed can end just above 8 and
                    // then stays there.
                    if (boxSpeedTop < 8f) {
                        boxSpeedTop += boxSpeedTopAcc;
                        boxSpeedTopAcc += 0.002f;
                    }
                } else {
                    // Reaching the top marks the box so that the next drop breaks it open.
                    box.setSelected(true);
                }
            } else {
                // Resetting here makes each new lift start from rest.
                boxSpeedTop = 0f;
                boxSpeedTopAcc = 0f;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (touchEvent.isActionDown()) {
                // The cable only reacts while the box is still present.
                if (unplugged_cable.equals(touchArea) && box.isVisible()) {
                    unplugged_cable.setVisible(!unplugged_cable.isVisible());
                    SoundsEnum.playSound(SoundsEnum.Door7.CONNECT_WIRES);
                    // A hidden cable means connected: start the looping hum; shown again means
                    // disconnected: stop it.
                    if (!unplugged_cable.isVisible()) {
                        SoundsEnum.playSound(SoundsEnum.Door7.MAGNETIC_LOOP, true);
                    } else {
                        SoundsEnum.stopLoopedSound(SoundsEnum.Door7.MAGNETIC_LOOP);
                    }
                    if (unplugged_cable.isVisible()) {
                        // Drop over 0.25 s from wherever the box is to its floor height of 400
                        // scaled units.
                        box.registerEntityModifier(new MoveYModifier(0.25f, box.getY(), StagePosition.applyV(400), new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                SoundsEnum.playSound(SoundsEnum.Door7.CRASH);
                                // Only a drop that began at the top breaks the box; clearing the
                                // mark afterwards leaves a box dropped from partway intact for
                                // another lift.
                                if (box.isSelected()) {
                                    box.setVisible(false);
                                    key.setVisible(true);
                                    key.registerEntityModifier(new MoveBezierModifier().getSequence(0.5f, key.getX(), key.getY(), StagePosition.applyH(120), StagePosition.applyV(453), StagePosition.applyH(90), StagePosition.applyV(350), 0.002f));
                                }
                                box.setSelected(false);
                            }
                        }));
                    }
                    return true;
                } else if (key.equals(touchArea)) {
                    // Only a visible key not yet in the inventory can be picked up.
                    if (!isInventoryItem(key) && key.isVisible()) {
                        addItem(key);
                        return true;
                    }
                } else if (leftDoor.equals(touchArea) || rightDoor.equals(touchArea)) {
                    // The key is consumed when used on either door.
                    if (isSelectedItem(key)) {
                        removeSelectedItem();
                        openDoors(true);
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

}
