package org.andengine.c.f;

/** Stand-in for the engine's ticker text. */
public class d extends b_2 {
	public d(final float x, final float y, final org.andengine.opengl.a.a_2 font, final CharSequence text,
			final e options, final org.andengine.opengl.d vbo) {
		super(x, y, font, text, options, vbo);
	}
}
