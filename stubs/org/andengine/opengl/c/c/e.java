package org.andengine.opengl.c.c;

/** Stand-in for the engine's tiled texture region: keeps its columns and rows. */
public class e extends d {
	public final int columns;
	public final int rows;

	public e(final org.andengine.opengl.c.d texture, final org.andengine.opengl.c.a.a.a.b source, final int columns,
			final int rows) {
		super(texture, source, texture.width / columns, texture.height / rows);
		this.columns = columns;
		this.rows = rows;
	}
}
