package app.engine.core.runtime.touch;

import app.core.context.GameContext;
import app.scene.base.EffectGroupBase;
import app.scene.util.StringUtils;

import org.jdom2.Element;

/**
 * The toucheffect section: type Sprite or Particle, and src, a folder holding Sprite.xml or
 * Effect.xml. The sprite or particle effect is set when the scene is built.
 */
public final class TouchEffectConfig extends EffectGroupBase {

	public String path;
	public String type;
	public org.andengine.c.e.e sprite;
	public org.andengine.c.b.a_2 particleEffect;

	public TouchEffectConfig(final Element root) {
		final Element element = root.getChild("toucheffect");
		if (element == null) {
			empty = true;
			return;
		}
		final String src = element.getAttributeValue("src");
		this.type = element.getAttributeValue("type");
		// An empty src leaves the path unset, which means no touch effect.
		if (StringUtils.isNotEmpty(src)) {
			this.path = GameContext.currentResourceDir + src;
		}
	}

	@Override
	public final void assignFrom(final EffectGroupBase group) {
		final TouchEffectConfig source = (TouchEffectConfig) group;
		this.path = source.path;
		this.type = source.type;
		this.empty = false;
	}
}
