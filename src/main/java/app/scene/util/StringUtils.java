package app.scene.util;

public final class StringUtils {

	/**
	 * True for a string with at least one character; false for null or "".
	 */
	public static boolean isNotEmpty(final String value) {
		return value != null && value.length() > 0;
	}
}
