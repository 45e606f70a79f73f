package org.andengine.c.b.a;

/** Stand-in for the engine's circle outline particle emitter: keeps its radius. */
public class d extends b {
	public final float radius;

	public d(final float centerX, final float centerY, final float radius) {
		super(centerX, centerY);
		this.radius = radius;
	}
}
