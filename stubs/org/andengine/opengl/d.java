package org.andengine.opengl;

/** Stand-in for the engine's vertex buffer object manager; there is no GL, so it holds nothing. */
public class d {
}
