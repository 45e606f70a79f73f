package co.jaldera.livewallpaper.ld73214.config;

import android.content.Context;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

import java.io.File;
import java.io.IOException;

/**
 * Loads a downloaded config.xml and stores what it says of ads. The format:
 * <pre>
 * &lt;config&gt;
 * 	&lt;ad enabled="true"/&gt;
 * &lt;/config&gt;
 * </pre>
 * Ads are on only when the root has an ad child with enabled="true"; any root name is accepted.
 */
public final class ConfigLoader {

	private final Context context;

	private ConfigLoader(final Context context) {
		this.context = context;
	}

	public final static ConfigLoader getInstance(final Context context) {
		return new ConfigLoader(context);
	}

	/**
	 * Parses the file and stores the ad setting; on a parse error changes nothing.
	 */
	public final void load(final String configXmlPath) {
		try {
			Element ad = new SAXBuilder().build(new File(configXmlPath)).getRootElement().getChild("ad");
			boolean enabled = ad != null && "true".equalsIgnoreCase(ad.getAttributeValue("enabled"));
			context.getSharedPreferences(AdSettings.PREFS, Context.MODE_PRIVATE).edit()
					.putBoolean(AdSettings.KEY_AD_ENABLED, enabled).commit();
		} catch (JDOMException | IOException e) {
			e.printStackTrace();
		}
	}
}
