/*
 * Drum puzzle room: once the drumsticks are picked up and selected, tapping the four glow pads
 * builds a sequence of pad indices that is checked against the key for the current display state.
 * Matching taps push currentDegree up by 2, a miss takes 5 off, and onEnterFrame drains it slowly
 * every frame, with the line sprite's horizontal scale showing the level. Crossing the thresholds
 * in stepsUp and stepsDown moves curretState up or down and plays the display's frame run for that
 * step, clearing the sequence. Reaching 100 opens the doors and hides the drum and display.
 */
package com.velnenix.escapestargate.scenes.stages;

import android.util.Log;

import com.velnenix.escapestargate.objects.StageObject;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.scenes.GameScene;
import com.velnenix.escapestargate.scenes.TopRoom;
import com.velnenix.escapestargate.utils.StagePosition;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage66 extends TopRoom {

    private StageSprite drums;
    private StageSprite sticks;
    private ArrayList<StageSprite> lights;
    private StageSprite scale;
    private StageSprite line;
    private StageObject display;
    /**
     * Expected pad sequences, one per curretState; each character is a pad index 0 to 3 as
     * appended by onAreaTouched.
     */
    private String keys[] = new String[]{"00013", "033122", "200231", "02020312"};
    /**
     * Pad indices tapped since the last reset, compared by prefix against keys[curretState].
     */
    private String keyStack = "";
    /**
     * Fill level on a 0 to 100 scale; reaching 100 completes the room.
     */
    private float currentDegree;
    private float oneDegree;
    /**
     * stepsUp[s] is the level at which state s advances and stepsDown[s] the level below which it
     * falls back, so the gaps (up at 37, back only below 25) keep the state from flickering around
     * one value.
     */
    private int stepsUp[] = new int[]{37, 62, 87, 100};
    private int stepsDown[] = new int[]{0, 25, 50, 75};
    /**
     * Row s animates the display forward from state s to s+1 (frames 0 to 3 for state 0 to 1), and
     * toFromFrames row s plays the same frames in reverse when falling back into state s.
     */
    private int fromToFrames[][] = new int[][]{{0, 1, 2, 3}, {3, 4, 5, 6}, {6, 7, 8, 9}};
    private int toFromFrames[][] = new int[][]{{3, 2, 1, 0}, {6, 5, 4, 3}, {9, 8, 7, 6}};
    private int curretState = 0;
    private boolean isDoorOpened = false;


    public Stage66(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        initSides(new StageSprite(202, 256, 94, 50, getSkin("stage66/6.jpg", 128, 64), getDepth()));

        drums = new StageSprite(0, 332, 480, 277, getSkin("stage66/drum.png", 512, 512), getDepth());
        sticks = new StageSprite(206, 521, 71, 64, getSkin("stage66/drumsticks.png", 128, 64), getDepth());

        attachAndRegisterTouch(sticks);
        attachChild(drums);

        lights = new ArrayList<StageSprite>();
        lights.add(new StageSprite(91, 323, 142, 118, getSkin("stage66/glow-red.png", 256, 128), getDepth()));
        lights.add(new StageSprite(249, 324, 142, 119, getSkin("stage66/glow-green.png", 256, 128), getDepth()));
        lights.add(new StageSprite(29, 441, 152, 147, getSkin("stage66/glow-yellow.png", 256, 256), getDepth()));
        lights.add(new StageSprite(303, 441, 152, 146, getSkin("stage66/glow-blue.png", 256, 256), getDepth()));

        for (StageSprite light : lights) {
            light.setVisible(false);
            attachAndRegisterTouch(light);
        }

        display = new StageObject(132, 199, 224, 89, getTiledSkin("stage66/display.png", 1024, 512, 3, 4), 0, getDepth());
        attachChild(display);

        line = new StageSprite(113, 55, 251, 11, getSkin("stage66/line.jpg", 256, 16), getDepth());
        // Scale from the left edge so the line grows rightward as a bar.
        line.setScaleCenter(0f, line.getHeight() / 2);
        attachChild(line);

        scale = new StageSprite(94, 41, 289, 33, getSkin("stage66/scale.png", 512, 64), getDepth());
        attachChild(scale);

        line.setScaleX(0f);
        // Width per point of level; onEnterFrame divides by the base width, so when the two widths
        // match, a level of 50 gives a scale of 0.5.
        oneDegree = line.getWidth() / 100;
        currentDegree = 0;

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
        try {
            if (currentDegree > 0 && !isDoorOpened) {
                // Falls back at most one state per frame; the decrement comes first so
                // toFromFrames is indexed by the state being entered.
                if (currentDegree < stepsDown[curretState]) {
                    curretState--;
                    display.animate(new long[]{100, 100, 100, 100}, toFromFrames[curretState], 1);
                    keyStack = "";
                }
                // Every 50 untouched frames take one point off the level.
                currentDegree -= 0.02f;
                line.setScaleX(currentDegree * oneDegree / line.getBaseWidth());
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (touchEvent.isActionDown()) {
                if (!isDoorOpened) {
                    // The first tap on the visible sticks shrinks them to inventory size and picks
                    // them up.
                    if (sticks.equals(touchArea) && !isInventoryItem(sticks) && sticks.isVisible()) {
                        sticks.setSize(StagePosition.applyH(75), StagePosition.applyV(75));
                        addItem(sticks);
                        return true;
                    } else if (mainScene.getInventory().getSelectedItem().equals(sticks)) {
                        for (int i = 0; i < lights.size(); i++) {
                            StageSprite light = lights.get(i);
                            if (light.equals(touchArea)) {
                                showAndHide(light);
                                // Appending the int adds its single digit, e.g. pad 2 after "03"
                                // gives "032".
                                keyStack += i;
                                Log.i(getClass().getName(), "key = " + keys[curretState] + " keyStack = " + keyStack);
                                // A correct tap adds 2; a wrong one restarts the sequence and
                                // takes 5 off, or drops the level to 0 and clears the bar at once
                                // when it was 5 or less.
                                if (keys[curretState].startsWith(keyStack)) {
                                    currentDegree += 2f;
                                } else {
                                    if (currentDegree > 5f) {
                                        currentDegree -= 5f;
                                    } else {
                                        currentDegree = 0f;
                                        line.setScaleX(0);
                                    }
                                    keyStack = "";
                                }
                                Log.i(getClass().getName(), "currentDegree = " + currentDegree);

                                if (currentDegree >= 100) {
                                    isDoorOpened = true;
                                    onLevelComplete();
                                } else {
                                    // A fully entered key restarts the sequence so the same key
                                    // can be played again for more points.
                                    if (keys[curretState].equals(keyStack)) {
                                        keyStack = "";
                                    }
                                    // Example: at 36 a correct tap gives 38, which reaches
                                    // stepsUp[0] of 37, so the display runs frames 0 to 3 and the
                                    // state becomes 1.
                                    if (currentDegree >= stepsUp[curretState]) {
                                        display.animate(new long[]{100, 100, 100, 100}, fromToFrames[curretState], 1);
                                        curretState++;
                                        keyStack = "";
                                    }
                                    // Checked against the possibly new state, so a miss that drops
                                    // the level below that state's floor steps back once.
                                    if (currentDegree < stepsDown[curretState]) {
                                        curretState--;
                                        display.animate(new long[]{100, 100, 100, 100}, toFromFrames[curretState], 1);
                                        keyStack = "";
                                    }
                                }
                                break;
                            }

                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY);
    }

    private void onLevelComplete() {
        openDoors(true);
        drums.hide();
        display.hide();
    }

    /**
     * Flashes the pad: shown now, hidden again by a one-shot timer on the main scene 0.1 s later.
     */
    private void showAndHide(StageSprite light) {
        light.setVisible(true);
        mainScene.registerUpdateHandler(new TimerHandler(.1f, new ITimerCallback() {

            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                light.setVisible(false);
            }
        }));
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
        return super.onSceneTouchEvent(pScene, touchEvent);
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Skipping the level also hides the sticks, which onLevelComplete leaves in place.
        drums.hide();
        sticks.hide();
        display.hide();
    }
}
