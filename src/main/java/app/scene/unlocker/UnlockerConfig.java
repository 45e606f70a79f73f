package app.scene.unlocker;

import app.scene.base.EffectGroupBase;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

/**
 * The unlocker section: one item per child element.
 */
public final class UnlockerConfig extends EffectGroupBase {

	public ArrayList items = new ArrayList();

	public UnlockerConfig(final Element root) {
		// Without an unlocker child the section is empty and items stays an empty list.
		final Element unlocker = root.getChild("unlocker");
		if (unlocker == null) {
			empty = true;
			return;
		}
		for (final Element element : (List<Element>) unlocker.getChildren()) {
			items.add(new UnlockerItem(element));
		}
	}

	@Override
	public final void assignFrom(final EffectGroupBase group) {
		// Appends the source's items, which are shared.
		items.addAll(((UnlockerConfig) group).items);
		empty = false;
	}
}
