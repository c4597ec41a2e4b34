package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class MoveModifier extends EntityModifier {
	private final float mFromY;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY,
			IEntityModifierListener pModifierListener) {
		super(pDuration, pFromX, pToX, pModifierListener, null);
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onSetPercentage(IEntity pItem, float pPercentage) {
		pItem.setPosition(mFromValue + (mToValue - mFromValue) * pPercentage, mFromY + (mToY - mFromY) * pPercentage);
	}
}
