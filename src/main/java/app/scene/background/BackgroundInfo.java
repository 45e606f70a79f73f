/*
 * Reads the optional "background" child of a scene element: its type, its duration, and its
 * layers. When the type is AutoParallaxBackground every child becomes a ParallaxLayer in
 * parallaxLayers; for any other type, or none, every child becomes a BackgroundImage in layers.
 * The empty flag records whether a background element existed. assignFrom takes the static layers
 * and duration from another instance.
 */
package app.scene.background;

import app.scene.base.EffectGroupBase;
import app.scene.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

/**
 * 舞台背景信息
 */
public final class BackgroundInfo extends EffectGroupBase {

	/**
	 * Null when the background element has no type attribute; isNotParallax treats that as a
	 * static background.
	 */
	public String type;
	public String duration;

	public ArrayList layers;
	public ArrayList parallaxLayers;

	/**
	 * 构造函数
	 */
	public BackgroundInfo(final Element element) {

		super();

		final Element bg = element.getChild("background");
		if (bg != null) {

			final String type = bg.getAttributeValue("type");
			final String duration = bg.getAttributeValue("duration");

			this.type = type;
			this.duration = duration;

			// Only AutoParallaxBackground builds parallax layers; any other type, or none, builds
			// the static layers.
			if (!isNotParallax()) {

				// 视差背景
				if (type.equals("AutoParallaxBackground")) {

					ArrayList layerInfos = new ArrayList();

					List children = bg.getChildren();

					Iterator iterator = children.iterator();

					// Every child element is taken as a layer whatever its tag name.
					while (iterator.hasNext()) {
						Element layerElement = (Element) iterator.next();
						ParallaxLayer layer = new ParallaxLayer(layerElement);
						layerInfos.add(layer);
					}

					this.parallaxLayers = layerInfos;
					this.empty = false;
				}
			}

			// 静态背景
			else {

				ArrayList layerInfos = new ArrayList();

				List children = bg.getChildren();

				Iterator iterator = children.iterator();

				while (iterator.hasNext()) {
					Element layerElement = (Element) iterator.next();
					BackgroundImage layer = new BackgroundImage(layerElement);
					layerInfos.add(layer);
				}

				this.layers = layerInfos;
				this.empty = false;
			}
		}

		else {
			// Without a background element the type, duration and both layer lists stay null.
			this.empty = true;
		}
	}

	@Override
	public final void assignFrom(final EffectGroupBase group) {
		// The argument must be a BackgroundInfo or the cast throws ClassCastException.
		final BackgroundInfo source = ((BackgroundInfo) group);
		// Only layers and duration are copied; type and parallaxLayers keep their current values,
		// and the list is shared rather than copied.
		this.layers = source.layers;
		this.duration = source.duration;
		this.empty = false;
	}

	public final boolean isNotParallax() {
		// True unless type is non-empty and exactly equal to "AutoParallaxBackground",
		// case-sensitive.
		return !StringUtils.isNotEmpty(type) || !type.equals("AutoParallaxBackground");
	}
}
