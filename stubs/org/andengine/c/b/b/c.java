package org.andengine.c.b.b;

/** Stand-in for the engine's alpha particle initializer. */
public class c extends a {
	public c(final float min, final float max) {
		super(min, max);
	}
}
