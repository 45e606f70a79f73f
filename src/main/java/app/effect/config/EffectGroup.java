/*
 * Builds one EffectItem per child of the element's first effect child, keeping document order, and
 * marks the group empty when there is no effect child.
 */
package app.effect.config;

import app.scene.base.EffectGroupBase;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

public final class EffectGroup extends EffectGroupBase {
	// Fields
	public ArrayList effects;

	// Constructors
	public EffectGroup(final Element element) {
		final Element effectEle = element.getChild("effect");
		if (effectEle == null) {
			empty = true;
			return;
		}
		final List effectItemEles = effectEle.getChildren();
		effects = new ArrayList();
		for (final Element effectItemEle : (List<Element>) effectItemEles) {
			final EffectItem effectItem = new EffectItem(effectItemEle);
			effects.add(effectItem);
		}
		empty = false;
	}
	
	// Methods
	@Override
	public final void assignFrom(final EffectGroupBase other) {
		// Throws ClassCastException unless other is an EffectGroup; its items are appended, so
		// repeated calls accumulate.
		final EffectGroup group = (EffectGroup) other;
		if (effects == null) {
			effects = new ArrayList();
		}
		effects.addAll(group.effects);
		empty = false;
	}
}
