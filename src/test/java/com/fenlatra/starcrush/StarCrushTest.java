/*
 * Checks what launching StarCrush sets up: the keep-screen-on window flag, the billing, WeChat and
 * stat SDK calls, and the once-only launcher shortcut. It also checks the session and event calls
 * that reach both stat loggers, StatA and StatF, while DataStatSDK.bStat is on.
 */
package com.fenlatra.starcrush;

import static com.fenlatra.starcrush.Launch.launch;
import static com.fenlatra.starcrush.Launch.logs;
import static com.fenlatra.starcrush.Launch.shortcuts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.fenlatra.starcrush.datastat.DataStatSDK;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The launch, the first-launch shortcut, the session stats and Lua's dataStat. */
@RunWith(RobolectricTestRunner.class)
public class StarCrushTest {

	/**
	 * bStat is a static field that two tests switch off, so setting it back on after each test
	 * keeps the next one from starting with stats off.
	 */
	@After
	public void statsOn() {
		DataStatSDK.bStat = true;
	}

	@Test
	public void launchKeepsScreenOnAndStartsTheSdks() {
		StarCrush game = launch().get();
		assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertEquals("initializeApp 单机星星消消乐 示例公司 13000000000", logs("GameInterface").get(0));
		assertSame(game, Local_SDK.context);
		assertEquals("registerApp YOUR_WEIXIN_APP_ID: WeChat not installed", logs("WXAPI").get(0));
		// The first two StatA lines are the session start at launch, followed by turning exception
		// reports on.
		assertEquals(Arrays.asList("session start StarCrush", "exception report true"), logs("StatA").subList(0, 2));
	}

	@Test
	public void onlyTheFirstLaunchAsksForAShortcut() {
		launch().pause().stop().destroy();
		assertEquals(1, shortcuts().size());
		Intent shortcut = shortcuts().get(0);
		assertEquals("单机星星消消乐", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals("com.fenlatra.starcrush.qh360:drawable/icon", icon.resourceName);
		Intent start = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(StarCrush.class.getName(), start.getComponent().getClassName());

		// This second launch runs on the same app data as the first, and the expected count stays
		// at 1.
		launch();
		assertEquals(1, shortcuts().size());
	}

	@Test
	public void resumeAndPauseReachBothStatSdksUnlessStatsAreOff() {
		ActivityController<StarCrush> game = launch();
		ShadowLog.clear();
		// A pause then resume gives each logger its own pair: StatA logs a pause and a new session
		// start, and StatF logs a pause and a resume.
		game.pause().resume();
		assertEquals(Arrays.asList("session pause StarCrush", "session start StarCrush"), logs("StatA"));
		assertEquals(Arrays.asList("session pause StarCrush", "session resume StarCrush"), logs("StatF"));

		ShadowLog.clear();
		DataStatSDK.bStat = false;
		game.pause().resume();
		assertTrue(logs("StatA").isEmpty());
		assertTrue(logs("StatF").isEmpty());
	}

	@Test
	public void dataStatReachesBothStatSdksOnTheUiThread() throws Exception {
		launch();
		ShadowLog.clear();
		// dataStat is called from a non-UI thread, as Lua would call it. Nothing is logged until
		// the main looper idles, so the event is posted to the UI thread.
		Thread lua = new Thread(() -> StarCrush.dataStat("level_clear", "3", 0));
		lua.start();
		lua.join();
		assertTrue(logs("StatA").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("event level_clear 3"), logs("StatA"));
		assertEquals(Arrays.asList("event level_clear 3"), logs("StatF"));

		// With bStat off the second event is dropped, so each log keeps only the first one.
		DataStatSDK.bStat = false;
		StarCrush.dataStat("level_clear", "4", 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logs("StatA").size());
		assertEquals(1, logs("StatF").size());
	}
}
