/*
 * Starts the wallpaper through Packs.start() and checks three things. The bundled pack is unpacked
 * under the files directory. The GameContext scale factors follow the camera size against the
 * pack's design size. The scene holds the expected background and six children, while the engine
 * stays stopped.
 */
package co.jaldera.livewallpaper.ld73214;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.context.GameContext;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper starts on the bundled pack. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStartTest {

	@Before
	public void setUp() throws Exception {
		Packs.reset();
	}

	@Test
	public void startsOnTheBundledPack() {
		Packs.start();
		final File resource = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ldengine/wallpaper/resource");
		assertTrue(new File(resource, "locker.xml").exists());
		assertTrue(new File(resource, "star/Sprite.xml").exists());
		final GameContext context = GameContext.getInstance();
		// The pack's design size is 480 x 800.
		assertEquals(context.getCameraWidth() / 480, context.getScaleX(), 0.0001);
		assertEquals(context.getCameraHeight() / 800, context.getScaleY(), 0.0001);
		// The camera's height (f() in the camera stub) must equal the context's camera height, so
		// the camera was built at the context's size.
		assertEquals(context.getCameraHeight(), context.getEngine().e().f(), 0);
		final org.andengine.c.c.e scene = Packs.scene();
		// The background is a sprite background.
		assertTrue(scene.background instanceof org.andengine.c.c.a.g);
		// Star, effect and text decorations, the unlocker door, the effect group's item, the touch sprite.
		assertEquals(6, scene.children.size());
		assertTrue(scene.children.get(0) instanceof org.andengine.c.e.a);
		assertTrue(scene.children.get(1) instanceof org.andengine.c.b.a_2);
		assertTrue(scene.children.get(2) instanceof org.andengine.c.f.b_2);
		assertTrue(scene.children.get(3) instanceof app.scene.decoration.entity.SpriteEntity);
		// The touch sprite starts hidden.
		assertFalse(scene.children.get(5).visible);
		// Starting alone does not run the engine; it waits for the engine to become visible.
		assertFalse(context.getEngine().i());
	}
}
