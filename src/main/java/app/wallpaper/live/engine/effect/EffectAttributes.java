package app.wallpaper.live.engine.effect;

import app.scene.base.ParticleUnits;

import org.jdom2.Element;

/**
 * The named attributes of an initializer or modifier element, kept as raw text and parsed when
 * the engine's part is created.
 */
public abstract class EffectAttributes {

	private final String[] values;

	protected EffectAttributes(final Element element, final String... names) {
		values = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			values[i] = element.getAttributeValue(names[i]);
		}
	}

	protected final float value(final int index) {
		return Float.valueOf(values[index]);
	}

	/**
	 * A horizontal amount, scaled by the screen's scaleX.
	 */
	protected final float valueX(final int index) {
		return ParticleUnits.parseX(values[index]);
	}

	/**
	 * A vertical amount, scaled by the screen's scaleY.
	 */
	protected final float valueY(final int index) {
		return ParticleUnits.parseY(values[index]);
	}
}
