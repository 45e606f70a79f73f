package app.engine.core.runtime.context;

import app.core.context.GameContext;

/**
 * The scene's update loop: while it is the loader's current thread it advances the scene through
 * the engine, about 30 times a second, whenever the engine runs with this scene.
 */
public final class SceneThread extends Thread {

	private static final long FRAME_MILLIS = 33;

	private final SceneLoader loader;
	private final org.andengine.c.c.e scene;

	public SceneThread(final SceneLoader loader, final org.andengine.c.c.e scene) {
		this.loader = loader;
		this.scene = scene;
		setDaemon(true);
	}

	@Override
	public final void run() {
		final org.andengine.b.a_2 engine = GameContext.getInstance().getEngine();
		long last = System.currentTimeMillis();
		while (loader.sceneThread == this) {
			try {
				Thread.sleep(FRAME_MILLIS);
			} catch (final InterruptedException e) {
				return;
			}
			final long now = System.currentTimeMillis();
			if (engine.j() == scene) {
				engine.a((now - last) / 1000f);
			}
			last = now;
		}
	}
}
