/*
 * Keeps six attributes in min and max pairs for red, green and blue; create passes them by index 0
 * to 5, as unscaled floats, to the engine's colour initializer.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Colour range, each channel from 0 to 1.
 */
public final class ColorInitializer extends EffectAttributes implements ParticleInitializer {

	public ColorInitializer(final Element element) {
		super(element, "pMinRed", "pMaxRed", "pMinGreen", "pMaxGreen", "pMinBlue", "pMaxBlue");
	}

	@Override
	public final org.andengine.c.b.b.e create() {
		return new org.andengine.c.b.b.e(value(0), value(1), value(2), value(3), value(4), value(5));
	}
}
