package org.andengine.c.b.c;

/** Stand-in for the engine's scale particle modifier. */
public class f extends a {
	public f(final float fromTime, final float toTime, final float from, final float to) {
		super(fromTime, toTime, from, to);
	}
}
