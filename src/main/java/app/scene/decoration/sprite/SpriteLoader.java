/*
 * Reads a Sprite.xml file with JDOM's SAXBuilder and maps it into a SpriteDefinition. The root's
 * name and type are copied, the resources/img element supplies the image path, size, scale and
 * rotation, and the frame grid and timing attributes are read only when the type is "Animated". An
 * optional modifier element gives a modifier file path, and "event" children under "click" become
 * ClickEvent entries. Every file reference is resolved against the directory part of the
 * Sprite.xml path.
 */
package app.scene.decoration.sprite;

import app.scene.decoration.SpriteDefinition;
import app.scene.decoration.click.ClickEvent;
import app.scene.util.StringUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public final class SpriteLoader {

	/**
	 * Parses the given Sprite.xml file; returns null if it cannot be read.
	 */
	public static SpriteDefinition load(final String path) {

		Document document = null;

		// The stream is closed by try-with-resources; any exception, including one thrown while
		// parsing inside parseSprite, is printed and load returns null.
		try (InputStream inputStream = new FileInputStream(path)) {

			SAXBuilder builder = new SAXBuilder();

			document = builder.build(inputStream);
			Element rootElement = document.getRootElement();

			if (rootElement != null) {
				// For example, "res/star/Sprite.xml" gives "res/star/", which later prefixes the
				// image, modifier and click event sources.
				String resourcePath = path.split("Sprite.xml")[0];
				return parseSprite(resourcePath, rootElement);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Builds a sprite definition from the root element; resource paths are resolved against resourcePath.
	 */
	private static SpriteDefinition parseSprite(final String resourcePath, final Element spriteElement) {

		final SpriteDefinition definition = new SpriteDefinition();

		final String name = spriteElement.getAttributeValue("name");
		final String type = spriteElement.getAttributeValue("type");

		final Element resources = spriteElement.getChild("resources");
		final Element modifier = spriteElement.getChild("modifier");

		// resources and img must exist; if either is missing a NullPointerException follows, which
		// load turns into a null result.
		final Element img = resources.getChild("img");
		final String src = img.getAttributeValue("src");
		final String imageWidth = img.getAttributeValue("width");
		final String imageHeight = img.getAttributeValue("height");
		final String scale = img.getAttributeValue("scale");
		final String rotate = img.getAttributeValue("rotate");

		// The modifier element's text content is taken as a relative file path.
		final String modifierPath = modifier != null ? modifier.getValue() : null;

		// Animated
		if (type.equals("Animated")) {

			final String row = img.getAttributeValue("row");
			final String duration = img.getAttributeValue("duration");
			final String col = img.getAttributeValue("col");
			final String firstIndex = img.getAttributeValue("firstIndex");
			final String lastIndex = img.getAttributeValue("lastIndex");
			final String loop = img.getAttributeValue("loop");
			final String eachDuration = img.getAttributeValue("eachDuration");

			definition.row = row;
			definition.col = col;
			definition.animDuration = duration;
			definition.firstIndex = firstIndex;
			definition.lastIndex = lastIndex;
			definition.loop = loop;
			definition.eachDuration = eachDuration;
		}

		definition.name = name;
		definition.type = type;
		definition.imagePath = resourcePath + src;
		definition.imageWidth = imageWidth;
		definition.imageHeight = imageHeight;
		definition.scale = scale;
		definition.rotate = rotate;
		// An absent or empty modifier leaves modifierPath unset instead of pointing at the
		// directory alone.
		if (StringUtils.isNotEmpty(modifierPath)) {
			definition.modifierPath = resourcePath + modifierPath;
		}

		final Element clickInfos = spriteElement.getChild("click");
		if (clickInfos != null) {

			// Only children tagged "event" count, and clickEvents stays unset when there are none.
			List events = clickInfos.getChildren("event");

			if (events != null && events.size() > 0) {

				ArrayList arrayList = new ArrayList();

				Iterator iterator = events.iterator();

				while (iterator.hasNext()) {

					Element element = (Element) iterator.next();

					String clickType = element.getAttributeValue("type");
					// Each event's src is resolved against the same directory as the image, like
					// the other file paths.
					String eventSrc = resourcePath + element.getAttributeValue("src");
					String firstIndex = element.getAttributeValue("firstIndex");
					String lastIndex = element.getAttributeValue("lastIndex");
					String loopCount = element.getAttributeValue("loopCount");
					String stopModifier = element.getAttributeValue("stopModifier");
					String link = element.getAttributeValue("link");
					String triggerModel = element.getAttributeValue("triggerModel");
					String eachDuration = element.getAttributeValue("eachDuration");

					ClickEvent info = new ClickEvent(clickType, eventSrc);
					info.firstIndex = firstIndex;
					info.lastIndex = lastIndex;
					info.loopCount = loopCount;
					info.eachDuration = eachDuration;
					info.stopModifier = stopModifier;
					info.link = link;
					info.triggerModel = triggerModel;

					arrayList.add(info);
				}

				definition.clickEvents = arrayList;
			}
		}

		return definition;
	}
}
