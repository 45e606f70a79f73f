package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Velocity range; x scales with the screen width, y with its height.
 */
public final class VelocityInitializer extends EffectAttributes implements ParticleInitializer {

	public VelocityInitializer(final Element element) {
		super(element, "pMinVelocityX", "pMaxVelocityX", "pMinVelocityY", "pMaxVelocityY");
	}

	@Override
	public final org.andengine.c.b.b.j create() {
		return new org.andengine.c.b.b.j(valueX(0), valueX(1), valueY(2), valueY(3));
	}
}
