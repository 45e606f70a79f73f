/*
 * Holds one parallax background layer as raw attribute strings: the factor, x and y offsets,
 * fitHeight, and the path of the layer's Sprite.xml. All fields stay null when built from a null
 * element.
 */
package app.scene.background;

import app.core.context.GameContext;

import org.jdom2.Element;

public final class ParallaxLayer {

	public String spritePath;
	public String scaleFactor;
	public String offsetX;
	public String offsetY;
	public String fitHeight;

	public ParallaxLayer(final Element element) {

		super();

		if (element != null) {

			final String factor = element.getAttributeValue("factor");
			final String src = element.getAttributeValue("src");
			// For example, a src of "sky" under resource dir "res/" gives "res/sky/Sprite.xml".
			final String spriteConfigPath = GameContext.currentResourceDir + src + "/" + "Sprite.xml";
			final String offsetX = element.getAttributeValue("x");
			final String offsetY = element.getAttributeValue("y");
			final String fitHeight = element.getAttributeValue("fitHeight");

			this.scaleFactor = factor;
			this.spritePath = spriteConfigPath;
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.fitHeight = fitHeight;
		}
	}
}
