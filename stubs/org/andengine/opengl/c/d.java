package org.andengine.opengl.c;

/** Stand-in for the engine's texture: keeps its size and options. */
public class d {
	public final e manager;
	public final int width;
	public final int height;
	public final f options;

	public d(final e manager, final int width, final int height, final f options) {
		this.manager = manager;
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Loads it into its texture manager. */
	public void f() {
		manager.a(this);
	}
}
