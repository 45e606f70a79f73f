/*
 * Copies one unlocker child element's attributes as raw strings and fixes the sprite folder path
 * when it is built, so GameContext.currentResourceDir must already name the locker's resource
 * folder.
 */
package app.scene.unlocker;

import app.core.context.GameContext;

import org.jdom2.Element;

/**
 * An unlocker sprite: its src names a folder that holds Sprite.xml.
 */
public final class UnlockerItem {

	public final String spriteId;
	public final String spriteName;
	public final String spritePath;
	public final String x;
	public final String y;
	public final String scaleX;
	public final String scaleY;
	public final String effectType;
	public final String effectName;

	public UnlockerItem(final Element element) {
		// A missing attribute leaves its field null, but spritePath is never null because it is
		// built by string concatenation.
		this.spriteId = element.getAttributeValue("id");
		this.spriteName = element.getAttributeValue("name");
		// The directory and src are joined with no separator, so the directory must end with one.
		this.spritePath = GameContext.currentResourceDir + element.getAttributeValue("src");
		this.x = element.getAttributeValue("x");
		this.y = element.getAttributeValue("y");
		this.scaleX = element.getAttributeValue("scaleX");
		this.scaleY = element.getAttributeValue("scaleY");
		this.effectType = element.getAttributeValue("effectType");
		this.effectName = element.getAttributeValue("effectName");
	}
}
