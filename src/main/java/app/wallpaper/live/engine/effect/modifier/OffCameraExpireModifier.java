package app.wallpaper.live.engine.effect.modifier;

import app.core.context.GameContext;

import org.jdom2.Element;

/**
 * Expires particles that leave the wallpaper's camera; it has no attributes.
 */
public final class OffCameraExpireModifier implements ParticleModifier {

	public OffCameraExpireModifier(final Element element) {
	}

	@Override
	public final org.andengine.c.b.c.a create() {
		return new org.andengine.c.b.c.d(GameContext.getInstance().getCamera());
	}
}
