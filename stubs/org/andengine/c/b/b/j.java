package org.andengine.c.b.b;

/** Stand-in for the engine's velocity particle initializer. */
public class j extends a {
	public j(final float minX, final float maxX, final float minY, final float maxY) {
		super(minX, maxX, minY, maxY);
	}
}
