package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mModifier;

	/** Repeats the modifier for ever. */
	public LoopEntityModifier(IEntityModifier pModifier) {
		super(pModifier.getDuration(), 0, 0, null, null);
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (used < pSecondsElapsed) {
			float step = mModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += step;
			if (!mModifier.isFinished() || step == 0) {
				break;
			}
			mModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	public void reset() {
		super.reset();
		mModifier.reset();
	}
}
