package co.jaldera.livewallpaper.ld73214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the download named in the extras _displayName and _downUrl (_savePath is not shown).
 */
public final class DownloadDialog extends Activity {

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		TextView text = new TextView(this);
		text.setText(intent.getStringExtra("_displayName") + "\n" + intent.getStringExtra("_downUrl"));
		setContentView(text);
	}
}
