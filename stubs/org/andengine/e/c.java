package org.andengine.e;

/** Stand-in for the engine's callback that is handed the created scene. */
public interface c {
	void a(org.andengine.c.c.e scene);
}
