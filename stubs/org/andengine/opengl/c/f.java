package org.andengine.opengl.c;

/** Stand-in for the engine's texture options. */
public class f {
	/** Bilinear filtering. */
	public static final f b = new f();
	/** Bilinear filtering with premultiplied alpha. */
	public static final f f = new f();
}
