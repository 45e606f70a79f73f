package net.youmi.android.spot;

/** Stand-in for the interstitial ad network's listener. */
public interface SpotDialogListener {
	void onShowSuccess();

	void onShowFailed();
}
