package com.velnenix.escapestargate.scenes;

import android.graphics.PointF;

import com.velnenix.escapestargate.objects.Inventory;
import com.velnenix.escapestargate.objects.Label;
import com.velnenix.escapestargate.objects.StageSprite;
import com.velnenix.escapestargate.objects.shop.MasterKeyController;
import com.velnenix.escapestargate.vo.Constants;
import com.velnenix.escapestargate.vo.enums.FontsEnum;
import com.velnenix.escapestargate.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Base of every room: the frame (wall, doorway, two doors, the artifact behind them, the
 * artifact collector and the master key), textures, depth and inventory helpers. A room ends when
 * its doors are open and the artifact has flown into the collector, or, with no artifact, at a tap
 * inside the open doorway.
 */
public abstract class TopRoom implements GameScenes, Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener {
	protected final GameScene mainScene;
	protected StageSprite leftDoor, rightDoor, artifactCollector;
	protected boolean isLevelComplete = false;

	private StageSprite doorway, artifact;
	private MasterKeyController masterKeyController;
	private final ArrayList<BitmapTextureAtlas> textures = new ArrayList<BitmapTextureAtlas>();
	private int depth = Inventory.getDepth();
	private boolean isLoaded = false;
	private boolean isLeaving = false;

	public TopRoom(GameScene mainScene) {
		this.mainScene = mainScene;
		// initRoom reads the subclass's fields, which are set only after this constructor, so it
		// runs on the next update.
		mainScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				TopRoom.this.mainScene.unregisterUpdateHandler(this);
				initRoom();
				TopRoom.this.mainScene.setOnAreaTouchListener(TopRoom.this);
				TopRoom.this.mainScene.setOnSceneTouchListener(TopRoom.this);
				isLoaded = true;
				TopRoom.this.mainScene.loadComplete();
			}

