package app.scene.base;

import app.core.context.GameContext;

/**
 * A position in design units, scaled to the screen by GameContext's scaleX and scaleY.
 */
public final class ParticleUnits {

	private final float x;
	private final float y;

	public ParticleUnits() {
		this.x = 0;
		this.y = 0;
	}

	public ParticleUnits(final String x, final String y) {
		this.x = parseX(x);
		this.y = parseY(y);
	}

	public final int getX() {
		return (int) x;
	}

	public final int getY() {
		return (int) y;
	}

	/**
	 * A horizontal design value in screen units, e.g. "100" with scaleX 1.5 gives 150.
	 */
	public static float parseX(final String value) {
		return Float.valueOf(value) * GameContext.getInstance().getScaleX();
	}

	/**
	 * A vertical design value in screen units.
	 */
	public static float parseY(final String value) {
		return Float.valueOf(value) * GameContext.getInstance().getScaleY();
	}
}
