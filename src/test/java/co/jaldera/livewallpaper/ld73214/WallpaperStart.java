/*
 * Runs the start path once and prints the launcher's next intent and the resulting scene,
 * asserting nothing, so only an exception makes it fail. The describe method turns the scene types
 * into one-line text and recurses through entity backgrounds.
 */
package co.jaldera.livewallpaper.ld73214;

import android.content.Intent;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import co.jaldera.livewallpaper.ld73214.wallpaper.LDLivewWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The app's start under Robolectric: {@code mvn -B test -Dtest=WallpaperStart}. Robolectric creates
 * MyApplication; the launcher starts, the wallpaper service is created on the bundled pack, its
 * wallpaper engine becomes visible and is touched once, and what the scene holds is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() {
		final MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
		final Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
		// If the launcher started no activity, started is null and getExtras() throws here.
		System.out.println("launcher started: " + started + " " + started.getExtras());

		final LDLivewWallpaperService service = Robolectric.buildService(LDLivewWallpaperService.class).create().get();
		final WallpaperService.Engine engine = service.onCreateEngine();
		engine.onVisibilityChanged(true);
		// A single down event at (120, 240) whose down time and event time are both taken from the
		// uptime clock, as MotionEvent expects.
		final long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 240, 0));

		final org.andengine.c.c.e scene = app.core.context.GameContext.getInstance().getEngine().j();
		System.out.println("engine running: " + app.core.context.GameContext.getInstance().getEngine().i());
		System.out.println("background: " + describe(scene.background));
		// Only direct children are listed; their own children are not walked.
		for (final org.andengine.c.a_2 child : scene.children) {
			System.out.println("child: " + describe(child) + " at " + child.x + ", " + child.y
					+ (child.visible ? "" : " (hidden)"));
		}
		System.out.println("touch listener: " + describe(scene.touchListener));
	}

	private static String describe(final Object object) {
		// An entity background is described through its entity, so a sprite background prints its
		// class name followed by the sprite's size, scale and image file.
		if (object instanceof org.andengine.c.c.a.d) {
			final org.andengine.c.a_2 entity = ((org.andengine.c.c.a.d) object).entity;
			return object.getClass().getName() + " of " + describe(entity);
		}
		if (object instanceof org.andengine.c.e.e) {
			final org.andengine.c.e.e sprite = (org.andengine.c.e.e) object;
			return object.getClass().getSimpleName() + " " + sprite.width + "x" + sprite.height + " scale "
					+ sprite.scaleX + " image " + sprite.region.source.file;
		}
		if (object instanceof org.andengine.c.f.b_2) {
			return "text \"" + ((org.andengine.c.f.b_2) object).text + "\"";
		}
		if (object instanceof org.andengine.c.b.a_2) {
			final org.andengine.c.b.a_2 particles = (org.andengine.c.b.a_2) object;
			return "particle system " + particles.emitter.getClass().getName() + " with "
					+ particles.initializers.size() + " initializers, " + particles.modifiers.size() + " modifiers";
		}
		// Anything else, null included, falls back to String.valueOf, so a missing touch listener
		// prints as "null".
		return String.valueOf(object);
	}
}
