package org.andengine.c.b.c;

/** Stand-in for the engine's modifier that expires particles off the camera: keeps the camera. */
public class d extends a {
	public final org.andengine.b.a.a_2 camera;

	public d(final org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}
}
