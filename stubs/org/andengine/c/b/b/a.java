package org.andengine.c.b.b;

/** Stand-in for the engine's particle initializer: keeps the values it was made with. */
public abstract class a {
	public final float[] values;

	protected a(final float... values) {
		this.values = values;
	}
}
