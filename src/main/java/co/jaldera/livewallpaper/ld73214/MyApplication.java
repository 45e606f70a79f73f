/*
 * Application subclass that, on creation, publishes itself as a static instance, gathers device
 * identifiers reused by getParams, creates or reuses the shared notifier and download manager
 * singletons, and registers itself as the download listener. Download callbacks then map each task
 * to a notification keyed by the task's hashCode, so start, progress, finish and cancel for one
 * task update or clear the same entry. Dialog-kind downloads get a progress notification that
 * opens DownloadDialog and on completion go to the installer, and a download named config.xml is
 * also fed to ConfigLoader.
 */
package co.jaldera.livewallpaper.ld73214;

import lib.base.core.install.Installer;
import lib.base.core.listener.DownloadListener;
import lib.base.core.task.DownloadTask;
import lib.base.core.util.DeviceInfo;
import lib.base.core.util.Encoder;
import lib.base.core.util.Notifier;
import lib.base.core.util.NotifierImpl;
import app.core.context.GameContext;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;

import co.jaldera.livewallpaper.ld73214.config.ConfigLoader;
import co.jaldera.livewallpaper.ld73214.download.DownloadKind;
import co.jaldera.livewallpaper.ld73214.download.DownloadManager;
import co.jaldera.livewallpaper.ld73214.ui.DownloadDialog;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 应用程序的基本上下文
 * 
 * 除了控制各个挂载于此之内各种常用变量外 还注册下载器的管理器与各个回调
 * 
 *
 */
public class MyApplication extends Application implements DownloadListener {
	
	/**
	 * 应用ID 默认值为LiveWallpaperAPK 启动后替换为当前包名
	 */
	private String appId = "LiveWallpaperAPK"; 
	
	/**
	 * 软件的Mac地址
	 */
	private String mac;
	
	/**
	 * 软件的手机标识号
	 */
	private String imsi;
	
	/**
	 * 由mac地址编码得到的证书串
	 */
	private String cert;

	/**
	 * 软件的当前版本号
	 */
	private int version;
	
	/**
	 * 软件的设备描述信息
	 */
	private String deviceId;

	/**
	 * 下载管理器
	 */
	private DownloadManager downloadManager;
	
	/**
	 * 通知发送器
	 */
	private Notifier notifier;
	
	/**
	 * Set in onCreate; AppName reads it during its class initialization, so touching AppName
	 * before onCreate would find it null.
	 */
	public static MyApplication instance;
	
	/**
	 * 用于计数的参数
	 */
	private int promptCounter = 0;
	
	/**
	 * 用于记录是否允许弹出应用提示弹框
	 */
	private boolean promptEnabled = true;
	
	public final DownloadManager getDownloadManager(){
		return this.downloadManager;
	}
	
	public final void setPromptEnabled(boolean _promptEnabled){
		this.promptEnabled = _promptEnabled;
	}
	
	/**
	 * 与窗体相关的布局参数所处对象
	 */
	private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before anything else in onCreate, so every later step runs with the static
		// instance already set.
		MyApplication.instance = this;
		DeviceInfo setting = DeviceInfo.getInstance(this);		
		mac = setting.getMacAddress();
		imsi = setting.getImsi();
		// cert comes from the MAC bytes passed through Encoder, turned back into a String with the
		// platform default charset.
		cert = new String(Encoder.encode(mac.getBytes()));
		version = setting.getVersionCode();
		deviceId = DeviceInfo.getDeviceDescription();
		appId = this.getPackageName();//当前包的包名作为应用ID
		//初始化通知器
		if (NotifierImpl.instance == null) {
			// An existing notifier is reused, so only the first creator's context is kept.
			NotifierImpl.instance = new NotifierImpl(getApplicationContext());
		}
		notifier = NotifierImpl.instance;
		if (DownloadManager.instance == null) {
			DownloadManager.instance = new DownloadManager(getApplicationContext());
		}
		downloadManager = DownloadManager.instance;
		downloadManager.setListener(this);
		
