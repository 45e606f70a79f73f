/*
 * Parses one particle emitter element into text fields plus lists of initializer and modifier
 * configs, and createEmitter turns them into the particle system it returns. Numbers stay as text
 * until createEmitter, where they are converted and scaled by GameContext's scale factors, so
 * malformed values surface there as NumberFormatException rather than at parse time. The type
 * attribute decides both which shape attributes the constructor reads and which emitter class
 * createEmitter builds. Initializer and modifier children are matched by their own type attribute,
 * and each match's create() result is attached to the particle system.
 */
package app.effect.config;

import app.scene.base.ParticleUnits;
import app.core.context.GameContext;
import app.wallpaper.live.engine.effect.initializer.AccelerationInitializer;
import app.wallpaper.live.engine.effect.initializer.AlphaInitializer;
import app.wallpaper.live.engine.effect.initializer.BlendFunctionInitializer;
import app.wallpaper.live.engine.effect.initializer.ColorInitializer;
import app.wallpaper.live.engine.effect.initializer.ExpireInitializer;
import app.wallpaper.live.engine.effect.initializer.GravityInitializer;
import app.wallpaper.live.engine.effect.initializer.ParticleInitializer;
import app.wallpaper.live.engine.effect.initializer.RotationInitializer;
import app.wallpaper.live.engine.effect.initializer.ScaleInitializer;
import app.wallpaper.live.engine.effect.initializer.VelocityInitializer;
import app.wallpaper.live.engine.effect.modifier.AlphaModifier;
import app.wallpaper.live.engine.effect.modifier.ColorModifier;
import app.wallpaper.live.engine.effect.modifier.OffCameraExpireModifier;
import app.wallpaper.live.engine.effect.modifier.ParticleModifier;
import app.wallpaper.live.engine.effect.modifier.RotationModifier;
import app.wallpaper.live.engine.effect.modifier.ScaleModifier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.a.g;
import org.jdom2.Element;

public final class ParticleEmitterConfig {
	// Fields
	private String name;
	private String type;

	/**
	 * Kept as raw text; ParticleUnits.parseX and parseY convert them when the emitter is built.
	 */
	private String pCenterX;
	private String pCenterY;
	/**
	 * Set only for the two circle types and used as one radius scaled by scaleX.
	 */
	private String pRadiusX;
	/**
	 * Set only for the two rectangle types; width scales by scaleX and height by scaleY.
	 */
	private String pWidth;
	private String pHeight;

	/**
	 * Rates become floats and maxCount an int only when the emitter is created.
	 */
	private String minRate;
	private String maxRate;
	private String maxCount;

	private String particleWidth;
	private String particleHeight;
	/**
	 * Stays null, along with the particle size, when the element has no particle child.
	 */
	private String texturePath;

	/**
	 * Both lists stay null when their section is absent, which createEmitter checks before
	 * attaching.
	 */
	private ArrayList modifiers;
	private ArrayList initializers;

	// Constructors
	public ParticleEmitterConfig() {}
	
	public ParticleEmitterConfig(final String config_path, final Element element) {
		final String name = element.getAttributeValue("name");
		final String type = element.getAttributeValue("type");

		final String pCenterX = element.getAttributeValue("pCenterX");
		final String pCenterY = element.getAttributeValue("pCenterY");
		// The type attribute must be present because equals is called on it; a missing one throws
		// NullPointerException. Point and unrecognized types read no size attributes.
		if (type.equals("CircleOutlineParticleEmitter"))
			pRadiusX = element.getAttributeValue("pRadiusX");
		else if (type.equals("CircleParticleEmitter"))
			pRadiusX = element.getAttributeValue("pRadiusX");
		else if (type.equals("RectangleOutlineParticleEmitter")) {
			final String pWidth = element.getAttributeValue("pWidth");
			final String pHeight = element.getAttributeValue("pHeight");
			this.pWidth = pWidth;
			this.pHeight = pHeight;
		}
		else if (type.equals("RectangleParticleEmitter")) {
			final String pWidth = element.getAttributeValue("pWidth");
			final String pHeight = element.getAttributeValue("pHeight");
			this.pWidth = pWidth;
			this.pHeight = pHeight;
		}

		final String minRate = element.getAttributeValue("minRate");
		final String maxRate = element.getAttributeValue("maxRate");
		final String maxCount = element.getAttributeValue("maxCount");

		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxCount = maxCount;
		this.name = name;
		this.type = type;
		this.pCenterX = pCenterX;
		this.pCenterY = pCenterY;

		final Element particle_element = element.getChild("particle");
		if (particle_element != null) {
			String src = particle_element.getAttributeValue("src");
			final String particle_width = particle_element.getAttributeValue("width");
			final String particle_height = particle_element.getAttributeValue("height");
			// config_path is prepended with no separator, so it must end with one: a config_path
			// ending in effects/ and src spark.png give effects/spark.png.
			src = config_path + src;

			texturePath = src;
			particleWidth = particle_width;
			particleHeight = particle_height;
		}

		parseInitializers(element);
		parseModifiers(element);
	}
	
