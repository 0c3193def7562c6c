package com.elberix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.elberix.android.passport.model.UserHome;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.service.impl.ProfileService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the screen tests: the backend stand-in on a free loopback port, a clean state and
 * clean prefs per test, AsyncTasks held until runTasks().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	private static StubServer server;

	protected PausedExecutorService executor;

	@BeforeClass
	public static void startServer() {
		if (server == null) {
			server = StubServer.start(0);
		}
	}

	@Before
	public void resetAppAndServer() {
		System.setProperty("elberix.server", "http://127.0.0.1:" + server.getPort() + "/");
		StubServer.reset();
		Application app = RuntimeEnvironment.getApplication();
		clearPrefs(app, "user_cache");
		clearPrefs(app, app.getPackageName() + "_preferences");
		String[] files = new File(app.getApplicationInfo().dataDir, "shared_prefs").list();
		if (files != null) {
			for (String f : files) {
				if (f.endsWith(".xml")) {
					clearPrefs(app, f.substring(0, f.length() - 4));
				}
			}
		}
		executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	protected static void clearPrefs(Context context, String name) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
	}

	protected static StubServer server() {
		return server;
	}

	protected Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Logs in through the app's own service; the user lands in UserCacheManager. */
	protected UserHome login(String account, String password) {
		try {
			return new ProfileService().login(context(), account, password);
		} catch (ProfileException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs queued AsyncTasks (real HTTP to the stand-in) and the main looper until both are quiet. */
	protected void runTasks() {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < 20; i++) {
			executor.runAll();
			main.idle();
			if (!executor.hasQueuedTasks()) {
				main.idleFor(3, TimeUnit.SECONDS);
				if (!executor.hasQueuedTasks()) {
					return;
				}
			}
		}
	}

	/** Message of the latest AlertDialog, or null. */
	protected String latestDialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		CharSequence message = dialog == null ? null : shadowOf(dialog).getMessage();
		return message == null ? null : message.toString();
	}
}