		//初始化引擎上下文
		GameContext.getInstance(this);
	}

	@Override
	public final void onStart(DownloadTask task) {
		// Tasks that hide notifications still cancel any entry under their key, clearing a stale
		// one.
		if (!task.showNotification) {
			notifier.cancel(task.hashCode());
			return;
		}
    	String title = getString(R.string.notification_download_state_start_title, task.displayName);
    	notifier.showOngoing(task.hashCode(), title);
	}

	@Override
	public final void onProgress(DownloadTask task) {
		if (!task.showNotification) {
			notifier.cancel(task.hashCode());
			return;
		}
		String title = "", content = "";
		DownloadKind downloadKind = DownloadKind.of(task);
		if (downloadKind == DownloadKind.Dialog ) {
			//跳转处理
			Intent intent = new Intent();
			intent.setClass(this, DownloadDialog.class);
			intent.putExtra("_displayName", task.displayName);
			intent.putExtra("_downUrl", task.downloadUrl);
			intent.putExtra("_savePath", task.savePath);
			// The task hashCode as request code gives each task its own PendingIntent, and
			// FLAG_UPDATE_CURRENT refreshes its extras on every progress call.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, task.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// 进度条参数
			title = getString(R.string.notification_download_state_downloading_title, task.displayName);
			// 100L forces long multiplication; e.g. 250 of 1000 bytes gives 25, and a zero or
			// negative total gives 0.
			int progress = (int)(task.totalSize > 0 ? task.downloadedSize * 100L / task.totalSize : 0);
			content = getString(R.string.notification_download_state_downloading_content, progress + "%");
			Log.d("Default", "发送了包含跳转的通知");
			notifier.showProgressWithIntent(task.hashCode(), title, content, progress, pendingIntent);
			return;
		}
		// 进度条参数
		title = getString(R.string.notification_download_state_downloading_title, task.displayName);
		int progress = (int)(task.totalSize > 0 ? task.downloadedSize * 100L / task.totalSize : 0);
		content = getString(R.string.notification_download_state_downloading_content, progress + "%");
		notifier.showProgress(task.hashCode(), title, content, progress);
	}

	@Override
	public final void onComplete(DownloadTask task) {
		// This runs before the notification check, so config.xml is loaded even for tasks that
		// show no notification.
		if (DownloadKind.of(task)==DownloadKind.Dialog) {
			//如果是“配置”下载
			if(task.displayName.equalsIgnoreCase("config.xml")){
				Log.d("Default", "配置文件下载完毕");
				ConfigLoader.getInstance(this).load(task.filePath);
			}
		}
		
		if (!task.showNotification) {
			notifier.cancel(task.hashCode());
			return;
		}
		
		//对话框类型的下载完成后交给安装器处理
		if(DownloadKind.of(task)==DownloadKind.Dialog){
			// The installer gets savePath, while ConfigLoader above gets filePath.
			Installer.getInstance(this).install(task.savePath);
			notifier.cancel(task.hashCode());
		}else{
	    	String title = getString(R.string.notification_download_state_complete_title, task.displayName);
	    	notifier.showFinished(task.hashCode(), title);
		}
	}
	
	/**
	 * 判断是否应该弹出提示
	 */
	public final boolean shouldPrompt(){
		// The counter advances on every call even while prompts are disabled, so only calls 10,
		// 20, 30 and so on can return true.
		promptCounter ++;
		if(this.promptEnabled && promptCounter % 10 == 0 ){
			return true;
		}
		return false;
	}
	
	@Override
	public final void onError(DownloadTask task) {
		if (!task.showNotification) {
			notifier.cancel(task.hashCode());
		} else {
	    	String title = getString(R.string.notification_download_state_error_title, task.displayName);
	    	notifier.showFinished(task.hashCode(), title);
		}
    	// A failed task is removed from the manager whatever its notification setting.
    	this.downloadManager.removeTask(task.id, DownloadKind.of(task));
	}

	@Override
	public final void onCancel(DownloadTask task) {
		notifier.cancel(task.hashCode());
	}

	@Override
	public final void onPause(DownloadTask task) {}
	
	/**
	 * 软件的公共参数表
	 */
	public final HashMap getParams(){
		HashMap params = new HashMap();
		params.put("cid", appId);
		params.put("mac", mac);
		params.put("imsi", imsi);
		params.put("cert", cert);
		params.put("version", String.valueOf(version));
		// Only deviceId is URL-encoded, using the platform default charset; the other values go in
		// as they are.
		params.put("dev", URLEncoder.encode(deviceId));
		return params;
	}
	
	public final WindowManager.LayoutParams getLayoutParams(){
		return this.layoutParams;
	}
}
