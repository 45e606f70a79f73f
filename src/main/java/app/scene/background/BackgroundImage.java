/*
 * Keeps one static background layer, an image path plus declared width and height taken from XML
 * attributes, and turns it into an engine background entity. createEntity builds a texture of the
 * declared size from the file, places a sprite at the origin, scales it uniformly and wraps it; a
 * missing file or a failed load yields null.
 */
package app.scene.background;

import app.core.context.GameContext;

import java.io.File;

import org.andengine.c.c.a.g;
import org.andengine.c.e.e;
import org.andengine.opengl.c.a.b.a.f;
import org.jdom2.Element;

public final class BackgroundImage {

	private String filePath;
	/**
	 * Width and height stay as attribute strings and are parsed only in createEntity, so a
	 * non-numeric value shows up there as NumberFormatException.
	 */
	private String width;
	private String height;

	/**
	 * 构造函数
	 */
	public BackgroundImage(final Element element) {

		super();

		if (element != null) {

			final String width = element.getAttributeValue("width");
			final String height = element.getAttributeValue("height");
			final String src = element.getAttributeValue("src");

			this.width = width;
			this.height = height;
			// src is appended with no separator, so the resource directory must already end with
			// one.
			this.filePath = GameContext.currentResourceDir + src;
		}
	}

	/**
	 * Loads the image file and wraps it, scaled to cover the camera, in a background entity.
	 * Returns null when the file does not exist or the texture cannot be built.
	 */
	public final g createEntity(final org.andengine.b.a_2 engine) {

		// 文件检查
		File picFile = new File(this.filePath);
		if (picFile.exists() == false) {
			return null;
		}

		org.andengine.opengl.c.a.a.a.b texture = org.andengine.opengl.c.a.a.a.b.a(picFile);
		// The texture size comes from the declared width and height, not from the image file
		// itself.
		org.andengine.opengl.c.a.a.c pTexture = new org.andengine.opengl.c.a.a.c(engine.g(),
				Integer.valueOf(this.width).intValue(), Integer.valueOf(this.height).intValue());
		org.andengine.opengl.c.c.d texRegion = org.andengine.opengl.c.a.a.b.a(pTexture, texture);
		try {
			pTexture.a(new org.andengine.opengl.c.a.b.a.a_2());
		} catch (f e) {
			e.printStackTrace();
			return null;
		}
		pTexture.f();

		e pSprite = new e(0.0f, 0.0f, texRegion, engine.f());
		pSprite.d(0.0f, 0.0f);

		float refWidth = Float.valueOf(this.width);
		float refHeight = Float.valueOf(this.height);
		float scaleX = engine.e().e() / refWidth;
		float scaleY = engine.e().f() / refHeight;
		// One factor for both axes keeps the aspect ratio: with values 1280 and 720 against a
		// 1024x512 image, scaleX is 1.25 and scaleY is 1.40625, so 1.40625 is used.
		pSprite.d(scaleY > scaleX ? scaleY : scaleX);

		g result = new g(pSprite);
		pSprite.b_();

		return result;
	}
}
