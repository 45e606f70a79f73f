/*
 * Checks under Robolectric how the wallpaper service and its engine behave: the ongoing foreground
 * notification posted on create, how visibility changes start and stop the game engine, report
 * resume and pause to the analytics counters and show or hide the ad overlay, when an interstitial
 * is requested, and how the overlay depends on an ad config written to app storage. Each test
 * begins with Packs.reset(). The helpers read the overlay from Robolectric's window manager shadow
 * and the running state from the GameContext singleton's engine.
 */
package co.jaldera.livewallpaper.ld73214;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import app.core.context.GameContext;
import co.jaldera.livewallpaper.ld73214.ad.AdView;
import co.jaldera.livewallpaper.ld73214.config.ConfigLoader;
import co.jaldera.livewallpaper.ld73214.wallpaper.LDLivewWallpaperService;
import com.umeng.analytics.MobclickAgent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.youmi.android.spot.SpotManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The service's notification, visibility, ad overlay, prompts. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Packs.reset();
	}

	/**
	 * Writes a one-element config file and loads it into the ConfigLoader singleton, so any later
	 * start sees it; on=true writes <config><ad enabled="true"/></config>.
	 */
	private void ads(final boolean on) throws Exception {
		final File config = new File(app.getFilesDir(), "config.xml");
		Files.write(config.toPath(), ("<config><ad enabled=\"" + on + "\"/></config>").getBytes());
		ConfigLoader.getInstance(app).load(config.getPath());
	}

	/**
	 * Views currently added through the app's window manager as Robolectric tracks them; the ad
	 * overlay appears here once added and is gone once removed.
	 */
	private List<View> overlays() {
		return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	/**
	 * In the engine stub, i() returns the flag that b() sets and c() clears.
	 */
	private static boolean running() {
		return GameContext.getInstance().getEngine().i();
	}

	@Test
	public void foregroundNotificationIsUpAndEngineWaitsUntilVisible() {
		final LDLivewWallpaperService service = Robolectric.buildService(LDLivewWallpaperService.class).create().get();
		final ShadowService shadow = Shadows.shadowOf(service);
		// Creating the service is enough to post the notification under this fixed id, while the
		// game engine stays stopped until the engine becomes visible.
		assertEquals(20130822, shadow.getLastForegroundNotificationId());
		assertNotEquals(0, shadow.getLastForegroundNotification().flags & Notification.FLAG_ONGOING_EVENT);
		assertFalse(running());
		service.onCreateEngine().onVisibilityChanged(true);
		assertTrue(running());
	}

	@Test
	public void visibleResumesAndShowsOverlayHiddenPausesAndHidesIt() throws Exception {
		ads(true);
		final WallpaperService.Engine engine = Packs.start();
		final View ad = overlays().get(0);
		// The analytics counters are static and are not reset here, so the test compares against
		// their values before the call rather than against zero.
		final int resumes = MobclickAgent.resumes, pauses = MobclickAgent.pauses;
		engine.onVisibilityChanged(true);
		assertTrue(running());
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertEquals(resumes + 1, MobclickAgent.resumes);
		engine.onVisibilityChanged(false);
		assertFalse(running());
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals(pauses + 1, MobclickAgent.pauses);
	}

	@Test
	public void everyTenthResumeAsksForAnInterstitialUntilPromptsAreOff() {
		final WallpaperService.Engine engine = Packs.start();
		final SpotManager spots = SpotManager.getInstance(app);
		// Nine visible calls request nothing; the tenth makes the first request, which the stub
		// answers with onShowFailed, and that handler logs under AdFullActivity.
		for (int i = 0; i < 9; i++) {
			engine.onVisibilityChanged(true);
		}
		assertEquals(0, spots.requests);
		engine.onVisibilityChanged(true);
		assertEquals(1, spots.requests);
		assertEquals("展示失败", ShadowLog.getLogsForTag("AdFullActivity").get(0).msg);
		((MyApplication) app).setPromptEnabled(false);
		// Once prompts are disabled, twenty more visible calls still add no request.
		for (int i = 0; i < 20; i++) {
			engine.onVisibilityChanged(true);
		}
		assertEquals(1, spots.requests);
	}

	@Test
	public void adOverlayIsAddedAtStartAndRemovedOnDestroy() throws Exception {
		ads(true);
		final ServiceController<LDLivewWallpaperService> service = Robolectric.buildService(LDLivewWallpaperService.class).create();
		// With ads on, creating the service adds exactly one overlay: an AdView in a
		// non-focusable, non-touch-modal alert window at the top-left, sized to its content.
		assertEquals(1, overlays().size());
		assertTrue(overlays().get(0) instanceof AdView);
		final LayoutParams params = (LayoutParams) overlays().get(0).getLayoutParams();
		assertEquals(LayoutParams.TYPE_SYSTEM_ALERT, params.type);
		assertEquals(1, params.format);
		// The window manager adds FLAG_HARDWARE_ACCELERATED of its own.
		assertEquals(LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL,
				params.flags & ~LayoutParams.FLAG_HARDWARE_ACCELERATED);
		assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
		assertEquals(0, params.x + params.y);
		assertEquals(LayoutParams.WRAP_CONTENT, params.width);
		assertEquals(LayoutParams.WRAP_CONTENT, params.height);
		// Destroying the service must remove the overlay it added.
		service.destroy();
		assertTrue(overlays().isEmpty());
	}

	@Test
	public void noOverlayUntilAConfigTurnsAdsOn() throws Exception {
		// The first start runs under whatever config is loaded before ads(false); the check
		// follows a second start on the ads-off config and a hide.
		Packs.start().onVisibilityChanged(true);
		ads(false);
		final WallpaperService.Engine engine = Packs.start();
		engine.onVisibilityChanged(false);
		assertTrue(overlays().isEmpty());
	}
}
