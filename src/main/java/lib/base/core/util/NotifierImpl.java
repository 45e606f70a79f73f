/*
 * Builds every notification from one base with the launcher icon, the given title and the current
 * time, and posts or clears it through the system NotificationManager under the caller's id. The
 * progress variants add content text, the ongoing flag and a determinate bar, and the finished one
 * clears itself when tapped.
 */
package lib.base.core.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import co.jaldera.livewallpaper.ld73214.R;

/**
 * Posts the notifications through the NotificationManager.
 */
public final class NotifierImpl implements Notifier {

	/**
	 * Never assigned in this class; the test helper sets it back to null between tests.
	 */
	public static NotifierImpl instance;

	private final Context context;

	private final NotificationManager manager;

	public NotifierImpl(final Context context) {
		this.context = context;
		this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private Notification.Builder builder(final String title) {
		return new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher).setContentTitle(title)
				.setWhen(System.currentTimeMillis());
	}

	private Notification.Builder progress(final String title, final String content, final int progress) {
		// The maximum is 100 and indeterminate is false, so progress reads as a percentage: 37
		// draws a bar a little over a third full.
		return builder(title).setContentText(content).setOngoing(true).setProgress(100, progress, false);
	}

	@Override
	public final void cancel(final int id) {
		manager.cancel(id);
	}

	@Override
	public final void showOngoing(final int id, final String title) {
		manager.notify(id, builder(title).setOngoing(true).build());
	}

	@Override
	public final void showProgress(final int id, final String title, final String content, final int progress) {
		manager.notify(id, progress(title, content, progress).build());
	}

	@Override
	public final void showProgressWithIntent(final int id, final String title, final String content,
			final int progress, final PendingIntent intent) {
		// Same notification as showProgress plus a tap target, so posting it under an id already
		// in use replaces the plain one.
		manager.notify(id, progress(title, content, progress).setContentIntent(intent).build());
	}

	@Override
	public final void showFinished(final int id, final String title) {
		manager.notify(id, builder(title).setAutoCancel(true).build());
	}
}
