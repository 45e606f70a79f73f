package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's font manager: keeps the loaded fonts. */
public class c {
	public final List<a_2> fonts = new ArrayList<>();

	/** Loads a font. */
	public void a(final a_2 font) {
		fonts.add(font);
	}
}
