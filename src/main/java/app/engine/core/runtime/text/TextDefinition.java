package app.engine.core.runtime.text;

/**
 * A text as its Text.xml describes it: type Normal or Ticker, the text, its font and options.
 */
public final class TextDefinition {

	public String type;
	public String text;
	public FontDefinition font;
	public TextOptions textOptions;

	/**
	 * The options element: horizontal alignment, and for a ticker the characters shown per second.
	 */
	public static final class TextOptions {

		public String horizontalAlign;
		public String charactersPerSecond;

		/**
		 * Ticker options for type Ticker, plain text options otherwise.
		 */
		public final org.andengine.c.f.c create(final String type) {
			if (type.equals("Ticker")) {
				return new org.andengine.c.f.e(horizontalAlign, Float.valueOf(charactersPerSecond));
			}
			return new org.andengine.c.f.c(horizontalAlign);
		}
	}
}
