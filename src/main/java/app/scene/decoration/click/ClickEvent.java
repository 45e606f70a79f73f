package app.scene.decoration.click;

/**
 * One click event of a Sprite.xml, as SpriteLoader reads it.
 */
public final class ClickEvent {

	public final String type;
	public final String src;
	public String firstIndex;
	public String lastIndex;
	public String loopCount;
	public String eachDuration;
	public String stopModifier;
	public String link;
	public String triggerModel;

	public ClickEvent(final String type, final String src) {
		this.type = type;
		this.src = src;
	}
}
