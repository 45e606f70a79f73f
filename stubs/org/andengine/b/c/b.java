package org.andengine.b.c;

/** Stand-in for the engine options: keeps the orientation, resolution policy and camera. */
public class b {
	public final e orientation;
	public final org.andengine.b.c.a.c policy;
	public final org.andengine.b.a.a_2 camera;

	public b(final e orientation, final org.andengine.b.c.a.c policy, final org.andengine.b.a.a_2 camera) {
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}
}
