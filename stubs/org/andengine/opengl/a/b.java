package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Stand-in for the engine's font factory. */
public class b {
	/** Makes a font on a new texture of the given size. */
	public static a_2 a(final c fontManager, final org.andengine.opengl.c.e textureManager, final int textureWidth,
			final int textureHeight, final org.andengine.opengl.c.f options, final Typeface typeface, final float size,
			final int color) {
		return new a_2(fontManager, new org.andengine.opengl.c.d(textureManager, textureWidth, textureHeight, options),
				typeface, size, color);
	}
}
