package org.andengine.c.b.b;

/** Stand-in for the engine's scale particle initializer. */
public class i extends a {
	public i(final float min, final float max) {
		super(min, max);
	}
}
