package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's texture manager: keeps the loaded textures. */
public class e {
	public final List<d> textures = new ArrayList<>();

	/** Loads a texture. */
	public void a(final d texture) {
		textures.add(texture);
	}
}
