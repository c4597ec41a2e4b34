package org.anddev.andengine.util;

/** Stand-in for AndEngine GLES1: written for this project from its callers, not the engine's code. */
public enum VerticalAlign {
	TOP, CENTER, BOTTOM
}
