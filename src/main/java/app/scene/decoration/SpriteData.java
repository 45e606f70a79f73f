/*
 * Describes one decoration sprite as raw attribute strings: id, name, resolved image path,
 * position, size, z-order and alpha, and reports itself as a Sprite effect source.
 */
package app.scene.decoration;

import app.scene.base.EffectSource;
import app.scene.base.EffectType;
import app.core.context.GameContext;

public final class SpriteData implements EffectSource {

	public String zOrder;
	public String alpha;

	private String spriteId;
	private String spriteName;
	public String spritePath;
	public String positionX;
	public String positionY;
	public String width;
	public String height;

	/**
	 * 构造函数
	 */
	public SpriteData() {
		super();
	}

	/**
	 * 构造函数
	 */
	public SpriteData(final String id, final String name, final String src, final String x, final String y) {

		super();

		this.spriteId = id;
		this.spriteName = name;
		// src is appended to the resource directory as is; for example "res/" and "tree" give
		// "res/tree".
		this.spritePath = GameContext.currentResourceDir + src;
		this.positionX = x;
		this.positionY = y;
	}

	@Override
	public final EffectType getType() {
		return EffectType.Sprite;
	}
}
