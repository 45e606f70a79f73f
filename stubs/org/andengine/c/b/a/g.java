package org.andengine.c.b.a;

/** Stand-in for the engine's point particle emitter. */
public class g extends b {
	public g(final float centerX, final float centerY) {
		super(centerX, centerY);
	}
}
