package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Stand-in for the engine's font: keeps its manager, texture, typeface, size and colour. */
public class a_2 {
	public final c a;
	public final org.andengine.opengl.c.d b;
	public final Typeface typeface;
	public final float size;
	public final int color;

	public a_2(final c manager, final org.andengine.opengl.c.d texture, final Typeface typeface, final float size,
			final int color) {
		this.a = manager;
		this.b = texture;
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}
}
