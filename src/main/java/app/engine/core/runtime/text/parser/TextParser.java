/*
 * Turns a Text.xml file into a TextDefinition: the root's attributes fill type and text, the font
 * child fills a FontDefinition, and an options child fills TextOptions, whose create(type) later
 * builds the engine's text options. Each call uses its own SAXBuilder, so calls share no state.
 */
package app.engine.core.runtime.text.parser;

import app.engine.core.runtime.text.FontDefinition;
import app.engine.core.runtime.text.TextDefinition;
import app.scene.util.StringUtils;

import java.io.File;
import java.io.IOException;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public final class TextParser {

	/**
	 * Parses a Text.xml: a root with type and text attributes, a font element and an optional
	 * options element. Returns null if it cannot be read.
	 */
	public static TextDefinition parse(final String textXmlPath) {
		final Element root;
		try {
			root = new SAXBuilder().build(new File(textXmlPath)).getRootElement();
		} catch (final JDOMException | IOException e) {
			e.printStackTrace();
			return null;
		}
		// Like Sprite.xml, a font file is resolved against the folder that holds Text.xml.
		final String folder = textXmlPath.split("Text.xml")[0];
		final TextDefinition definition = new TextDefinition();
		definition.type = root.getAttributeValue("type");
		definition.text = root.getAttributeValue("text");

		final Element fontElement = root.getChild("font");
		final FontDefinition font = new FontDefinition();
		font.size = fontElement.getAttributeValue("size");
		font.color = fontElement.getAttributeValue("color");
		font.textureWidth = fontElement.getAttributeValue("textureWidth");
		font.textureHeight = fontElement.getAttributeValue("textureHeight");
		font.family = fontElement.getAttributeValue("family");
		font.style = fontElement.getAttributeValue("style");
		final String fontFile = fontElement.getAttributeValue("fontFile");
		// An absent or empty fontFile leaves font.fontFile null instead of the bare folder; with
		// folder "/a/b/" and "f.ttf" the path is "/a/b/f.ttf".
		if (StringUtils.isNotEmpty(fontFile)) {
			font.fontFile = folder + fontFile;
		}
		definition.font = font;

		final Element optionsElement = root.getChild("options");
		// TextOptions is always set, so callers get an object even without an options element;
		// then both of its fields stay null.
		definition.textOptions = new TextDefinition.TextOptions();
		if (optionsElement != null) {
			definition.textOptions.horizontalAlign = optionsElement.getAttributeValue("horizontalAlign");
			definition.textOptions.charactersPerSecond = optionsElement.getAttributeValue("charactersPerSecond");
		}
		return definition;
	}
}
