package app.engine.core.runtime.loader;

import app.scene.base.SceneParams;

import java.io.File;
import java.io.IOException;

import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * Reads locker.xml files. Paths inside resolve against GameContext.currentResourceDir, so set it
 * to the locker's resource folder first.
 */
public final class SceneParamsLoader {

	private static SAXBuilder builder;

	/**
	 * Starts a fresh parser for the lockers that follow.
	 */
	public static void init() {
		builder = new SAXBuilder();
	}

	/**
	 * The scene description of a locker.xml; null when it cannot be read.
	 */
	public static SceneParams load(final String lockerXmlPath) {
		try {
			return new SceneParams(builder.build(new File(lockerXmlPath)).getRootElement());
		} catch (final JDOMException | IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
