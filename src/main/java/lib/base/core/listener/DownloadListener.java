package lib.base.core.listener;

import lib.base.core.task.DownloadTask;

/**
 * Hears each step of a download.
 */
public interface DownloadListener {

	void onStart(DownloadTask task);

	/** Called after each chunk is written. */
	void onProgress(DownloadTask task);

	/** Called once the file is complete at filePath. */
	void onComplete(DownloadTask task);

	void onError(DownloadTask task);

	void onCancel(DownloadTask task);

	void onPause(DownloadTask task);
}
