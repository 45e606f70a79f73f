package lib.engine.scene.core.runtime;

import app.scene.base.SceneParams;

/**
 * Adds what lies under a resource folder to the scene description loaded from it.
 */
public interface PathHandler {

	void handle(SceneParams scenes, String parentFolder);
}
