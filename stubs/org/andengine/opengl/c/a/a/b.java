package org.andengine.opengl.c.a.a;

/** Stand-in for the engine's bitmap texture atlas region factory. */
public class b {
	/** A region of the whole atlas, from the image source. */
	public static org.andengine.opengl.c.c.d a(final c atlas, final org.andengine.opengl.c.a.a.a.b source) {
		atlas.sources.add(source);
		return new org.andengine.opengl.c.c.d(atlas, source, atlas.width, atlas.height);
	}

	/** A tiled region of the whole atlas, from the image source. */
	public static org.andengine.opengl.c.c.e a(final c atlas, final org.andengine.opengl.c.a.a.a.b source,
			final int columns, final int rows) {
		atlas.sources.add(source);
		return new org.andengine.opengl.c.c.e(atlas, source, columns, rows);
	}
}
