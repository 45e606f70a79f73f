package org.andengine.c.b.c;

/** Stand-in for the engine's rotation particle modifier. */
public class e extends a {
	public e(final float fromTime, final float toTime, final float from, final float to) {
		super(fromTime, toTime, from, to);
	}
}
