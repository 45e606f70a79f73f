package org.andengine.c.b.a;

/** Stand-in for the engine's particle emitter: keeps its centre. */
public abstract class b {
	public float centerX;
	public float centerY;

	protected b(final float centerX, final float centerY) {
		a(centerX, centerY);
	}

	/** Sets the centre. */
	public void a(final float centerX, final float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}
}
