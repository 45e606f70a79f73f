/*
 * Keeps process-wide state in one lazily created instance: resource directory paths in static
 * fields, and the handler, engine, scene, camera, camera size and scale factors that other code
 * sets and reads back. Only the instance built with a Context moves the paths under the app's
 * files directory, so code reading them, such as EffectItem, must run after the first
 * getInstance(Context) call.
 */
package app.core.context;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public final class GameContext {
	//Fields	
	public static String dataPath = "/data/data//";
	public static String lockerResourceDir = dataPath + "ldengine/locker/resource/";
	public static String wallpaperResourceDir = dataPath + "ldengine/wallpaper/resource/";
	public static String wallpaper2ResourceDir = dataPath + "ldengine/wallpaper2/resource/";
	public static String currentResourceDir = wallpaperResourceDir;
	
	private static GameContext inst = null;
	
	private Context context;
	private Handler handler;
	private Activity activity;
	private org.andengine.b.a_2 engine;
	private org.andengine.c.c.e scene;
	private org.andengine.b.a.a_2 camera;
	/**
	 * Default 1, so scaled config sizes equal their raw values until a scale is set.
	 */
	private float scaleX = 1f;
	private float scaleY = 1f;
	private float cameraWidth;
	private float cameraHeight;
	
	//Constructors
	private GameContext() {}
	
	private GameContext(final Context context) {
		this.context = context.getApplicationContext();
		GameContext.dataPath = context.getFilesDir().toString() + "/";
		// These were computed from the initial dataPath at class load, so each is rebuilt here
		// after dataPath changes.
		GameContext.lockerResourceDir = dataPath + "ldengine/locker/resource/";
		GameContext.wallpaperResourceDir = dataPath + "ldengine/wallpaper/resource/";
		GameContext.wallpaper2ResourceDir = dataPath + "ldengine/wallpaper2/resource/";
		currentResourceDir = wallpaperResourceDir;
	}
	
	//Methods
	public static GameContext getInstance(final Context context) {
		// Only the first call uses its argument; later calls return the existing instance.
		if (inst == null)
			inst = new GameContext(context);
		return inst;
	}
	
	public static GameContext getInstance() {
		// An instance made here has no Context, so getContext returns null and the paths keep
		// their initial values, even across later getInstance(Context) calls.
		if (inst == null)
			inst = new GameContext();
		return inst;
	}
	
	public final Context getContext() {
		return context;
	}
	
	public final void setCameraWidth(final float width){
		cameraWidth=width;
	}
	
	public final void setHandler(final Handler handler){
		this.handler = handler;
	}
	
	public final void setCamera(final org.andengine.b.a.a_2 camera){
		this.camera = camera;
	}
	
	public final void setEngine(final org.andengine.b.a_2 engine){
		this.engine = engine;
	}
	
	public final void setScene(final org.andengine.c.c.e scene){
		this.scene = scene;
	}
	
	public final Handler getHandler(){
		return handler;
	}
	
	public final void setCameraHeight(final float height) {
		cameraHeight = height; 
	}
	
	public final void setScaleX(final float scx) {
		scaleX = scx; 
	}
	
	public final org.andengine.b.a_2 getEngine() {
		return engine;
	}
	
	public final void setScaleY(final float scy) {
		scaleY = scy; 
	}
	
	public final float getCameraWidth() {
		return cameraWidth;
	}
	
	public final float getCameraHeight() {
		return cameraHeight;
	}
	
	public final Activity getActivity() {
		return activity;
	}
	
	public final void finishActivity() {
		if (activity != null) {
			activity.finish();
		}
	}
	
	public final org.andengine.c.c.e getScene() {
		return scene;
	}
	
	public final org.andengine.b.a.a_2 getCamera() {
		return camera;
	}
	
	public final float getScaleX() {
		return scaleX; 
	}
	
	public final float getScaleY() {
		return scaleY; 
	}
}
