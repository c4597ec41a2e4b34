/*
 * Launches the game through GameTest and checks which stage opens. A saved level of 6 resumes in
 * Stage7. With no saved level the game opens Stage1 with COMPLETED_LEVELS at 0. The first check
 * also renders the engine view into target/screen.png.
 */
package com.velnenix.escapestargate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velnenix.escapestargate.scenes.stages.Stage1;
import com.velnenix.escapestargate.scenes.stages.Stage7;
import com.velnenix.escapestargate.vo.Constants;

import java.io.File;
import java.io.FileOutputStream;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.junit.Test;

public class GameActivityTest extends GameTest {
	/** The start command: resumes at the saved level and saves what the view draws. */
	@Test
	public void resumesAtSavedLevelAndShowsTheRoom() throws Exception {
		start(6);
		assertTrue(Constants.currentStage instanceof Stage7);
		assertEquals(6, Constants.CURRENT_LEVEL);
		// Alpha 0 on the scene's private stageLoadingShadow shows that the 0.6 s waitForNewRoom
		// adds after loading let the loading fade finish.
		Rectangle shadow = field(activity.getEngine().getScene(), "stageLoadingShadow");
		assertEquals(0, shadow.getAlpha(), 0.001f);
		View view = view();
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		// Creates the output folder first so the FileOutputStream can make the file; an existing
		// folder is left as it is.
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void freshInstallStartsAtStage1() {
		start(null);
		assertTrue(Constants.currentStage instanceof Stage1);
		assertEquals(0, Constants.COMPLETED_LEVELS);
	}
}
