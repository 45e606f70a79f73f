/*
 * Robolectric tests that start MainActivity and check which live-wallpaper intent it launches and
 * which toast it shows. They also check that the application's start collects the device
 * parameters from shadowed Wi-Fi, telephony and build values, and that the download dialog lists
 * the download's name. Every test begins from a reset process, so singletons left by an earlier
 * test do not leak in.
 */
package co.jaldera.livewallpaper.ld73214;

import static android.app.WallpaperManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.net.wifi.*;
import android.os.Build;
import android.telephony.TelephonyManager;
import co.jaldera.livewallpaper.ld73214.ui.DownloadDialog;
import co.jaldera.livewallpaper.ld73214.wallpaper.LDLivewWallpaperService;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** The launcher, the application's start, the download dialog. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Packs.reset();
	}

	/**
	 * Starts the launcher and returns the intent it fired, after asserting exactly one toast whose
	 * text is the given string resource.
	 */
	Intent launch(int toast) {
		var started = shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(app.getString(toast), ShadowView.innerText(ShadowToast.getLatestToast().getView()));
		return started;
	}

	@Test
	public void theLauncherOpensTheWallpapersScreen() {
		var started = launch(R.string.ldwallpaper_setting);
		assertEquals(ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
		assertEquals(new ComponentName(app, LDLivewWallpaperService.class),
				started.getParcelableExtra(EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void belowJellyBeanTheLauncherOpensTheChooser() {
		// SDK_INT 15 is below Jelly Bean's 16, and the chooser action and the choose toast are
		// expected.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		assertEquals(ACTION_LIVE_WALLPAPER_CHOOSER, launch(R.string.ldwallpaper_choose).getAction());
	}

	@Test
	public void withoutTheWallpapersScreenTheLauncherOpensTheChooser() {
		var chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.packageName = chooser.activityInfo.name = "chooser";
		// Only the chooser action resolves, and checkActivities makes starting an unresolved
		// intent fail, so the launcher has to fall back to the chooser.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_LIVE_WALLPAPER_CHOOSER), chooser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals(ACTION_LIVE_WALLPAPER_CHOOSER, launch(R.string.ldwallpaper_choose).getAction());
	}

	@Test
	public void theStartFillsTheParams() throws Exception {
		var wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("00:11:22:33:44:55");
		shadowOf((WifiManager) app.getSystemService("wifi")).setConnectionInfo(wifi);
		shadowOf((TelephonyManager) app.getSystemService("phone")).setSubscriberId("46000123");
		ShadowBuild.setModel("A b/c");
		ShadowBuild.setVersionRelease("4.1");
		// Reset again after the shadows are set, so that the application's start reads these
		// values.
		Packs.reset();
		// dev is the model and the release joined by a slash and form-encoded, so "A b/c" and
		// "4.1" become "A+b%2Fc%2F4.1".
		assertEquals(Map.of("cid", app.getPackageName(), "mac", "00:11:22:33:44:55", "imsi", "46000123",
				"cert", "MDA6MTE6MjI6MzM6NDQ6NTU=", "version", "1", "dev", "A+b%2Fc%2F4.1"),
				MyApplication.instance.getParams());
		assertEquals("Live Wallpaper", AppName.name);
	}

	@Test
	public void theDownloadDialogShowsTheDownloadsName() {
		var intent = new Intent(app, DownloadDialog.class).putExtra("_displayName", "a.apk")
				.putExtra("_downUrl", "http://h/a.apk").putExtra("_savePath", "/a.apk");
		var dialog = Robolectric.buildActivity(DownloadDialog.class, intent).setup().get();
		assertTrue(ShadowView.innerText(dialog.findViewById(android.R.id.content)).startsWith("a.apk"));
	}
}
