package org.andengine.b.a;

/** Stand-in for the engine's camera: keeps its size. */
public class a_2 {
	private final float width;
	private final float height;

	public a_2(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	/** Width. */
	public float e() {
		return width;
	}

	/** Height. */
	public float f() {
		return height;
	}
}
