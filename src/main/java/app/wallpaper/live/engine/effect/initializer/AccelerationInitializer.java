package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Acceleration range; x scales with the screen width, y with its height.
 */
public final class AccelerationInitializer extends EffectAttributes implements ParticleInitializer {

	public AccelerationInitializer(final Element element) {
		super(element, "pMinAccelerationX", "pMaxAccelerationX", "pMinAccelerationY", "pMaxAccelerationY");
	}

	@Override
	public final org.andengine.c.b.b.b create() {
		return new org.andengine.c.b.b.b(valueX(0), valueX(1), valueY(2), valueY(3));
	}
}
