package lib.base.core.util;

import android.app.PendingIntent;

/**
 * Shows and clears the download notifications, each under its id.
 */
public interface Notifier {

	void cancel(int id);

	/** An ongoing notification with a title only. */
	void showOngoing(int id, String title);

	/** An ongoing notification with a progress bar (0 to 100). */
	void showProgress(int id, String title, String content, int progress);

	/** As showProgress, opening intent when tapped. */
	void showProgressWithIntent(int id, String title, String content, int progress, PendingIntent intent);

	/** A notification that clears when tapped. */
	void showFinished(int id, String title);
}
