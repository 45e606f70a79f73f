package org.andengine.c.b.b;

/** Stand-in for the engine's color particle initializer. */
public class e extends a {
	public e(final float minRed, final float maxRed, final float minGreen, final float maxGreen, final float minBlue, final float maxBlue) {
		super(minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue);
	}
}
