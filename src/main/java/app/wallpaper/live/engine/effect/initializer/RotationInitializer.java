/*
 * Keeps pMinRotation and pMaxRotation as text; create parses them as plain floats, as angles need
 * no scaling by scaleX or scaleY.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Rotation range in degrees.
 */
public final class RotationInitializer extends EffectAttributes implements ParticleInitializer {

	public RotationInitializer(final Element element) {
		super(element, "pMinRotation", "pMaxRotation");
	}

	@Override
	public final org.andengine.c.b.b.h create() {
		return new org.andengine.c.b.b.h(value(0), value(1));
	}
}
