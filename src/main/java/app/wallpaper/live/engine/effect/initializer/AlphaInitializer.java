/*
 * Keeps pMinAlpha and pMaxAlpha as text; create parses them, index 0 then 1, as unscaled floats
 * for the engine's alpha initializer.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Alpha range.
 */
public final class AlphaInitializer extends EffectAttributes implements ParticleInitializer {

	public AlphaInitializer(final Element element) {
		super(element, "pMinAlpha", "pMaxAlpha");
	}

	@Override
	public final org.andengine.c.b.b.c create() {
		return new org.andengine.c.b.b.c(value(0), value(1));
	}
}
