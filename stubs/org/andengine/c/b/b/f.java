package org.andengine.c.b.b;

/** Stand-in for the engine's expire particle initializer. */
public class f extends a {
	public f(final float minLifeTime, final float maxLifeTime) {
		super(minLifeTime, maxLifeTime);
	}
}
