package app.engine.core.runtime.touch;

import android.view.MotionEvent;

/**
 * Shows the touch effect at the touch point while the wallpaper is touched: the sprite is placed
 * there, or the particle effect (attached to the scene on the first touch) emits from there.
 * Release hides it.
 */
public final class TouchEffectListener implements org.andengine.c.c.f {

	private final TouchEffectConfig config;

	public TouchEffectListener(final TouchEffectConfig config) {
		this.config = config;
	}

	@Override
	public final boolean a(final org.andengine.c.c.e scene, final MotionEvent event) {
		final int action = event.getActionMasked();
		final boolean touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
		if (config.sprite != null) {
			config.sprite.c(event.getX(), event.getY());
			config.sprite.a(touching);
		}
		if (config.particleEffect != null) {
			if (config.particleEffect.parent == null) {
				scene.b(config.particleEffect);
			}
			config.particleEffect.emitter.a(event.getX(), event.getY());
			config.particleEffect.a(touching);
		}
		return true;
	}
}
