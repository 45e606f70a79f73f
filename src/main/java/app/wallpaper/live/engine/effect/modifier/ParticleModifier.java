package app.wallpaper.live.engine.effect.modifier;

/**
 * A modifier element of an Effect.xml.
 */
public interface ParticleModifier {

	org.andengine.c.b.c.a create();
}
