package org.andengine.c.c;

import android.view.MotionEvent;

/** Stand-in for the engine's scene touch listener. */
public interface f {
	/** A touch on the scene; true when handled. */
	boolean a(e scene, MotionEvent event);
}
