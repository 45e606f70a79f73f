package org.andengine.c.f;

/** Stand-in for the engine's text options: keeps the horizontal alignment. */
public class c {
	public final String horizontalAlign;

	public c(final String horizontalAlign) {
		this.horizontalAlign = horizontalAlign;
	}
}
