package app.wallpaper.live.engine.effect.modifier;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Alpha from one value to another over a span of the particle life.
 */
public final class AlphaModifier extends EffectAttributes implements ParticleModifier {

	public AlphaModifier(final Element element) {
		super(element, "pFromTime", "pToTime", "pFromAlpha", "pToAlpha");
	}

	@Override
	public final org.andengine.c.b.c.b create() {
		return new org.andengine.c.b.c.b(value(0), value(1), value(2), value(3));
	}
}
