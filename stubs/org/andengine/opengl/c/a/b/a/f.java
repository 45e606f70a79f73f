package org.andengine.opengl.c.a.b.a;

/** Stand-in for the engine's texture atlas builder exception. */
public class f extends Exception {
}
