package org.andengine.c.c.a;

/** Stand-in for the engine's scene background. */
public abstract class b {
}
