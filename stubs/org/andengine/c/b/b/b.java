package org.andengine.c.b.b;

/** Stand-in for the engine's acceleration particle initializer. */
public class b extends a {
	public b(final float minX, final float maxX, final float minY, final float maxY) {
		super(minX, maxX, minY, maxY);
	}
}
