package co.jaldera.livewallpaper.ld73214;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: opens the system's live-wallpaper screen for this wallpaper.
 */
public final class MainActivity extends Activity {

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new WallpaperChooser(this).applyLiveWallpaper();
	}
}
