package org.andengine.b.b.c;

/** Stand-in for the engine's timer callback. */
public interface a_2 {
	/** The timer fired. */
	void a();
}
