/*
 * Keeps pMinLifeTime and pMaxLifeTime as text; create parses them as floats with no screen
 * scaling, since a time does not depend on the screen size.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Life time range in seconds.
 */
public final class ExpireInitializer extends EffectAttributes implements ParticleInitializer {

	public ExpireInitializer(final Element element) {
		super(element, "pMinLifeTime", "pMaxLifeTime");
	}

	@Override
	public final org.andengine.c.b.b.f create() {
		return new org.andengine.c.b.b.f(value(0), value(1));
	}
}
