/*
 * Robolectric tests that build the scene from a written locker.xml and inspect the engine's scene
 * graph. The locker is always 640 by 235 on a 320 by 470 camera, so x values and widths are halved
 * and y values and heights are doubled: x 10 becomes 5 and y 20 becomes 40. scene resets the
 * process, writes the files and starts the service, keeping the engine for the touch tests, while
 * sprite, fx and items build the XML pieces.
 */
package co.jaldera.livewallpaper.ld73214;

import static org.junit.Assert.*;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.core.context.GameContext;
import app.scene.SceneFactory;
import app.scene.decoration.entity.SpriteEntity;

import java.util.Arrays;
import java.util.List;

import org.andengine.c.b.a_2;
import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The scene built from 640 x 235 lockers: scales 0.5 and 2 on the 320 x 470 screen. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

	/**
	 * Engine of the most recent scene call, kept so that touch tests can send events to it.
	 */
	static WallpaperService.Engine engine;

	static org.andengine.c.c.e scene(String body, String... files) throws Exception {
		Packs.reset();
		Packs.write(files);
		Packs.write("locker.xml", "<locker width=\"640\" height=\"235\">" + body + "</locker>");
		engine = Packs.start();
		return Packs.scene();
	}

	static String sprite(String type, String img) {
		return "<sprite name=\"" + type + "\" type=\"" + type + "\"><resources><img src=\"i.png\" " + img + "/></resources></sprite>";
	}

	static String fx(String type, String parts) {
		return "<emitter type=\"" + type + "Emitter\" pCenterX=\"10\" pCenterY=\"20\" pRadiusX=\"20\" pWidth=\"100\" pHeight=\"40\""
				+ " minRate=\"1.5\" maxRate=\"3\" maxCount=\"9\"><particle src=\"p.png\" width=\"8\" height=\"4\"/>" + parts + "</emitter>";
	}

	/**
	 * A 40 by 94 static sprite, drawn 20 by 188, and a point emitter with no initializers or
	 * modifiers.
	 */
	static final String S = sprite("Static", "width=\"40\" height=\"94\""), P = fx("PointParticle", "");

	static String str(Object... values) {
		return Arrays.toString(values);
	}

	/** A static image covers the camera at the larger ratio; no background element, none. */
	@Test
	public void background() throws Exception {
		var image = (e) ((org.andengine.c.c.a.g) scene("<background><image src=\"b.png\" width=\"80\" height=\"235\"/></background>",
				"b.png", "").background).entity;
		// Against the raw 80 by 235 image the camera ratios are 320/80 = 4 and 470/235 = 2; the
		// larger, 4, is used on both axes.
		assertEquals("[4.0, 4.0]", str(image.scaleX, image.scaleY));
		assertNull(scene("").background);
	}

	/** AutoParallaxBackground: a parallax entity per layer at its factor; fitHeight scales to the camera height. */
	@Test
	public void parallaxBackground() throws Exception {
		String layer = "<layer src=\"l\" x=\"5\" y=\"20\" factor=";
		var p = (org.andengine.c.c.a.a_2) scene("<background type=\"AutoParallaxBackground\" duration=\"7\">" + layer + "\"0.5\"/>"
				+ layer + "\"2\" fitHeight=\"true\"/></background>", "l/Sprite.xml", S).background;
		var plain = (e) p.a.get(0).entity;
		var fit = (e) p.a.get(1).entity;
		// duration 7 becomes the speed; the plain layer keeps scaleY 1 with y 20 doubled to 40,
		// and the fitHeight layer's drawn height equals the camera's 470.
		assertEquals("[7.0, 2, 0.5, 2.0, 40.0, 1.0, 470.0]", str(p.speed, p.b, p.a.get(0).factor, p.a.get(1).factor, plain.y,
				plain.scaleY, fit.height * fit.scaleY));
	}

	/** Static and Animated sprites, an effect, Normal and Ticker texts, in config order. */
	@Test
	public void decorations() throws Exception {
		var s = scene("<decoration><sprite src=\"s\" x=\"10\" y=\"20\"/><sprite src=\"m\" x=\"0\" y=\"0\" width=\"30\"/><effect src=\"p\"/>"
				+ "<text src=\"t\" x=\"10\" y=\"20\"/><text src=\"k\" x=\"0\" y=\"0\"/><text src=\"u\" x=\"0\" y=\"0\"/></decoration>",
				"s/Sprite.xml", S, "p/Effect.xml", P,
				"m/Sprite.xml", sprite("Animated", "width=\"120\" height=\"60\" col=\"3\" row=\"2\" firstIndex=\"1\" lastIndex=\"4\" duration=\"90\" loop=\"false\""),
				"t/Text.xml", "<text type=\"Normal\" text=\"Hi\"><font size=\"20\" color=\"#FF0000\" family=\"Monospace\" style=\"Italic\"/></text>",
				"k/Text.xml", "<text type=\"Ticker\" text=\"Go\"><font size=\"9\" color=\"#00FF00\" fontFile=\"f.ttf\"/>"
						+ "<options charactersPerSecond=\"4\"/></text>", "k/f.ttf", "",
				"u/Text.xml", "<text type=\"Other\" text=\"?\"><font size=\"9\" color=\"#000000\" family=\"Serif\" style=\"Bold\"/></text>");
		var still = (e) s.children.get(0);
		assertEquals(e.class, still.getClass());
		assertSame(still, SceneFactory.getInstance().sprites.get("Static"));
		// x 10 and y 20 map to 5 and 40, and the 40 by 94 image maps to 20 by 188.
		assertEquals("[5.0, 40.0, 20.0, 188.0]", str(still.x, still.y, still.width, still.height));
		assertTrue(still.region.source.file.getPath().endsWith("resource/s/i.png"));
		var anim = (org.andengine.c.e.a) s.children.get(1);
		var tiles = (org.andengine.opengl.c.c.e) anim.region;
		// The decoration's width 30 is halved to 15; the grid is 3 by 2, with tiles 1 to 4 at 90
		// ms each and no looping.
		assertEquals("[15.0, 60.0, 3, 2, 90, 1, 4, false]",
				str(anim.width, anim.height, tiles.columns, tiles.rows, anim.frameDuration, anim.firstTile, anim.lastTile, anim.loop));
		assertTrue(s.children.get(2) instanceof a_2);
		var text = (b_2) s.children.get(3);
		var ticker = (b_2) s.children.get(4);
		assertEquals(b_2.class, text.getClass());
		// #FF0000 reads as -65536, the signed value of the opaque red ARGB int, and style Italic
		// gives 2; the family name comes out lower-cased.
		assertEquals("[Hi, 5.0, 40.0, 20.0, -65536, 770, 771, monospace, 2]", str(text.text, text.x, text.y, text.font.size,
				text.font.color, text.blendSource, text.blendDestination, family(text), text.font.typeface.getStyle()));
		assertEquals(4, ((org.andengine.c.f.e) ticker.options).charactersPerSecond, 0);
		// A fontFile names the family by its file name.
		assertEquals("f.ttf", family(ticker));
		// A type other than Normal or Ticker shows no text.
		assertEquals(5, s.children.size());
	}

	static String family(b_2 text) {
		return Shadows.shadowOf(text.font.typeface).getFontDescription().getFamilyName();
	}

	/** A sprite entity per unlocker item, a particle system per effect item; no group, none. */
	@Test
	public void unlockerSpritesAndEffectGroup() throws Exception {
		String unlocker = "<unlocker><item id=\"7\" name=\"door\" src=\"d\" x=\"10\" y=\"20\" scaleX=\"1.5\" scaleY=\"2\"/></unlocker>";
		var s = scene(unlocker + "<effect><item src=\"p\"/><item src=\"p\"/></effect>", "d/Sprite.xml", S, "p/Effect.xml", P);
		var door = (SpriteEntity) s.children.get(0);
		// scaleX 1.5 is halved to 0.75 and scaleY 2 doubled to 4, while id and name pass through
		// unchanged.
		assertEquals("[5.0, 40.0, 0.75, 4.0, 7, door]", str(door.x, door.y, door.scaleX, door.scaleY, door.id, door.name));
		// Only the unlocker item is registered as a touch area.
		assertEquals(List.of(door), s.touchAreas);
		// The door plus two effect items; without the effect group only the door is left.
		assertEquals(3, s.children.size());
		assertEquals(1, scene(unlocker, "d/Sprite.xml", S).children.size());
	}

	static MotionEvent touch(int action) {
		return MotionEvent.obtain(0, 0, action, 50, 60, 0);
	}

	/** Sprite shows at the touch till release, Particle moves there; no section or path, no listener. */
	@Test
	public void touchEffect() throws Exception {
		var sprite = (e) scene("<toucheffect type=\"Sprite\" src=\"t\"/>", "t/Sprite.xml", S).children.get(0);
		assertFalse(sprite.visible);
		engine.onVisibilityChanged(true);
		engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
		// The touch at (50, 60) is in screen units, so the sprite lands there unscaled.
		assertEquals("[true, 50.0, 60.0]", str(sprite.visible, sprite.x, sprite.y));
		engine.onTouchEvent(touch(MotionEvent.ACTION_UP));
		assertFalse(sprite.visible);
		var s = scene("<toucheffect type=\"Particle\" src=\"p\"/>", "p/Effect.xml", P);
		engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
		var emitter = ((a_2) s.children.get(0)).emitter;
		assertEquals("[50.0, 60.0]", str(emitter.centerX, emitter.centerY));
		// A scene with no toucheffect, or with one whose src is empty, gets no touch listener.
		assertNull(scene("").touchListener);
		assertNull(scene("<toucheffect type=\"Sprite\" src=\"\"/>").touchListener);
	}

	/**
	 * Each capitalised word in an item's names becomes a min and a max attribute numbered 1, 2 and
	 * on in order, so with pMin and pMax, "Alpha" gives pMinAlpha="1" pMaxAlpha="2". Lowercase-led
	 * names stay as one attribute each, and "" gives a bare item.
	 */
	static String items(String section, String min, String max, String... pairs) {
		String xml = "<" + section + ">";
		for (int i = 0; i < pairs.length; i += 2) {
			xml += "<item type=\"" + pairs[i] + "\"";
			int k = 0;
			for (String name : pairs[i + 1].replaceAll("\\b([A-Z]\\w*)", min + "$1 " + max + "$1").split(" ")) {
				xml += name.isEmpty() ? "" : " " + name + "=\"" + ++k + "\"";
			}
			xml += "/>";
		}
		return xml + "</" + section + ">";
	}

	/**
	 * Joins each part's simple class name with its public float[] values field.
	 */
	static String values(List<?> parts) throws Exception {
		String all = "";
		for (Object part : parts) {
			all += part.getClass().getSimpleName() + Arrays.toString((float[]) part.getClass().getField("values").get(part));
		}
		return all;
	}

	/** Every emitter, initializer and modifier type, sized by the screen scale; unknown types skipped. */
	@Test
	public void particleEffects() throws Exception {
		var s = scene("<decoration><effect src=\"a\"/><effect src=\"b\"/><effect src=\"c\"/><effect src=\"d\"/><effect src=\"e\"/></decoration>",
				"a/Effect.xml", fx("PointParticle", items("initializer", "pMin", "pMax", "AccelerationParticleInitializer",
						"AccelerationX AccelerationY", "AlphaInitializer", "Alpha", "BlendFunctionParticleInitializer",
						"pBlendFunctionSource pBlendFunctionDestination", "ColorParticleInitializer", "Red Green Blue",
						"ExpireParticleInitializer", "LifeTime", "GravityParticleInitializer", "", "RotationParticleInitializer", "Rotation",
						"ScaleParticleInitializer", "Scale", "VelocityParticleInitializer", "VelocityX VelocityY", "Unknown", "")
						+ items("modifier", "pFrom", "pTo", "AlphaParticleModifier", "Time Alpha", "ColorParticleModifier", "Time Red Green Blue",
								"OffCameraExpireParticleModifier", "", "RotationParticleModifier", "Time Rotation", "ScaleParticleModifier",
								"Time Scale", "Unknown", "")),
				"b/Effect.xml", fx("CircleOutlineParticle", ""), "c/Effect.xml", fx("CircleParticle", ""),
				"d/Effect.xml", fx("RectangleOutlineParticle", ""), "e/Effect.xml", fx("RectangleParticle", ""));
		var point = (a_2) s.children.get(0);
		// The emitter centre 10, 20 maps to 5, 40, the rates and the count pass through, and the 8
		// by 4 particle keeps its size.
		assertEquals("[g, 5.0, 40.0, 1.5, 3.0, 9, 8.0, 4.0]", str(point.emitter.getClass().getSimpleName(), point.emitter.centerX,
				point.emitter.centerY, point.minRate, point.maxRate, point.maxCount, point.region.width, point.region.height));
		assertTrue(point.region.source.file.getPath().endsWith("resource/a/p.png"));
		// Nine parts in config order, with the unknown type skipped. Only the acceleration and
		// velocity items scale: the x pair 1, 2 becomes 0.5, 1 and the y pair 3, 4 becomes 6, 8.
		// The gravity item carries no values.
		assertEquals("b[0.5, 1.0, 6.0, 8.0]c[1.0, 2.0]d[1.0, 2.0]e[1.0, 2.0, 3.0, 4.0, 5.0, 6.0]f[1.0, 2.0]g[]h[1.0, 2.0]i[1.0, 2.0]"
				+ "j[0.5, 1.0, 6.0, 8.0]", values(point.initializers));
		// Modifiers keep their numbers unscaled; the off-camera one carries none and holds the
		// game's camera instead.
		assertEquals("b[1.0, 2.0, 3.0, 4.0]c[1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0]d[]e[1.0, 2.0, 3.0, 4.0]f[1.0, 2.0, 3.0, 4.0]",
				values(point.modifiers));
		assertSame(GameContext.getInstance().getCamera(), ((org.andengine.c.b.c.d) point.modifiers.get(2)).camera);
		String emitters = "";
		for (var child : s.children.subList(1, 5)) {
			var em = ((a_2) child).emitter;
			emitters += em.getClass().getSimpleName() + (em instanceof org.andengine.c.b.a.d ? ((org.andengine.c.b.a.d) em).radius
					: ((org.andengine.c.b.a.h) em).width + "x" + ((org.andengine.c.b.a.h) em).height) + " ";
		}
		// The CircleOutline and Circle effects halve radius 20 to 10; the RectangleOutline and
		// Rectangle effects halve width 100 to 50 and double height 40 to 80.
		assertEquals("d10.0 e10.0 h50.0x80.0 i50.0x80.0 ", emitters);
	}
}
