package org.andengine.c.c.a;

/** Stand-in for the engine's auto-parallax background: keeps its speed. */
public class a_2 extends e {
	public final float speed;

	public a_2(final float speed) {
		this.speed = speed;
	}
}
