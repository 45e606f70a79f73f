package org.andengine.c.e;

/** Stand-in for the engine's sprite: keeps its region, size, scale and rotation. */
public class e extends org.andengine.c.a_2 {
	public final org.andengine.opengl.c.c.d region;
	public final float width;
	public final float height;
	public float scaleX = 1;
	public float scaleY = 1;
	public float scaleCenterX;
	public float scaleCenterY;
	public float rotation;
	public boolean ignoreUpdate;

	public e(final float x, final float y, final org.andengine.opengl.c.c.d region, final org.andengine.opengl.d vbo) {
		this(x, y, region.width, region.height, region, vbo);
	}

	public e(final float x, final float y, final float width, final float height,
			final org.andengine.opengl.c.c.d region, final org.andengine.opengl.d vbo) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.region = region;
	}

	/** Sets the scale centre. */
	public void d(final float x, final float y) {
		scaleCenterX = x;
		scaleCenterY = y;
	}

	/** Sets the scale on both axes. */
	public void d(final float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	/** Sets the rotation in degrees. */
	public void g(final float rotation) {
		this.rotation = rotation;
	}

	/** Width. */
	public float y() {
		return width;
	}

	/** Height. */
	public float z() {
		return height;
	}

	/** Takes no updates of its own. */
	public void b_() {
		ignoreUpdate = true;
	}
}
