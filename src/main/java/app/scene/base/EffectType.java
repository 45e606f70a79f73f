/*
 * What an EffectSource reports it builds: a sprite, a particle effect or a text.
 */
package app.scene.base;

public enum EffectType {
	Sprite, Effect, Text
}
