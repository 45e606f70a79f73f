package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's bitmap texture atlas: keeps the image sources placed on it. */
public class c extends org.andengine.opengl.c.d {
	public final List<org.andengine.opengl.c.a.a.a.b> sources = new ArrayList<>();
	public boolean built;

	public c(final org.andengine.opengl.c.e manager, final int width, final int height) {
		this(manager, width, height, org.andengine.opengl.c.f.b);
	}

	public c(final org.andengine.opengl.c.e manager, final int width, final int height,
			final org.andengine.opengl.c.f options) {
		super(manager, width, height, options);
	}

	/** Builds the atlas with the builder. */
	public void a(final org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.f {
		built = true;
	}
}
