package app.scene.unlocker.options;

/**
 * The effect an unlocker sprite plays, by type and name.
 */
public final class EffectOptions {

	public final String effectType;
	public final String effectName;

	public EffectOptions(final String effectType, final String effectName) {
		this.effectType = effectType;
		this.effectName = effectName;
	}
}
