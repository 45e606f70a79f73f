/*
 * Sends the user to set this app's live wallpaper: on API 16 and up it asks the system to open
 * LDLivewWallpaperService's change screen directly, and otherwise, or when that launch throws an
 * Exception, it opens the general live wallpaper chooser with a toast telling the user to pick.
 */
package co.jaldera.livewallpaper.ld73214;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import co.jaldera.livewallpaper.ld73214.wallpaper.LDLivewWallpaperService;

import lib.base.core.util.DeviceInfo;

/**
 * 负责跳转到动态壁纸的设置界面
 *
 */
public final class WallpaperChooser {
	
	Activity activity;

	public WallpaperChooser(Activity _activity) {
		activity = _activity;
	}
	
	private void showToast(String string) {
		activity.runOnUiThread(new ChooseToast(this, string));
	}
	
	private void openWallpaperChooser(){
		Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		activity.startActivity(intent);
	}

	final void applyLiveWallpaper() {
		DeviceInfo.getInstance(activity);
		if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
			try {
				try {
					Intent intent = new Intent();
					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(activity, LDLivewWallpaperService.class));
					activity.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					// Rethrowing sends the Exception to the outer catch for the chooser fallback;
					// an Error is only printed, after which the setting toast still shows.
					throw e;
				}catch(Error e){
					e.printStackTrace();
				}
				//API 16及以上的设备 直接跳转到本壁纸的设置界面
				activity.runOnUiThread(new SettingToast(this));
			} catch (Exception e) {
				openWallpaperChooser();
				showToast(activity.getString(R.string.ldwallpaper_choose));
			}
		} else {
			openWallpaperChooser();
			showToast(activity.getString(R.string.ldwallpaper_choose));
		}
	}
}
