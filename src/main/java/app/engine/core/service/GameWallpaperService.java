package app.engine.core.service;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

/**
 * A live wallpaper run by the game engine. onCreate builds the engine from
 * onCreateEngineOptions(), runs the resources, scene and populate callbacks in that order (the
 * scene goes to the engine, which then starts), and then calls onStartForeground(). The wallpaper
 * engine turns visibility into onResume/onPause and hands touches to the engine's scene.
 */
public abstract class GameWallpaperService extends WallpaperService {

	protected org.andengine.b.a_2 game;

	public abstract org.andengine.b.c.b onCreateEngineOptions();

	protected abstract void loadResources();

	protected abstract org.andengine.c.c.e createScene();

	public abstract void a(org.andengine.e.b callback);

	public abstract void a(org.andengine.e.c callback);

	public abstract void a(org.andengine.e.d callback);

	/**
	 * Hooks for subclasses: the wallpaper became visible, hidden, or was set up.
	 */
	protected void onResume() {
	}

	protected void onPause() {
	}

	public void onStartForeground() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		game = new org.andengine.b.a_2(onCreateEngineOptions());
		a((org.andengine.e.b) () -> a((org.andengine.e.c) scene -> {
			game.a(scene);
			a((org.andengine.e.d) () -> game.b());
		}));
		onStartForeground();
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			{
				setTouchEventsEnabled(true);
			}

			@Override
			public void onVisibilityChanged(final boolean visible) {
				if (visible) {
					onResume();
				} else {
					onPause();
				}
			}

			@Override
			public void onTouchEvent(final MotionEvent event) {
				if (game.j() != null) {
					game.j().a(event);
				}
			}
		};
	}
}
