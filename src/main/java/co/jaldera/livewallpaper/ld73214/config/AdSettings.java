package co.jaldera.livewallpaper.ld73214.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether ads are on, as the last loaded config.xml said; off until a config says on.
 */
public final class AdSettings {

	/** The SharedPreferences file ConfigLoader writes and this class reads. */
	final static String PREFS = "config";

	/** The preference that holds whether ads are on. */
	final static String KEY_AD_ENABLED = "ad_enabled";

	private final SharedPreferences prefs;

	private AdSettings(final Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public final static AdSettings getInstance(final Context context) {
		return new AdSettings(context);
	}

	public final boolean isAdEnabled() {
		return prefs.getBoolean(KEY_AD_ENABLED, false);
	}
}
