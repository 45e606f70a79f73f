package app.wallpaper.live.engine.effect.modifier;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Rotation from one angle to another over a span of the particle life.
 */
public final class RotationModifier extends EffectAttributes implements ParticleModifier {

	public RotationModifier(final Element element) {
		super(element, "pFromTime", "pToTime", "pFromRotation", "pToRotation");
	}

	@Override
	public final org.andengine.c.b.c.e create() {
		return new org.andengine.c.b.c.e(value(0), value(1), value(2), value(3));
	}
}
