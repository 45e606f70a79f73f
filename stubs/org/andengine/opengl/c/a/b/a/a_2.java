package org.andengine.opengl.c.a.b.a;

/** Stand-in for the engine's texture atlas builder; with no GL there is nothing to pack. */
public class a_2 {
}
