package app.engine.core.runtime.text;

/**
 * The font element of a Text.xml, as raw text; fontFile is resolved against the Text.xml folder.
 */
public final class FontDefinition {

	public String size;
	public String color;
	public String textureWidth;
	public String textureHeight;
	public String fontFile;
	public String family;
	public String style;
}
