package app.engine.core.runtime.context;

import app.scene.base.SceneParams;

import lib.engine.scene.core.runtime.PathHandler;

/**
 * Holds the loaded scene description, the handler that adds DIY packs to it and the mode.
 */
public final class ResourceManager {

	private static ResourceManager inst = null;

	public SceneParams sceneParams;
	public PathHandler pathHandler;
	public final ModeSetting modeSetting = new ModeSetting();

	public static ResourceManager getInstance() {
		if (inst == null)
			inst = new ResourceManager();
		return inst;
	}

	/**
	 * Which pack the wallpaper shows: 1 the wallpaper folder, 2 the wallpaper2 folder.
	 */
	public static final class ModeSetting {

		private int mode = 1;

		public final int getMode() {
			return mode;
		}

		public final void setMode(final int mode) {
			this.mode = mode;
		}
	}
}
