package app.core.context;

/**
 * What a SpriteFrameUpdater shows its frames on, and the frame counter it shares with it.
 */
final class SpriteHolder {

	final FrameCounter frameCounter = new FrameCounter();
	org.andengine.c.c.e target;

	static final class FrameCounter {
		int index;
	}
}
