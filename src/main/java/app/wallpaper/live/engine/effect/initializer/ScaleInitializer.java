/*
 * Keeps pMinScale and pMaxScale as text; create parses them as unscaled floats, so "0.5" stays 0.5
 * on any screen size.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Scale range.
 */
public final class ScaleInitializer extends EffectAttributes implements ParticleInitializer {

	public ScaleInitializer(final Element element) {
		super(element, "pMinScale", "pMaxScale");
	}

	@Override
	public final org.andengine.c.b.b.i create() {
		return new org.andengine.c.b.b.i(value(0), value(1));
	}
}
