package org.anddev.andengine.entity.modifier;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0, null, null);
	}

	public DelayModifier(float pDuration, IEntityModifierListener pModifierListener) {
		super(pDuration, 0, 0, pModifierListener, null);
	}
}
