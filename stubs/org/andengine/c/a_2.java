package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's entity (not rebuilt, no drawing): keeps its position, visibility,
 * children and the time it has been updated for.
 */
public class a_2 {
	public float x;
	public float y;
	public boolean visible = true;
	public a_2 parent;
	public final List<a_2> children = new ArrayList<>();
	public float secondsElapsed;

	public a_2() {}

	public a_2(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** Attaches a child. */
	public void b(final a_2 child) {
		child.parent = this;
		children.add(child);
	}

	/** Sets whether it is visible. */
	public void a(final boolean visible) {
		this.visible = visible;
	}

	/** Sets its position. */
	public void c(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** One update step. */
	public void f(final float seconds) {
		secondsElapsed += seconds;
	}
}
