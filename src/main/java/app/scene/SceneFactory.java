/*
 * Holds a lazily created shared instance with a map of decoration sprites, and offers static
 * builders that turn scene parameters into engine objects. buildSprites walks the "unlocker"
 * section: for each item it loads that item's Sprite.xml, creates an entity at the item's position
 * with its id, name and effect options, applies the parsed scale, hands it to the context's
 * current scene and collects it. buildEffects turns each entry of the "effect" section into an
 * effect object. The order of the returned lists follows the order of the configuration items.
 */
package app.scene;

import app.scene.base.ParticleUnits;
import app.scene.base.SceneParams;
import app.core.context.GameContext;
import app.scene.decoration.SpriteDefinition;
import app.scene.decoration.entity.SpriteEntity;
import app.scene.decoration.sprite.SpriteLoader;
import app.effect.config.EffectGroup;
import app.effect.config.EffectItem;
import app.scene.unlocker.UnlockerConfig;
import app.scene.unlocker.UnlockerItem;
import app.scene.unlocker.options.EffectOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.andengine.c.c.e;

public final class SceneFactory {

	/**
	 * Stays null until the first getInstance call, which creates the one instance that later calls
	 * return.
	 */
	private static SceneFactory inst = null;

	/**
	 * Decoration sprites by their definition name.
	 */
	public final HashMap sprites = new HashMap();

	public static SceneFactory getInstance() {
		if (inst == null)
			inst = new SceneFactory();
		return inst;
	}

	/**
	 * Loads a Sprite.xml and returns its sprite at position, of its image's size.
	 */
	public static org.andengine.c.e.e createSprite(final org.andengine.b.a_2 engineInfo, final String spriteXmlPath,
			final ParticleUnits position) {
		// The file must parse, because SpriteLoader.load returns null when it cannot read it.
		return SpriteLoader.load(spriteXmlPath).createSprite(engineInfo, position, null, null);
	}

	public static ArrayList buildSprites(final org.andengine.b.a_2 engineInfo, final SceneParams sceneParams) {

		final ArrayList unlockerInfos = ((UnlockerConfig) sceneParams.getSection("unlocker")).items;
		final ArrayList sprites = new ArrayList();

		Iterator iterator = unlockerInfos.iterator();

		while (iterator.hasNext()) {

			UnlockerItem unlocker = (UnlockerItem) iterator.next();

			final String spriteId = unlocker.spriteId;
			final String spriteName = unlocker.spriteName;
			// For example, a spritePath of "res/star" gives "res/star/Sprite.xml"; SpriteLoader
			// then cuts at "Sprite.xml" to resolve the sprite's images against "res/star/".
			final String pathOfSpriteConfig = unlocker.spritePath + "/" + "Sprite.xml";

			final ParticleUnits position = new ParticleUnits(unlocker.x, unlocker.y);
			final EffectOptions options = new EffectOptions(unlocker.effectType, unlocker.effectName);

			final SpriteDefinition definition = SpriteLoader.load(pathOfSpriteConfig);

			final SpriteEntity entity = definition.createEntity(engineInfo, position, spriteId, spriteName,
					options);

			// The scale values come from the item as text and are parsed separately per axis, so x
			// and y can differ.
			final float scaleX = ParticleUnits.parseX(unlocker.scaleX);
			final float scaleY = ParticleUnits.parseY(unlocker.scaleY);

			entity.setScaleX(scaleX);
			entity.setScaleY(scaleY);

			// The scene is fetched from the context again for each item, and y() is called after
			// every entity is passed to it, not once after the loop.
			final e scene = GameContext.getInstance().getScene();
			scene.a(entity);

			scene.y();

			sprites.add(entity);
		}

		return sprites;
	}

	public static ArrayList buildEffects(final org.andengine.b.a_2 engineInfo, final SceneParams sceneParams) {

		// Stays null when the effect group is marked empty, so callers must tell a null result
		// apart from an empty list.
		ArrayList effects = null;

		final EffectGroup effectGroup = ((EffectGroup) sceneParams.getSection("effect"));

		if (!effectGroup.empty) {

			final ArrayList effectInfos = effectGroup.effects;
			effects = new ArrayList();

			Iterator iterator = effectInfos.iterator();

			while (iterator.hasNext()) {
				EffectItem effectInfo = (EffectItem) iterator.next();
				Object effect = effectInfo.createEffect(engineInfo);
				effects.add(effect);
			}
		}

		return effects;
	}
}
