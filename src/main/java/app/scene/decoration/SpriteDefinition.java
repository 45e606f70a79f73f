package app.scene.decoration;

import app.core.context.GameContext;
import app.scene.base.ParticleUnits;
import app.scene.decoration.entity.SpriteEntity;
import app.scene.unlocker.options.EffectOptions;
import app.scene.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A sprite as its Sprite.xml describes it (see SpriteLoader); the animation fields are set only for
 * type Animated.
 */
public final class SpriteDefinition {

	public String name;
	public String type;
	public String imagePath;
	public String imageWidth;
	public String imageHeight;
	public String scale;
	public String rotate;
	public String modifierPath;
	public ArrayList clickEvents;

	public String row;
	public String col;
	public String animDuration;
	public String firstIndex;
	public String lastIndex;
	public String loop;
	public String eachDuration;

	/**
	 * The sprite at position, animated for type Animated. width and height are design units and
	 * default to the image's (for Animated, one frame's); scale and rotate apply when given.
	 */
	public final org.andengine.c.e.e createSprite(final org.andengine.b.a_2 engine, final ParticleUnits position,
			final String width, final String height) {
		final boolean animated = type.equals("Animated");
		final org.andengine.opengl.c.c.d region = createRegion(engine, animated);
		final float w = StringUtils.isNotEmpty(width) ? ParticleUnits.parseX(width)
				: region.width * GameContext.getInstance().getScaleX();
		final float h = StringUtils.isNotEmpty(height) ? ParticleUnits.parseY(height)
				: region.height * GameContext.getInstance().getScaleY();
		final org.andengine.c.e.e sprite;
		if (animated) {
			// animDuration is each frame's duration in milliseconds.
			final org.andengine.c.e.a animatedSprite = new org.andengine.c.e.a(position.getX(), position.getY(), w, h,
					(org.andengine.opengl.c.c.e) region, engine.f());
			animatedSprite.a(Long.valueOf(animDuration), Integer.valueOf(firstIndex), Integer.valueOf(lastIndex),
					Boolean.valueOf(loop));
			sprite = animatedSprite;
		} else {
			sprite = new org.andengine.c.e.e(position.getX(), position.getY(), w, h, region, engine.f());
		}
		if (StringUtils.isNotEmpty(scale)) {
			sprite.d(Float.valueOf(scale));
		}
		if (StringUtils.isNotEmpty(rotate)) {
			sprite.g(Float.valueOf(rotate));
		}
		return sprite;
	}

	/**
	 * An unlocker entity at position, of the image's size; the caller scales it.
	 */
	public final SpriteEntity createEntity(final org.andengine.b.a_2 engine, final ParticleUnits position,
			final String id, final String name, final EffectOptions options) {
		return new SpriteEntity(position.getX(), position.getY(), createRegion(engine, false), engine.f(), id, name,
				options);
	}

	/**
	 * Loads the image on an atlas of imageWidth by imageHeight; tiled col by row when animated.
	 */
	private org.andengine.opengl.c.c.d createRegion(final org.andengine.b.a_2 engine, final boolean tiled) {
		final org.andengine.opengl.c.a.a.c texture = new org.andengine.opengl.c.a.a.c(engine.g(),
				Integer.valueOf(imageWidth), Integer.valueOf(imageHeight));
		final org.andengine.opengl.c.a.a.a.b source = org.andengine.opengl.c.a.a.a.b.a(new File(imagePath));
		final org.andengine.opengl.c.c.d region = tiled
				? org.andengine.opengl.c.a.a.b.a(texture, source, Integer.valueOf(col), Integer.valueOf(row))
				: org.andengine.opengl.c.a.a.b.a(texture, source);
		try {
			texture.a(new org.andengine.opengl.c.a.b.a.a_2());
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		texture.f();
		return region;
	}
}
