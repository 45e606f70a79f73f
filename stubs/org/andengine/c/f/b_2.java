package org.andengine.c.f;

/** Stand-in for the engine's text: keeps its font, text, options and blend function. */
public class b_2 extends org.andengine.c.a_2 {
	public final org.andengine.opengl.a.a_2 font;
	public final CharSequence text;
	public final c options;
	public int blendSource;
	public int blendDestination;

	public b_2(final float x, final float y, final org.andengine.opengl.a.a_2 font, final CharSequence text,
			final c options, final org.andengine.opengl.d vbo) {
		super(x, y);
		this.font = font;
		this.text = text;
		this.options = options;
	}

	/** Sets the blend function. */
	public void a(final int source, final int destination) {
		blendSource = source;
		blendDestination = destination;
	}
}
