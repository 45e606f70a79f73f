package org.andengine.c.b.c;

/** Stand-in for the engine's color particle modifier. */
public class c extends a {
	public c(final float fromTime, final float toTime, final float fromRed, final float toRed, final float fromGreen, final float toGreen, final float fromBlue, final float toBlue) {
		super(fromTime, toTime, fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue);
	}
}
