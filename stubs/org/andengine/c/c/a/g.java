package org.andengine.c.c.a;

/** Stand-in for the engine's sprite background. */
public class g extends d {
	public g(final org.andengine.c.e.e sprite) {
		super(sprite);
	}
}
