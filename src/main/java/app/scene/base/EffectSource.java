package app.scene.base;

/**
 * An item of a decoration or effect section, telling what it builds.
 */
public interface EffectSource {

	EffectType getType();
}
