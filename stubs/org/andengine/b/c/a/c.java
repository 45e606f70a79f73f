package org.andengine.b.c.a;

/** Stand-in for the engine's ratio resolution policy: keeps the size it keeps to. */
public class c {
	public final float width;
	public final float height;

	public c(final float width, final float height) {
		this.width = width;
		this.height = height;
	}
}
