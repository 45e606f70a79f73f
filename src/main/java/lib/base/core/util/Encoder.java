package lib.base.core.util;

import android.util.Base64;

/**
 * Base64 encoding.
 */
public final class Encoder {

	private Encoder() {
	}

	/**
	 * The Base64 encoding of data, without line breaks.
	 */
	public final static byte[] encode(final byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
