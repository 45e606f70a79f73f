package org.andengine.c.b.c;

/** Stand-in for the engine's alpha particle modifier. */
public class b extends a {
	public b(final float fromTime, final float toTime, final float fromAlpha, final float toAlpha) {
		super(fromTime, toTime, fromAlpha, toAlpha);
	}
}
