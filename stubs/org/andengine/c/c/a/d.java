package org.andengine.c.c.a;

/** Stand-in for the engine's entity background: keeps its entity. */
public class d extends b {
	public final org.andengine.c.a_2 entity;

	public d(final org.andengine.c.a_2 entity) {
		this.entity = entity;
	}
}
