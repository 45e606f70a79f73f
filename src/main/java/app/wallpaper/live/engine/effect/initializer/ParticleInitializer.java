package app.wallpaper.live.engine.effect.initializer;

/**
 * An initializer element of an Effect.xml.
 */
public interface ParticleInitializer {

	org.andengine.c.b.b.a create();
}
