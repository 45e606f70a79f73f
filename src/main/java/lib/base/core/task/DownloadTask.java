package lib.base.core.task;

/**
 * One download: what to fetch, where to write it, and how far it got.
 */
public final class DownloadTask {

	public String id;

	public String displayName;

	public String downloadUrl;

	/** The file path the download is written to. */
	public String savePath;

	/** The finished file; set to savePath when the download completes. */
	public String filePath;

	/** The content length, or -1 when the server does not say. */
	public long totalSize;

	public long downloadedSize;

	public boolean showNotification = true;

	/** The kind the task was added under; set by the download manager. */
	public Object kind;
}
