/*
 * Records an effect's id and resource folder from XML attributes, and later loads the effect from
 * Effect.xml inside that folder.
 */
package app.effect.config;

import app.wallpaper.live.engine.EffectLoader;
import app.scene.base.EffectSource;
import app.scene.base.EffectType;
import app.core.context.GameContext;

import org.jdom2.Element;

public final class EffectItem implements EffectSource {
	// Fields
	private String id;
	private String sourcePath;

	// Constructors
	public EffectItem(final Element element) {
		final String id = element.getAttributeValue("id");
		final String src = element.getAttributeValue("src");
		
		this.id = id;
		// The prefix is fixed now: with src "fire", createEffect loads currentResourceDir +
		// "fire/Effect.xml" as it was at construction.
		sourcePath = GameContext.currentResourceDir + src;
	}
	
	// Methods
	@Override
	public final EffectType getType() {
		return EffectType.Effect;
	}
	
	public final org.andengine.c.b.a_2 createEffect(final org.andengine.b.a_2 engine) {
		return EffectLoader.loadEffect(engine, sourcePath + "/Effect.xml");
	}
}
