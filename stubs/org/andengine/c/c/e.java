package org.andengine.c.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a_2;
import org.andengine.c.c.a.b;

/** Stand-in for the engine's scene: keeps its background, touch areas and touch listener. */
public class e extends a_2 {
	public b background;
	public final List<d> touchAreas = new ArrayList<>();
	public f touchListener;
	public boolean touchAreaBindingOnActionDown;

	/** Sets the background. */
	public void a(final b background) {
		this.background = background;
	}

	/** Registers a touch area. */
	public void a(final d touchArea) {
		touchAreas.add(touchArea);
	}

	/** Sets the scene touch listener. */
	public void a(final f listener) {
		this.touchListener = listener;
	}

	/** Binds a touch area to the pointer that went down on it. */
	public void y() {
		touchAreaBindingOnActionDown = true;
	}

	/** A touch on the scene, handed to its touch listener. */
	public boolean a(final MotionEvent event) {
		return touchListener != null && touchListener.a(this, event);
	}
}
