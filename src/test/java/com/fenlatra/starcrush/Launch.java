package com.fenlatra.starcrush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): launches StarCrush as a phone's launcher would, from the manifest's
 * MAIN/LAUNCHER intent, twice on the same app data, with the stand-ins' log lines on stdout.
 * Run it with: mvn -B test -Dtest=Launch. The tests launch the game through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Starts the app's launcher activity and brings it to the resumed state. */
	@SuppressWarnings("unchecked")
	public static ActivityController<StarCrush> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
		main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			Class<? extends Activity> activity = Class.forName(info.name).asSubclass(Activity.class);
			return (ActivityController<StarCrush>) Robolectric.buildActivity(activity, main).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The messages logged under a tag since the last ShadowLog.clear(). */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The INSTALL_SHORTCUT broadcasts sent so far. */
	public static List<Intent> shortcuts() {
		List<Intent> sent = new ArrayList<>();
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
				sent.add(intent);
			}
		}
		return sent;
	}

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		for (int run = 1; run <= 2; run++) {
			System.out.println("== launch " + run + " of StarCrush from the launcher");
			ActivityController<StarCrush> game = launch();
			System.out.println("== INSTALL_SHORTCUT broadcasts so far: " + shortcuts().size());
			game.pause().stop().destroy();
		}
	}
}
