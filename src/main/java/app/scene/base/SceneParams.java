/*
 * Built from the root element of a locker.xml: the constructor keeps four root attributes as raw
 * text and builds one section object per known name, each reading its own child element. DIY
 * lockers are folded in through addSceneList, which hands sections to assignFrom.
 */
package app.scene.base;

import app.effect.config.EffectGroup;
import app.engine.core.runtime.touch.TouchEffectConfig;
import app.scene.background.BackgroundInfo;
import app.scene.decoration.Decoration;
import app.scene.unlocker.UnlockerConfig;

import java.util.HashMap;
import java.util.Map;

import org.jdom2.Element;

/**
 * A locker's scene description: its design size, z-order and alpha, and its sections by name
 * (background, decoration, effect, unlocker, toucheffect).
 */
public final class SceneParams {

	private final String width;
	private final String height;
	private final String zOrder;
	private final String alpha;
	/**
	 * Keyed by section name; the constructor fills all five keys, so getSection finds each of them
	 * and gives null for any other name.
	 */
	private final HashMap sections = new HashMap();

	public SceneParams(final Element root) {
		this.width = root.getAttributeValue("width");
		this.height = root.getAttributeValue("height");
		this.zOrder = root.getAttributeValue("zOrder");
		this.alpha = root.getAttributeValue("alpha");
		sections.put("background", new BackgroundInfo(root));
		sections.put("decoration", new Decoration(root, this));
		sections.put("effect", new EffectGroup(root));
		sections.put("unlocker", new UnlockerConfig(root));
		sections.put("toucheffect", new TouchEffectConfig(root));
	}

	public final EffectGroupBase getSection(final String name) {
		return (EffectGroupBase) sections.get(name);
	}

	/**
	 * Merges each non-empty section of another locker into the same section of this one.
	 */
	public final void addSceneList(final SceneParams other) {
		for (final Object entry : other.sections.entrySet()) {
			final EffectGroupBase section = (EffectGroupBase) ((Map.Entry) entry).getValue();
			// Empty sections are skipped, so a DIY locker without an unlocker leaves this locker's
			// unlocker section as it is.
			if (!section.empty) {
				getSection((String) ((Map.Entry) entry).getKey()).assignFrom(section);
			}
		}
	}

	public final String getWidth() {
		return width;
	}

	public final String getHeight() {
		return height;
	}

	public final String getZOrder() {
		return zOrder;
	}

	public final String getAlpha() {
		return alpha;
	}
}
