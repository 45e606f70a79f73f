package org.andengine.c.b.b;

/** Stand-in for the engine's rotation particle initializer. */
public class h extends a {
	public h(final float min, final float max) {
		super(min, max);
	}
}
