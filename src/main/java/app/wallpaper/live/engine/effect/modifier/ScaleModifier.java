package app.wallpaper.live.engine.effect.modifier;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Scale from one value to another over a span of the particle life.
 */
public final class ScaleModifier extends EffectAttributes implements ParticleModifier {

	public ScaleModifier(final Element element) {
		super(element, "pFromTime", "pToTime", "pFromScale", "pToScale");
	}

	@Override
	public final org.andengine.c.b.c.f create() {
		return new org.andengine.c.b.c.f(value(0), value(1), value(2), value(3));
	}
}
