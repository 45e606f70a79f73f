package org.andengine.c.c;

/** Stand-in for the engine's touch area. */
public interface d {
}
