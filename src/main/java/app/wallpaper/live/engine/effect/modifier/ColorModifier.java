package app.wallpaper.live.engine.effect.modifier;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Colour from one value to another over a span of the particle life.
 */
public final class ColorModifier extends EffectAttributes implements ParticleModifier {

	public ColorModifier(final Element element) {
		super(element, "pFromTime", "pToTime", "pFromRed", "pToRed", "pFromGreen", "pToGreen", "pFromBlue", "pToBlue");
	}

	@Override
	public final org.andengine.c.b.c.c create() {
		return new org.andengine.c.b.c.c(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7));
	}
}
