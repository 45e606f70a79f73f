/*
 * Shows a long toast with a fixed layout and no dynamic text near the bottom of the chooser's
 * activity, 80 pixels up; WallpaperChooser posts it after launching this wallpaper's own change
 * screen.
 */
package co.jaldera.livewallpaper.ld73214;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * 
 * 在UI线程中显示设置壁纸的提示
 *
 */
final class SettingToast implements Runnable {
	
	final WallpaperChooser chooser;

	SettingToast(WallpaperChooser _chooser) {
		this.chooser = _chooser;
	}

	@Override
	public final void run() {
		LayoutInflater inflater = chooser.activity.getLayoutInflater();
		View v = inflater.inflate(R.layout.toast_wallpaper_settingwallpaper, null);
		Toast toast = new Toast(chooser.activity);
		toast.setGravity(Gravity.BOTTOM, 0, 80);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(v);
		toast.show();
	}
	
}
