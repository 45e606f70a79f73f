package co.jaldera.livewallpaper.ld73214.ad;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner: a plain view that shows no ad.
 */
public final class AdView extends View {

	public AdView(final Context context) {
		super(context);
	}
}
