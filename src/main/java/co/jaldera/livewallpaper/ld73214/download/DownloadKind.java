package co.jaldera.livewallpaper.ld73214.download;

import lib.base.core.task.DownloadTask;

/**
 * How a download was asked for, which decides what the app does with it.
 */
public enum DownloadKind {

	/** Asked for by a dialog: config.xml is loaded, and each finished file, config.xml too, goes to the installer. */
	Dialog,

	/** Any other download: the app only notifies when it ends. */
	Silent;

	/**
	 * The kind the task was added under.
	 */
	public final static DownloadKind of(final DownloadTask task) {
		return (DownloadKind) task.kind;
	}
}