	// Methods
	private void parseModifiers(final Element parent) {
		// getChild returns only the first modifier element, so any further modifier sections are
		// ignored.
		final Element modifiers_element = parent.getChild("modifier");
		if (modifiers_element != null) {
			final ArrayList modifiers = new ArrayList();
			// Document order is kept, so modifiers are attached in that order; a type not listed
			// below is dropped, and a child without a type attribute throws NullPointerException.
			for (final Element modifier_element : (List<Element>) modifiers_element.getChildren()) {
				final String type = modifier_element.getAttributeValue("type");
				if (type.equals("AlphaParticleModifier")) {
					modifiers.add(new AlphaModifier(modifier_element));
				}
				else if (type.equals("ColorParticleModifier")) {
					modifiers.add(new ColorModifier(modifier_element));
				}
				else if (type.equals("OffCameraExpireParticleModifier")) {
					modifiers.add(new OffCameraExpireModifier(modifier_element));
				}
				else if (type.equals("ScaleParticleModifier")) {
					modifiers.add(new ScaleModifier(modifier_element));
				}
				else if (type.equals("RotationParticleModifier")) {
					modifiers.add(new RotationModifier(modifier_element));
				}
			}
			this.modifiers = modifiers;
		}
	}

	private void parseInitializers(final Element parent) {
		// Same rules as parseModifiers: first section only, document order kept, unknown types
		// dropped. The alpha entry expects the name AlphaInitializer, without the Particle infix
		// the other names carry.
		final Element initializers_element = parent.getChild("initializer");
		if (initializers_element != null) {
			final ArrayList initializers = new ArrayList();
			for (final Element initializer_element : (List<Element>) initializers_element.getChildren()) {
				final String type = initializer_element.getAttributeValue("type");
				if (type.equals("AccelerationParticleInitializer")) {
					initializers.add(new AccelerationInitializer(initializer_element));
				}
				else if (type.equals("AlphaInitializer")) {
					initializers.add(new AlphaInitializer(initializer_element));
				}
				else if (type.equals("BlendFunctionParticleInitializer")) {
					initializers.add(new BlendFunctionInitializer(initializer_element));
				}
				else if (type.equals("ColorParticleInitializer")) {
					initializers.add(new ColorInitializer(initializer_element));
				}
				else if (type.equals("ExpireParticleInitializer")) {
					initializers.add(new ExpireInitializer(initializer_element));
				}
				else if (type.equals("GravityParticleInitializer")) {
					initializers.add(new GravityInitializer(initializer_element));
				}
				else if (type.equals("RotationParticleInitializer")) {
					initializers.add(new RotationInitializer(initializer_element));
				}
				else if (type.equals("ScaleParticleInitializer")) {
					initializers.add(new ScaleInitializer(initializer_element));
				}
				else if (type.equals("VelocityParticleInitializer")) {
					initializers.add(new VelocityInitializer(initializer_element));
				}
			}
			this.initializers = initializers;
		}
	}
	
