package org.andengine.c.b.a;

/** Stand-in for the engine's rectangle outline particle emitter: keeps its size. */
public class h extends b {
	public final float width;
	public final float height;

	public h(final float centerX, final float centerY, final float width, final float height) {
		super(centerX, centerY);
		this.width = width;
		this.height = height;
	}
}
