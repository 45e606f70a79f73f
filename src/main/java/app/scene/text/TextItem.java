package app.scene.text;

import app.core.context.GameContext;
import app.scene.base.EffectSource;
import app.scene.base.EffectType;

import org.jdom2.Element;

/**
 * A text entry inside a decoration; its src names a folder that holds Text.xml.
 */
public final class TextItem implements EffectSource {

	public String content;
	public String path;
	public String x;
	public String y;

	public TextItem(final Element element) {
		this.content = element.getAttributeValue("content");
		// src is joined to currentResourceDir with no separator added.
		this.path = GameContext.currentResourceDir + element.getAttributeValue("src");
		this.x = element.getAttributeValue("x");
		this.y = element.getAttributeValue("y");
	}

	@Override
	public final EffectType getType() {
		return EffectType.Text;
	}
}
