package app.core.context;

import java.util.ArrayList;

final class SpriteFrameUpdater implements org.andengine.b.b.c.a_2 {
	final SpriteHolder owner;
	private final ArrayList frames;
	private final int frameCount;

	SpriteFrameUpdater(final SpriteHolder owner, final ArrayList frames, final int frameCount) {
		this.owner = owner;
		this.frames = frames;
		this.frameCount = frameCount;
	}
	
	// Advances the shared counter and shows the next frame, cycling through the list
	@Override
	public final void a() {
		// The counter belongs to owner and is shared with it. The remainder wraps it; for example
		// frameCount 4 and index 6 shows frame 2.
		++owner.frameCounter.index;
		owner.target.a((org.andengine.c.c.a.d) frames.get(owner.frameCounter.index % frameCount));
	}
}
