package org.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: keeps its texture, image source and size. */
public class d {
	public final org.andengine.opengl.c.d texture;
	public final org.andengine.opengl.c.a.a.a.b source;
	public final float width;
	public final float height;

	public d(final org.andengine.opengl.c.d texture, final org.andengine.opengl.c.a.a.a.b source, final float width,
			final float height) {
		this.texture = texture;
		this.source = source;
		this.width = width;
		this.height = height;
	}
}
