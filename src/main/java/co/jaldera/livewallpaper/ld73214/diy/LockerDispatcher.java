/*
 * Loads each locker path into the scene params in list order, after a single
 * SceneParamsLoader.init call.
 */
package co.jaldera.livewallpaper.ld73214.diy;

import app.scene.base.SceneParams;
import app.engine.core.runtime.loader.SceneParamsLoader;
import app.core.context.GameContext;

import android.util.Log;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * locker的分发器：将各个locker文件逐个解析后加入到场景参数中
 */
public final class LockerDispatcher {
	
	private final LinkedList lockerPaths = new LinkedList();
	
	private final LinkedList pendingPaths = new LinkedList();

    /**
     * 解析此locker列表中的每个文件 并送入场景参数中
     */
	public static void dispatch(SceneParams sceneParams,List lockerPaths){
		if(sceneParams == null || lockerPaths == null || lockerPaths.size() <= 0){
			return;
		}
		SceneParamsLoader.init();
		for(Object object:lockerPaths){
			// The static currentResourceDir is set to this locker's parent directory just before
			// its load, so during that call it names this locker's folder; e.g.
			// "/x/12/resource/locker.xml" gives "/x/12/resource/".
			GameContext.currentResourceDir =  new File((String)object).getParentFile().getAbsolutePath() + File.separator;
			Log.d("Default", "locker父目录 -> " + GameContext.currentResourceDir);
			sceneParams.addSceneList(SceneParamsLoader.load((String)object));
		}
	}
}
