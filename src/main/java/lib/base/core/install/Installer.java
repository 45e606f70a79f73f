package lib.base.core.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a downloaded package file to the system installer.
 */
public final class Installer {

	private final Context context;

	private Installer(final Context context) {
		this.context = context;
	}

	public final static Installer getInstance(final Context context) {
		return new Installer(context);
	}

	/**
	 * Starts the system installer for the file at path.
	 */
	public final void install(final String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
