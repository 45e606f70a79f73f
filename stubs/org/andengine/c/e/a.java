package org.andengine.c.e;

/** Stand-in for the engine's animated sprite: keeps its tiled region and animation. */
public class a extends e {
	public long frameDuration;
	public int firstTile;
	public int lastTile;
	public boolean loop;

	public a(final float x, final float y, final float width, final float height,
			final org.andengine.opengl.c.c.e region, final org.andengine.opengl.d vbo) {
		super(x, y, width, height, region, vbo);
	}

	/** Animates the tiles first to last, each shown frameDuration ms. */
	public void a(final long frameDuration, final int firstTile, final int lastTile, final boolean loop) {
		this.frameDuration = frameDuration;
		this.firstTile = firstTile;
		this.lastTile = lastTile;
		this.loop = loop;
	}
}