			@Override
			public void reset() {
			}
		});
	}

	/**
	 * Builds the frame; stages call it first, so what they add later draws above it.
	 */
	protected void initSides(StageSprite artifact) {
		this.artifact = artifact;
		attachChild(new StageSprite(0, 0, 480, 800, getSkin("frame/wall.png", 512, 1024), 0));
		doorway = new StageSprite(140, 140, 200, 300, getSkin("frame/doorway.png", 256, 512), 0);
		attachChild(doorway);
		if (artifact != null) {
			attachChild(artifact);
		}
		leftDoor = new StageSprite(140, 140, 100, 300, getSkin("frame/door_left.png", 128, 512), getDepth());
		rightDoor = new StageSprite(240, 140, 100, 300, getSkin("frame/door_right.png", 128, 512), getDepth());
		artifactCollector = new StageSprite(5, 615, 80, 80, getSkin("frame/collector.png", 128, 128), getDepth());
		attachChild(leftDoor);
		attachChild(rightDoor);
		attachChild(artifactCollector);
		masterKeyController = new MasterKeyController(this);
		attachChild(masterKeyController);
		mainScene.refineInventory();
	}

	/**
	 * Stages call it last: the frame takes touches before what the stage registered, the level
	 * caption shows unless the stage dismissed it, and everything is sorted by depth.
	 */
	protected void initRoom() {
		mainScene.registerTouchArea(doorway);
		if (artifact != null) {
			mainScene.registerTouchArea(artifact);
		}
		mainScene.registerTouchArea(artifactCollector);
		mainScene.registerTouchArea(leftDoor);
		mainScene.registerTouchArea(rightDoor);
		mainScene.registerTouchArea(masterKeyController);
		if (!Constants.isDismissPrelude) {
			Label prelude = new Label(240, 400, FontsEnum.AC_WHITE, "Level " + (Constants.CURRENT_LEVEL + 1),
					HorizontalAlign.CENTER, VerticalAlign.CENTER, 10);
			prelude.setZIndex(getDepth());
			prelude.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1), new AlphaModifier(1, 1, 0)));
			attachChild(prelude);
		}
		mainScene.sortChildren();
	}

	/**
	 * Loads gfx/path into an atlas of the given size; the room unloads it when it ends.
	 */
	public TextureRegion getSkin(String path, int atlasWidth, int atlasHeight) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(atlasWidth, atlasHeight);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, Constants.defaultContext, path, 0, 0);
		loadTexture(atlas);
		return region;
	}

	public TiledTextureRegion getTiledSkin(String path, int atlasWidth, int atlasHeight, int columns, int rows) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(atlasWidth, atlasHeight);
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				Constants.defaultContext, path, 0, 0, columns, rows);
		loadTexture(atlas);
		return region;
	}

	private void loadTexture(BitmapTextureAtlas atlas) {
		Constants.defaultContext.getEngine().getTextureManager().loadTexture(atlas);
		textures.add(atlas);
	}

	@Override
	public void unloadTextures() {
		TextureManager textureManager = Constants.defaultContext.getEngine().getTextureManager();
		for (BitmapTextureAtlas atlas : textures) {
			textureManager.unloadTexture(atlas);
		}
		textures.clear();
	}

	/**
	 * A new z-index on each call, rising, above the inventory's.
	 */
	public int getDepth() {
		return ++depth;
	}

	public void attachChild(IEntity entity) {
		mainScene.attachChild(entity);
	}

	public void attachAndRegisterTouch(Shape shape) {
		mainScene.attachChild(shape);
		mainScene.registerTouchArea(shape);
	}

	public void addItem(StageSprite item) {
		mainScene.getInventory().addItem(item);
	}

	public boolean isInventoryItem(StageSprite sprite) {
		return mainScene.getInventory().isInventoryItem(sprite);
	}

	public boolean isSelectedItem(StageSprite sprite) {
		return sprite != null && sprite.equals(mainScene.getInventory().getSelectedItem());
	}

	public void removeSelectedItem() {
		mainScene.getInventory().removeSelectedItem();
	}

	public boolean isLevelComplete() {
		return isLevelComplete;
	}

	/**
	 * The doors slide apart and the room counts as solved.
	 */
	public void openDoors(boolean withSound) {
		leftDoor.moveXTo(leftDoor.getX() - leftDoor.getWidth());
		rightDoor.moveXTo(rightDoor.getX() + rightDoor.getWidth());
		isLevelComplete = true;
		if (withSound) {
			SoundsEnum.DOOR.play();
		}
	}

	/**
	 * The master key solves the room.
	 */
	public void passLevel() {
		openDoors(true);
	}

	public void playSimpleClickSound() {
		SoundsEnum.CLICK.play();
	}

	/**
	 * The top-left point that centres the sprite on the artifact collector.
	 */
	public PointF getArtifactCasePoint(StageSprite sprite) {
		return new PointF(artifactCollector.getX() + (artifactCollector.getWidth() - sprite.getWidth()) / 2,
				artifactCollector.getY() + (artifactCollector.getHeight() - sprite.getHeight()) / 2);
	}

	/**
	 * The collector hops, again and again.
	 */
	public void processCollectorJump() {
		float y = artifactCollector.getY();
		artifactCollector.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.2f, y, y - 15), new MoveYModifier(0.2f, y - 15, y), new DelayModifier(1))));
	}

	/**
	 * Ends the room: GameScene goes on to the next stage.
	 */
	private void leaveRoom() {
		unloadTextures();
		Constants.isLevelComplete = true;
	}

	@Override
	public void onEnterFrame() {
		// The frame itself has nothing to do each frame.
	}

	@Override
	public boolean isLoaded() {
		return isLoaded;
	}

	/**
	 * Restarts the room.
	 */
	@Override
	public void onKeyPressed() {
		unloadTextures();
		Constants.isNeedRefresh = true;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX,
			float touchAreaLocalY) {
		if (touchArea == masterKeyController) {
			return masterKeyController.handleAreaTouch(touchEvent);
		}
		if (!touchEvent.isActionDown()) {
			return false;
		}
		if (mainScene.getInventory().isInventoryItem(touchArea)) {
			mainScene.getInventory().selectItem((StageSprite) touchArea);
			return true;
		}
		if (!isLevelComplete || isLeaving) {
			return false;
		}
		if (artifact != null && artifact.equals(touchArea)) {
			isLeaving = true;
			PointF point = getArtifactCasePoint(artifact);
			artifact.registerEntityModifier(new MoveModifier(1, artifact.getX(), point.x, artifact.getY(), point.y,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
							leaveRoom();
						}
					}));
			return true;
		}
		if (artifact == null && doorway.equals(touchArea)) {
			isLeaving = true;
			leaveRoom();
			return true;
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		return masterKeyController.handleSceneTouch(touchEvent);
	}
}
