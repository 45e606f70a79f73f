/*
 * Logs whether an interstitial ad request that was made with this listener was shown or failed to
 * show; both outcomes go to the same log tag.
 */
package co.jaldera.livewallpaper.ld73214.wallpaper;

import android.util.Log;

import net.youmi.android.spot.SpotDialogListener;

final class AdShowListener implements SpotDialogListener {
	final BaseWallpaperService service;

	AdShowListener(BaseWallpaperService service) {
		this.service = service;
	}

	/**
	 * 插屏展示成功回调
	 */
	@Override
	public final void onShowSuccess() {
		Log.i("AdFullActivity", "展示成功");
	}

	/**
	 * 插屏展示失败回调
	 */
	@Override
	public final void onShowFailed() {
		Log.i("AdFullActivity", "展示失败");
	}

}
