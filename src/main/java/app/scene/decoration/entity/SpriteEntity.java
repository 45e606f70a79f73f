/*
 * Built by SpriteDefinition.createEntity at the image's size, then scaled by the caller through
 * setScaleX and setScaleY, which only write the inherited scale fields.
 */
package app.scene.decoration.entity;

import app.scene.unlocker.options.EffectOptions;

/**
 * An unlocker sprite: a touch area with its id, name and effect options.
 */
public final class SpriteEntity extends org.andengine.c.e.e implements org.andengine.c.c.d {

	public final String id;
	public final String name;
	public final EffectOptions options;

	public SpriteEntity(final float x, final float y, final org.andengine.opengl.c.c.d region,
			final org.andengine.opengl.d vbo, final String id, final String name, final EffectOptions options) {
		super(x, y, region, vbo);
		this.id = id;
		this.name = name;
		this.options = options;
	}

	public final void setScaleX(final float scaleX) {
		this.scaleX = scaleX;
	}

	public final void setScaleY(final float scaleY) {
		this.scaleY = scaleY;
	}
}
