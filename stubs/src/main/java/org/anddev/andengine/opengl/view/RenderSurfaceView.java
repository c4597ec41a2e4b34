package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code.
 * A plain View: it draws the scene on a Canvas, and hands touches to it in camera units.
 */
public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context pContext, Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		mEngine.getEngineOptions().getResolutionPolicy().onMeasure(this, pWidthMeasureSpec, pHeightMeasureSpec);
	}

	public void setMeasuredDimensionProxy(int pMeasuredWidth, int pMeasuredHeight) {
		setMeasuredDimension(pMeasuredWidth, pMeasuredHeight);
	}

	@Override
	protected void onDraw(Canvas pCanvas) {
		Camera camera = mEngine.getCamera();
		Scene scene = mEngine.getScene();
		pCanvas.save();
		pCanvas.scale(getWidth() / camera.getWidth(), getHeight() / camera.getHeight());
		if (scene != null) {
			scene.onDraw(pCanvas);
		}
		pCanvas.restore();
		// Drawn again continuously, as a game surface is.
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		Camera camera = mEngine.getCamera();
		Scene scene = mEngine.getScene();
		if (scene != null) {
			scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX() * camera.getWidth() / getWidth(),
					pMotionEvent.getY() * camera.getHeight() / getHeight(), pMotionEvent.getActionMasked()));
		}
		return true;
	}
}
