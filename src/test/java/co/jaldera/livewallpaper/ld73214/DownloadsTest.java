/*
 * Robolectric tests that run real downloads against a local HTTP server while watching the
 * application's notifier and the activities it starts. setUp swaps MyApplication's notifier for a
 * proxy that records each call's method name and the first thread that calls it. The server can
 * hold a response halfway until go is set, which lets a test act while a download is in flight.
 */
package co.jaldera.livewallpaper.ld73214;

import static co.jaldera.livewallpaper.ld73214.download.DownloadKind.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import co.jaldera.livewallpaper.ld73214.config.AdSettings;
import co.jaldera.livewallpaper.ld73214.download.DownloadKind;
import co.jaldera.livewallpaper.ld73214.ui.DownloadDialog;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import lib.base.core.task.DownloadTask;
import lib.base.core.util.Notifier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Downloads, their notifications, config.xml and the installer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	Application app = RuntimeEnvironment.getApplication();
	List<String> steps = new CopyOnWriteArrayList<>();
	/**
	 * While false, the server stops after the first half of the body, so the download stays in
	 * progress.
	 */
	volatile boolean go = true;
	volatile byte[] body = new byte[20000];
	ShadowNotificationManager notes;
	/**
	 * The first thread that calls the notifier, taken to be the download's worker; finish waits
	 * for it to end and then clears it for the next download.
	 */
	volatile Thread worker;
	HttpServer server;

	@Before
	public void setUp() throws Exception {
		Packs.reset();
		notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		var field = MyApplication.class.getDeclaredField("notifier");
		field.setAccessible(true);
		var real = field.get(app);
		field.set(app, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Notifier.class},
				(p, method, args) -> {
					if (worker == null) {
						worker = Thread.currentThread();
					}
					try {
						// The call goes to the real notifier first and is recorded in finally, so
						// a step is listed even if the real call throws.
						return method.invoke(real, args);
					} finally {
						steps.add(method.getName());
					}
				}));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			byte[] b = body;
			// A null body is answered with 404 and length -1, which means no body, so the download
			// fails.
			x.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
			if (b != null) {
				// With the default 20000-byte body, the first 10000 bytes go out at once and the
				// rest only after go is true.
				x.getResponseBody().write(b, 0, b.length / 2);
				x.getResponseBody().flush();
				await(() -> go);
				x.getResponseBody().write(b, b.length / 2, b.length - b.length / 2);
			}
			x.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		go = true;
		server.stop(0);
	}

	DownloadTask add(String name, DownloadKind kind, boolean shown) {
		var task = new DownloadTask();
		task.id = task.displayName = name;
		task.showNotification = shown;
		task.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		task.savePath = app.getCacheDir() + "/" + name;
		MyApplication.instance.getDownloadManager().addTask(task, kind);
		return task;
	}

	Notification note(DownloadTask task) {
		return notes.getNotification(task.hashCode());
	}

	String title(DownloadTask task) {
		return "" + shadowOf(note(task)).getContentTitle();
	}

	void finish() {
		await(() -> worker != null && !worker.isAlive());
		worker = null;
	}

	static void await(BooleanSupplier done) {
		// Polls up to 500 times at 20 ms, about ten seconds, then asserts, so a timeout fails the
		// test instead of hanging it.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			LockSupport.parkNanos(20_000_000);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void downloadsToTheSavePathWithNotifications() throws Exception {
		new Random(5).nextBytes(body);
		var task = add("a.bin", Silent, true);
		finish();
		assertEquals("a.bin downloaded", title(task));
		assertArrayEquals(body, Files.readAllBytes(Path.of(task.savePath)));
		assertEquals(List.of("showOngoing", "showProgress"), steps.subList(0, 2));
		assertEquals("showFinished", steps.get(steps.size() - 1));
	}

	@Test
	public void aHiddenDownloadShowsNoNotification() {
		var task = add("a.bin", Silent, false);
		finish();
		// With notifications off, cancel is the only notifier call made.
		assertEquals(Set.of("cancel"), new HashSet<>(steps));
	}

	@Test
	public void aDialogDownloadLinksTheDialogThenInstalls() {
		go = false;
		var task = add("a.apk", Dialog, true);
		// go is false, so the download is parked halfway and its notification still carries the
		// dialog intent.
		await(() -> steps.contains("showProgressWithIntent"));
		var intent = shadowOf(note(task).contentIntent);
		assertTrue(intent.isActivity());
		var dialog = intent.getSavedIntent();
		assertEquals(new ComponentName(app, DownloadDialog.class), dialog.getComponent());
		assertEquals("a.apk", dialog.getStringExtra("_displayName"));
		assertEquals(task.downloadUrl, dialog.getStringExtra("_downUrl"));
		assertEquals(task.savePath, dialog.getStringExtra("_savePath"));
		go = true;
		finish();
		assertNull(note(task));
		var installer = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals(task.savePath, installer.getData().getPath());
	}

	/** Each case: 1 or 0, ads on or off once the rest is loaded. */
	@Test
	public void aDialogConfigTurnsAdsOnOrOff() {
		assertFalse(AdSettings.getInstance(app).isAdEnabled());
		// The first character of each case is the expected flag and the rest is the served body.
		// The malformed "<c" leaves the flag as the case before set it (on). An enabled attribute
		// on the root does not count, and TRUE matches regardless of case.
		for (var c : List.of("1<config><ad enabled='true'/></config>", "1<c", "0<c enabled='true'/>",
				"1<c><ad enabled='TRUE'/></c>", "0<c><ad/></c>")) {
			body = c.substring(1).getBytes();
			var task = add("config.xml", Dialog, true);
			finish();
			assertEquals(c.charAt(0) == '1', AdSettings.getInstance(app).isAdEnabled());
			// config.xml is handed to the installer as well.
			var installer = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW + " " + task.savePath, installer.getAction() + " " + installer.getData().getPath());
		}
	}

	@Test
	public void aFailedDownloadShowsAnErrorAndIsDropped() {
		body = null;
		var task = add("a.bin", Silent, true);
		finish();
		assertEquals("a.bin failed to download", title(task));
		// Cancelling a task that has already failed must leave its error notification in place.
		MyApplication.instance.getDownloadManager().cancelTask(task.id, Silent);
		assertNotNull(note(task));
	}

	@Test
	public void aCancelledDownloadClearsItsNotification() {
		go = false;
		var task = add("a.bin", Silent, true);
		await(() -> steps.contains("showProgress"));
		MyApplication.instance.getDownloadManager().cancelTask(task.id, Silent);
		assertNull(note(task));
		go = true;
		finish();
		// Once go releases the worker, its next progress report finds the task gone, so nothing
		// follows the cancel and filePath stays unset.
		assertEquals("cancel", steps.get(steps.size() - 1));
		assertNull(task.filePath);
	}
}
