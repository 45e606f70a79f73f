package net.youmi.android.spot;

import android.content.Context;

/**
 * Stand-in for the interstitial ad network: never shows an ad, so every request is answered with
 * onShowFailed. It counts the requests.
 */
public class SpotManager {
	private static SpotManager instance;
	public long timeout;
	public int requests;

	public static SpotManager getInstance(final Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void setSpotTimeout(final long timeout) {
		this.timeout = timeout;
	}

	public void showSpotAds(final Context context, final SpotDialogListener listener) {
		requests++;
		listener.onShowFailed();
	}
}
