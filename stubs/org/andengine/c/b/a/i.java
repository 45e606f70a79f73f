package org.andengine.c.b.a;

/** Stand-in for the engine's rectangle particle emitter. */
public class i extends h {
	public i(final float centerX, final float centerY, final float width, final float height) {
		super(centerX, centerY, width, height);
	}
}
