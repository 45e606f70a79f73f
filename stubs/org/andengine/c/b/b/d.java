package org.andengine.c.b.b;

/** Stand-in for the engine's blend function particle initializer. */
public class d extends a {
	public d(final int source, final int destination) {
		super(source, destination);
	}
}
