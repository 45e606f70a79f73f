/*
 * Collects the items of a scene's optional "decoration" section in document order: "sprite"
 * children become SpriteData, "effect" children EffectItem and "text" children TextItem, while
 * children with any other tag are skipped. The empty flag records whether the section existed.
 * assignFrom appends another decoration's items to this one.
 */
package app.scene.decoration;

import app.scene.base.EffectGroupBase;
import app.scene.base.EffectSource;
import app.scene.base.SceneParams;
import app.effect.config.EffectItem;
import app.scene.text.TextItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

public final class Decoration extends EffectGroupBase {

	/**
	 * Created with the object so the no-argument constructor still gives a list that assignFrom
	 * can append to.
	 */
	public ArrayList items = new ArrayList();

	/**
	 * 构造函数
	 */
	public Decoration() {
		super();
	}

	/**
	 * 构造函数
	 */
	public Decoration(final Element root, final SceneParams sceneParams) {

		super();

		final Element decoration = root.getChild("decoration");
		if (decoration != null) {

			final List elements = decoration.getChildren();
			final Iterator iterator = elements.iterator();

			while (iterator.hasNext()) {

				final Element element = ((Element) iterator.next());
				final String elementName = element.getName();

				// 精灵
				if (elementName.equals("sprite")) {

					final String spriteId = element.getAttributeValue("id");
					final String spriteName = element.getAttributeValue("name");
					final String src = element.getAttributeValue("src");
					final String positionX = element.getAttributeValue("x");
					final String positionY = element.getAttributeValue("y");

					final SpriteData data = new SpriteData(spriteId, spriteName, src, positionX, positionY);
					// zOrder and alpha come from the scene parameters, not the element, so every
					// sprite in the section receives the same values.
					data.zOrder = sceneParams.getZOrder();
					data.alpha = sceneParams.getAlpha();
					data.width = element.getAttributeValue("width");
					data.height = element.getAttributeValue("height");

					this.addItem(data);
				}

				// 特效
				else if (elementName.equals("effect")) {

					final EffectItem effectInfo = new EffectItem(element);
					this.addItem(effectInfo);
				}

				// 文本
				else if (elementName.equals("text")) {

					final TextItem textInfo = new TextItem(element);
					this.addItem(textInfo);
				}
			}

			// Set to false whenever the section exists, even if none of its children were
			// recognized.
			this.empty = false;
		}

		else {
			this.empty = true;
		}
	}

	/**
	 * 项追加
	 */
	private void addItem(final EffectSource item) {
		this.items.add(item);
	}

	@Override
	public final void assignFrom(final EffectGroupBase group) {
		final Decoration source = ((Decoration) group);
		// Appends without clearing or checking for duplicates, so calling it twice with the same
		// source lists each item twice.
		this.items.addAll(source.items);
		this.empty = false;
	}
}
