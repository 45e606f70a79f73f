/*
 * Runs the wallpaper's engine lifecycle and adds ad and analytics handling around it. The three
 * engine callbacks load resources, hand over the scene from createScene, and signal the last step,
 * and each one finishes by calling its callback. onCreate adds a floating ad view window when the
 * ad settings allow it. onResume and onPause show and hide that window and report to the
 * MobclickAgent analytics, and onResume may also request an interstitial ad. onDestroy removes the
 * window, and subclasses supply loadResources and createScene.
 */
package co.jaldera.livewallpaper.ld73214.wallpaper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import app.engine.core.service.GameWallpaperService;

import co.jaldera.livewallpaper.ld73214.MyApplication;
import co.jaldera.livewallpaper.ld73214.ad.AdView;
import co.jaldera.livewallpaper.ld73214.config.AdSettings;

import com.umeng.analytics.MobclickAgent;

import net.youmi.android.spot.SpotManager;

import org.andengine.c.c.e;
import org.andengine.e.c;
import org.andengine.e.d;

public abstract class BaseWallpaperService extends GameWallpaperService{

	@Override
	protected abstract void loadResources();

	@Override
	public final void a(org.andengine.e.b callback) {
		loadResources();
		callback.a();
	}

	@Override
	public final void a(c callback) {
		callback.a(createScene());
	}

	@Override
	public final void a(d callback) {
		callback.a();
	}

	@Override
	protected abstract e createScene();
	private WindowManager windowManager = null;  
    private LayoutParams layoutParams = null;  
    /**
     * Stays null when ads are off, and the resume, pause and destroy checks rely on that;
     * windowManager is set in the same branch, so it is non-null whenever this is.
     */
    private AdView adView = null;
    
	@Override
	protected synchronized void onResume () {
		super.onResume();
		if(adView != null){
			adView.setVisibility(View.VISIBLE);
		}
		MobclickAgent.onResume(this);
		Log.d("Default","~~~~~~~~~~~~~~~~~~~~~~~~~~~~壁纸onResume");
		// 展示插屏广告
		MyApplication myApp = (MyApplication) getApplication();
		// The application's shouldPrompt decides on each resume whether an interstitial is
		// requested; when one is, it times out after 5000 ms.
		if (myApp.shouldPrompt()) {
			// 设置插屏请求超时时间
			SpotManager.getInstance(myApp).setSpotTimeout(5000);
			SpotManager.getInstance(myApp).showSpotAds(myApp,
					new AdShowListener(this));
		}
	}
	@Override
	protected void onPause() {
		super.onPause();		
		if(adView != null){
			adView.setVisibility(View.GONE);
		}
		MobclickAgent.onPause(this);
		Log.d("Default","~~~~~~~~~~~~~~~~~~~~~~~~~~~~壁纸onPause");
	}
	@Override
	public void onCreate() {		
		super.onCreate();
		AdSettings adSettings = AdSettings.getInstance(this);
		boolean adIsOn = adSettings.isAdEnabled();
		if (adIsOn == true) {
			adView = new AdView(getApplicationContext());
			windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			layoutParams = MyApplication.instance.getLayoutParams();
			layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;  
			layoutParams.format = PixelFormat.RGBA_8888;  
			layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL;  
			layoutParams.gravity = Gravity.LEFT | Gravity.TOP;       
			layoutParams.x = 0;      
			layoutParams.y = 0;    
			layoutParams.width = LayoutParams.WRAP_CONTENT;    
			layoutParams.height = LayoutParams.WRAP_CONTENT;
			windowManager.addView(adView, layoutParams);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			windowManager.removeView(adView);
			adView = null;
		}
	}
}
