/*
 * Records settings only, ignoring vbo and emitting nothing, unlike AndEngine, which spawns
 * particles at these rates.
 */
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's particle system: keeps its emitter, rates, region and its parts. */
public class a_2 extends org.andengine.c.a_2 {
	public final org.andengine.c.b.a.b emitter;
	public final float minRate;
	public final float maxRate;
	public final int maxCount;
	public final org.andengine.opengl.c.c.d region;
	public final List<org.andengine.c.b.b.a> initializers = new ArrayList<>();
	public final List<org.andengine.c.b.c.a> modifiers = new ArrayList<>();

	public a_2(final org.andengine.c.b.a.b emitter, final float minRate, final float maxRate, final int maxCount,
			final org.andengine.opengl.c.c.d region, final org.andengine.opengl.d vbo) {
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxCount = maxCount;
		this.region = region;
	}

	/** Adds an initializer. */
	public void a(final org.andengine.c.b.b.a initializer) {
		initializers.add(initializer);
	}

	/** Adds a modifier. */
	public void a(final org.andengine.c.b.c.a modifier) {
		modifiers.add(modifier);
	}
}
