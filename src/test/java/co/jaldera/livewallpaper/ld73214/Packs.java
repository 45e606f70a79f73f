package co.jaldera.livewallpaper.ld73214;

import android.service.wallpaper.WallpaperService;

import app.core.context.GameContext;
import app.engine.core.runtime.context.SceneLoader;

import co.jaldera.livewallpaper.ld73214.wallpaper.LDLivewWallpaperService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a fresh process's singletons, packs written under the app's files, the service. */
final class Packs {

	/** Clears the singletons that Robolectric keeps between tests, then starts the app again. */
	static void reset() throws Exception {
		if (SceneLoader.instance != null) {
			SceneLoader.instance.sceneThread = null;
		}
		SceneLoader.instance = null;
		clear(GameContext.class, "inst");
		clear(app.engine.core.runtime.context.ResourceManager.class, "inst");
		clear(app.scene.SceneFactory.class, "inst");
		clear(net.youmi.android.spot.SpotManager.class, "instance");
		co.jaldera.livewallpaper.ld73214.download.DownloadManager.instance = null;
		lib.base.core.util.NotifierImpl.instance = null;
		RuntimeEnvironment.getApplication().onCreate();
	}

	private static void clear(final Class<?> type, final String field) throws Exception {
		final Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	/** Writes name, content pairs under files/ldengine/wallpaper/resource; returns that folder. */
	static File write(final String... namesAndContents) throws IOException {
		final File resource = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ldengine/wallpaper/resource");
		for (int i = 0; i < namesAndContents.length; i += 2) {
			final File file = new File(resource, namesAndContents[i]);
			file.getParentFile().mkdirs();
			try (FileWriter writer = new FileWriter(file)) {
				writer.write(namesAndContents[i + 1]);
			}
		}
		return resource;
	}

	/** Creates the service as the host does and returns its wallpaper engine. */
	static WallpaperService.Engine start() {
		return Robolectric.buildService(LDLivewWallpaperService.class).create().get().onCreateEngine();
	}

	/** The scene that reached the engine. */
	static org.andengine.c.c.e scene() {
		return GameContext.getInstance().getEngine().j();
	}
}
