package app.engine.core.runtime.context;

/**
 * The shared loader; its sceneThread is the one update loop that currently runs.
 */
public final class SceneLoader {

	public static SceneLoader instance;

	public volatile SceneThread sceneThread;
}
