/*
 * Gives no attribute names, so the inherited value array has length zero; each create call returns
 * a new engine gravity initializer.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Earth gravity; it has no attributes.
 */
public final class GravityInitializer extends EffectAttributes implements ParticleInitializer {

	public GravityInitializer(final Element element) {
		super(element);
	}

	@Override
	public final org.andengine.c.b.b.g create() {
		return new org.andengine.c.b.b.g();
	}
}
