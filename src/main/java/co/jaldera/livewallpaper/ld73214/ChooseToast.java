/*
 * Builds and shows a long toast near the bottom of the chooser's activity, using a custom layout
 * whose message TextView holds the given text; being a Runnable, WallpaperChooser can post it to
 * the UI thread.
 */
package co.jaldera.livewallpaper.ld73214;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 
 * 在UI线程中显示选择壁纸的提示
 *
 */
final class ChooseToast implements Runnable {
	
	private final String message;
	final WallpaperChooser chooser;

	ChooseToast(final WallpaperChooser _chooser, final String message) {
		this.chooser = _chooser;
		this.message = message;
	}

	@Override
	public final void run() {
		LayoutInflater inflater = chooser.activity.getLayoutInflater();
		View v = inflater.inflate(R.layout.toast_wallpaper_choosepaper, null);
		TextView messageView = (TextView) v.findViewById(R.id.message);
		messageView.setText(message);
		Toast toast = new Toast(chooser.activity);
		// The 80 is a vertical offset in pixels up from the bottom edge.
		toast.setGravity(Gravity.BOTTOM, 0, 80);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(v);
		toast.show();
	}
	
}
