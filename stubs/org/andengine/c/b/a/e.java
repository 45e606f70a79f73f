package org.andengine.c.b.a;

/** Stand-in for the engine's circle particle emitter. */
public class e extends d {
	public e(final float centerX, final float centerY, final float radius) {
		super(centerX, centerY, radius);
	}
}
