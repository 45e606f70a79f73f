/*
 * Robolectric tests of how the wallpaper service loads packs from the app's files. They cover DIY
 * background and template folders merged into the scene, and mode 2 switching to the wallpaper2
 * folder and unpacking the pack again. They also check that FileUtils.unzip refuses entries that
 * would land outside its target. Each test starts from a reset process and writes its pack files
 * through the Packs helper.
 */
package co.jaldera.livewallpaper.ld73214;

import static org.junit.Assert.*;

import app.core.context.GameContext;
import app.engine.core.runtime.context.ResourceManager;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pack's files, the mode's folder, DIY packs, unzip. */
@RunWith(RobolectricTestRunner.class)
public class PackFilesTest {

	@Before
	public void setUp() throws Exception {
		Packs.reset();
	}

	@Test
	public void diyPacksAreMergedIntoTheScene() throws Exception {
		// The first start puts the pack's own files in place, among them the snow/Effect.xml
		// copied below.
		Packs.start();
		final String diy = "<locker><decoration><effect src=\"snow\"/></decoration><effect><item src=\"snow\"/></effect></locker>";
		final File resource = Packs.write("diy/background/1/resource/locker.xml",
				"<locker><background type=\"Image\"><image src=\"bg.png\" width=\"9\" height=\"9\"/></background></locker>",
				"diy/background/1/resource/bg.png", "", "diy/templates/2/resource/locker.xml", diy,
				"diy/templates/x/resource/locker.xml", diy, "diy/templates/+/resource/locker.xml", diy,
				"diy/templates/3/locker.xml", diy);
		// Only 1 and 2 count: x and + are no numbers, 3 has no resource/locker.xml (and none of the
		// three has the snow folder its locker names).
		final File effect = new File(resource, "diy/templates/2/resource/snow/Effect.xml");
		effect.getParentFile().mkdirs();
		// Gives template 2 the snow folder its locker names, so that its DIY snow can appear.
		Files.copy(new File(resource, "snow/Effect.xml").toPath(), effect.toPath());
		// A second start picks up the DIY files written since the first.
		Packs.start();
		final org.andengine.c.c.e scene = Packs.scene();
		final org.andengine.c.e.e background = (org.andengine.c.e.e) ((org.andengine.c.c.a.g) scene.background).entity;
		assertEquals(new File(resource, "diy/background/1/resource/bg.png"), background.region.source.file);
		// Star, snow, title, the DIY snow; the door; snow, the DIY snow; the touch sprite.
		assertEquals(8, scene.children.size());
		assertTrue(scene.children.get(3) instanceof org.andengine.c.b.a_2);
		assertTrue(scene.children.get(6) instanceof org.andengine.c.b.a_2);
	}

	@Test
	public void modeTwoLoadsWallpaper2AndThePackIsUnpackedAgainWithoutItsLocker() throws Exception {
		// Set before the start, so it decides which folder the pack is loaded from.
		ResourceManager.getInstance().modeSetting.setMode(2);
		// old.txt is written first: it makes the folder that "../.." goes up from.
		final File resource = Packs.write("old.txt", "left over", "../../wallpaper2/resource/locker.xml",
				"<locker width=\"240\" height=\"400\"/>");
		Packs.start();
		// old.txt is gone and locker.xml is back, so the resource folder was cleared and filled
		// again.
		assertFalse(new File(resource, "old.txt").exists());
		assertTrue(new File(resource, "locker.xml").exists());
		assertEquals(GameContext.wallpaper2ResourceDir, GameContext.currentResourceDir);
		// The scale is the camera width divided by the locker's width of 240.
		assertEquals(GameContext.getInstance().getCameraWidth() / 240, GameContext.getInstance().getScaleX(), 0.0001);
		// The wallpaper2 locker has no elements, so an empty scene shows that the pack's own
		// locker.xml was not used.
		assertTrue(Packs.scene().children.isEmpty());
	}

	@Test
	public void unzipSkipsEntriesOutsideItsTarget() throws Exception {
		final File dir = Files.createTempDirectory("pack").toFile();
		final File zip = new File(dir, "p.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// A plain entry, one that climbs straight out of the target, and one that goes in
			// first and then climbs out.
			for (final String name : new String[] { "in/a.txt", "../out.txt", "in/../../out2.txt" }) {
				out.putNextEntry(new ZipEntry(name));
				out.write(1);
			}
		}
		assertTrue(FileUtils.unzip(zip.getPath(), dir + "/t/"));
		assertTrue(new File(dir, "t/in/a.txt").exists());
		assertFalse(new File(dir, "out.txt").exists());
		assertFalse(new File(dir, "out2.txt").exists());
		assertTrue(FileUtils.deleteRecursively(dir.getPath()));
		assertFalse(dir.exists());
	}
}
