package app.wallpaper.live.engine;

import app.effect.config.ParticleEmitterConfig;

import java.io.File;
import java.io.IOException;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public final class EffectLoader {

	/**
	 * Makes the particle system of an Effect.xml, whose root is the emitter element; null when the
	 * file cannot be read. The particle image resolves against the folder that holds Effect.xml.
	 */
	public static org.andengine.c.b.a_2 loadEffect(final org.andengine.b.a_2 engine, final String effectXmlPath) {
		final Element root;
		try {
			root = new SAXBuilder().build(new File(effectXmlPath)).getRootElement();
		} catch (final JDOMException | IOException e) {
			e.printStackTrace();
			return null;
		}
		return new ParticleEmitterConfig(effectXmlPath.split("Effect.xml")[0], root).createEmitter(engine);
	}
}
