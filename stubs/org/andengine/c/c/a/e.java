package org.andengine.c.c.a;

import java.util.ArrayList;

/** Stand-in for the engine's parallax background: keeps its parallax entities and their count. */
public class e extends b {
	public final ArrayList<f> a = new ArrayList<>();
	public int b;
}
