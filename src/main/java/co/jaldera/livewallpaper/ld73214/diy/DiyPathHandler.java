/*
 * Finds locker.xml files under the diy subfolder of the given directory and, if any exist, has
 * LockerDispatcher load them into the scene params.
 */
package co.jaldera.livewallpaper.ld73214.diy;

import app.scene.base.SceneParams;
import lib.engine.scene.core.runtime.PathHandler;

import java.io.File;
import java.util.List;

/**
 *
 * DIY路径处理器 扫描diy目录下各个文件夹中的locker.xml文件
 * 再交给分发器解析并填入场景参数容器
 */
public final class DiyPathHandler implements PathHandler {
    /**
     * 由scenes与目录地址  对目录下所有diy包进行分发处理填入至scenes容器中
     *
     * @param scenes      整个所有的容器
     * @param parentDiyFolder diy文件夹父容器目录
     */
	@Override
    public final void handle(SceneParams scenes, String parentDiyFolder) {
		// 1.获取diy文件夹下所有diypath
		if(!parentDiyFolder.endsWith(File.separator)){
			// Normalizing the separator means "/a/b" and "/a/b/" both lead to scanning
			// "/a/b/diy/".
			parentDiyFolder += File.separator;
		}
    	List lockerPaths = LockerScanner.listLockers(parentDiyFolder + "diy" + File.separator);
		// 2.目录没有内容 直接返回
		if(lockerPaths.size() <= 0) return;
		// 3.有了diy路径的处理分发器处理这些locker对象
		LockerDispatcher.dispatch(scenes,lockerPaths);    	
    }
}
