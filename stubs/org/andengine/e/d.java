package org.andengine.e;

/** Stand-in for the engine's callback told when the scene is populated. */
public interface d {
	void a();
}
