/*
 * Keeps the source and destination attributes as text; create parses each as a float and truncates
 * it to int, so "770" and "770.0" both give 770.
 */
package app.wallpaper.live.engine.effect.initializer;

import app.wallpaper.live.engine.effect.EffectAttributes;

import org.jdom2.Element;

/**
 * Blend function, as GL constants (e.g. 770 and 771).
 */
public final class BlendFunctionInitializer extends EffectAttributes implements ParticleInitializer {

	public BlendFunctionInitializer(final Element element) {
		super(element, "pBlendFunctionSource", "pBlendFunctionDestination");
	}

	@Override
	public final org.andengine.c.b.b.d create() {
		return new org.andengine.c.b.b.d((int) value(0), (int) value(1));
	}
}