	public final org.andengine.c.b.a_2 createEmitter(final org.andengine.b.a_2 engine) {
		// Width and height must be whole numbers: 32.5 throws NumberFormatException, as does a
		// missing particle child, which leaves these fields null.
		final int particle_width = Integer.valueOf(particleWidth);
		final int particle_height = Integer.valueOf(particleHeight);
		final org.andengine.opengl.c.a.a.c particle_texture = new org.andengine.opengl.c.a.a.c(engine.g(), 
				particle_width, particle_height, org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.c.d particle_texture_region = org.andengine.opengl.c.a.a.b.a(particle_texture, 
				org.andengine.opengl.c.a.a.a.b.a(new File(texturePath)));
		// A failure here is printed and swallowed, so creation continues with the texture in
		// whatever state the call left it.
		try {
			particle_texture.a(new org.andengine.opengl.c.a.b.a.a_2());
		} 
		catch (final org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		particle_texture.f();
		org.andengine.c.b.a.b particle_emitter = null;
		// The type selects the emitter class and its size arguments; an unrecognized type passes
		// null as the emitter below.
		if (type.equals("PointParticleEmitter"))
			particle_emitter = new g(ParticleUnits.parseX(pCenterX), ParticleUnits.parseY(pCenterY));
		else if (type.equals("CircleOutlineParticleEmitter")) {
			// Only scaleX scales the radius: pRadiusX 20 with scaleX 1.5 gives 30, whatever scaleY
			// is.
			final float radius = Float.valueOf(pRadiusX) * GameContext.getInstance().getScaleX();
			particle_emitter = new org.andengine.c.b.a.d(
					ParticleUnits.parseX(pCenterX), ParticleUnits.parseY(pCenterY), radius);
		}
		else if (type.equals("CircleParticleEmitter")) {
			final float radius = Float.valueOf(pRadiusX) * GameContext.getInstance().getScaleX();
			particle_emitter = new org.andengine.c.b.a.e(
					ParticleUnits.parseX(pCenterX), ParticleUnits.parseY(pCenterY), radius);
		}
		else if (type.equals("RectangleOutlineParticleEmitter")) {
			float width = Float.valueOf(pWidth);
			float height = Float.valueOf(pHeight);
			// Each axis scales separately: pWidth 100 and pHeight 50 with scaleX 2 and scaleY 1.5
			// give 200 by 75.
			width *= GameContext.getInstance().getScaleX();
			height *= GameContext.getInstance().getScaleY();
			particle_emitter = new org.andengine.c.b.a.h(
					ParticleUnits.parseX(pCenterX), ParticleUnits.parseY(pCenterY), width, height);
		}
		else if (type.equals("RectangleParticleEmitter")) {
			float width = Float.valueOf(pWidth);
			float height = Float.valueOf(pHeight);
			width *= GameContext.getInstance().getScaleX();
			height *= GameContext.getInstance().getScaleY();
			particle_emitter = new org.andengine.c.b.a.i(
					ParticleUnits.parseX(pCenterX), ParticleUnits.parseY(pCenterY), width, height);
		}
		// minRate 2.5 and maxRate 5 parse as floats, but maxCount must be an integer, so 10.0
		// throws NumberFormatException.
		final float min_rate = Float.valueOf(minRate);
		final float max_rate = Float.valueOf(maxRate);
		final int max_count = Integer.valueOf(maxCount);
		final org.andengine.c.b.a_2 particle_system = new org.andengine.c.b.a_2(particle_emitter, 
				min_rate, max_rate, max_count, particle_texture_region, engine.f());
		// Initializer and modifier sections are optional in the config
		if (initializers != null && initializers.size() > 0)
			for (final Object initializer : initializers) {
				// The cast holds because parseInitializers only ever adds ParticleInitializer
				// configs; each one's create() result is attached in list order.
				particle_system.a(((ParticleInitializer) initializer).create());
			}
		if (modifiers != null && modifiers.size() > 0)
			for (final Object modifier : modifiers) {
				// Modifiers are attached after all initializers, in the order parseModifiers
				// stored them.
				particle_system.a(((ParticleModifier) modifier).create());
			}
		return particle_system;
	}
}
