package org.andengine.opengl.c.a.a.a;

import java.io.File;

/** Stand-in for the engine's image file source: keeps the file. */
public class b {
	public final File file;

	private b(final File file) {
		this.file = file;
	}

	/** The source for an image file. */
	public static b a(final File file) {
		return new b(file);
	}
}
