package org.andengine.b;

/**
 * Stand-in for the game engine (not rebuilt, no drawing): keeps its camera, managers, scene and
 * whether it runs.
 */
public class a_2 {
	public final org.andengine.b.c.b options;
	private final org.andengine.opengl.d vertexBufferManager = new org.andengine.opengl.d();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private org.andengine.c.c.e scene;
	private volatile boolean running;

	public a_2(final org.andengine.b.c.b options) {
		this.options = options;
	}

	/** The camera. */
	public org.andengine.b.a.a_2 e() {
		return options.camera;
	}

	/** The vertex buffer object manager. */
	public org.andengine.opengl.d f() {
		return vertexBufferManager;
	}

	/** The texture manager. */
	public org.andengine.opengl.c.e g() {
		return textureManager;
	}

	/** The font manager. */
	public org.andengine.opengl.a.c h() {
		return fontManager;
	}

	/** Starts (resumes) the engine. */
	public void b() {
		running = true;
	}

	/** Stops (pauses) the engine. */
	public void c() {
		running = false;
	}

	/** Whether the engine runs. */
	public boolean i() {
		return running;
	}

	/** Sets the scene. */
	public void a(final org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	/** The scene. */
	public org.andengine.c.c.e j() {
		return scene;
	}

	/** One update step of the scene, while the engine runs. */
	public void a(final float secondsElapsed) {
		if (running && scene != null) {
			scene.f(secondsElapsed);
		}
	}
}
