package org.andengine.c.c.a;

/** Stand-in for the engine's parallax entity: keeps its factor and entity. */
public class f {
	public final float factor;
	public final org.andengine.c.a_2 entity;

	public f(final float factor, final org.andengine.c.a_2 entity) {
		this.factor = factor;
		this.entity = entity;
	}
}
