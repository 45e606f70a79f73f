package org.andengine.c.f;

/** Stand-in for the engine's ticker text options: keeps the characters shown per second. */
public class e extends c {
	public final float charactersPerSecond;

	public e(final String horizontalAlign, final float charactersPerSecond) {
		super(horizontalAlign);
		this.charactersPerSecond = charactersPerSecond;
	}
}
