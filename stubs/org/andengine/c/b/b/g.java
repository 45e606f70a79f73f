package org.andengine.c.b.b;

/** Stand-in for the engine's gravity particle initializer. */
public class g extends a {
	public g() {
		super();
	}
}
