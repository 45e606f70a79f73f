package co.jaldera.livewallpaper.ld73214.download;

import android.content.Context;

import lib.base.core.listener.DownloadListener;
import lib.base.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the download tasks by kind and fetches each on its own thread, reporting every step to the
 * listener on that thread. A task runs while it is registered: removeTask stops it silently,
 * cancelTask stops it and reports onCancel. A finished task is removed before onComplete.
 */
public final class DownloadManager {

	public static DownloadManager instance;

	private final Map<DownloadKind, Map<String, DownloadTask>> tasks = new EnumMap<>(DownloadKind.class);

	private DownloadListener listener;

	public DownloadManager(final Context context) {
		for (DownloadKind kind : DownloadKind.values()) {
			tasks.put(kind, new ConcurrentHashMap<String, DownloadTask>());
		}
	}

	public final void setListener(final DownloadListener listener) {
		this.listener = listener;
	}

	/**
	 * Registers the task under kind and downloads its URL to its save path on a new thread.
	 */
	public final void addTask(final DownloadTask task, final DownloadKind kind) {
		task.kind = kind;
		tasks.get(kind).put(task.id, task);
		new Thread(() -> run(task, kind)).start();
	}

	public final void removeTask(final String id, final DownloadKind kind) {
		tasks.get(kind).remove(id);
	}

	/**
	 * Stops the task's download, removes it and reports onCancel.
	 */
	public final synchronized void cancelTask(final String id, final DownloadKind kind) {
		DownloadTask task = tasks.get(kind).remove(id);
		if (task != null) {
			listener.onCancel(task);
		}
	}

	private void run(final DownloadTask task, final DownloadKind kind) {
		Map<String, DownloadTask> running = tasks.get(kind);
		try {
			if (!report(task, running, () -> listener.onStart(task))) {
				return;
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(task.downloadUrl).openConnection();
			try (InputStream in = connection.getInputStream()) {
				task.totalSize = connection.getContentLength();
				File file = new File(task.savePath);
				file.getAbsoluteFile().getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
						task.downloadedSize += count;
						if (!report(task, running, () -> listener.onProgress(task))) {
							return;
						}
					}
				}
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			report(task, running, () -> listener.onError(task));
			return;
		}
		// Removal here also tells a finished download from one removed or cancelled meanwhile.
		if (running.remove(task.id, task)) {
			task.filePath = task.savePath;
			listener.onComplete(task);
		}
	}

	/**
	 * Runs the report step while the task is still registered; false once it is not.
	 * Synchronized with cancelTask, so nothing is reported after onCancel.
	 */
	private synchronized boolean report(final DownloadTask task, final Map<String, DownloadTask> running,
			final Runnable step) {
		boolean registered = running.get(task.id) == task;
		if (registered) {
			step.run();
		}
		return registered;
	}
}
