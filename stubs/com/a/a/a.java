// Stand-in for the first stat SDK, known here only by its obfuscated name: an analytics service
// that is not served. It logs (tag StatA) each call it gets.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class a {
	static final String TAG = "StatA";

	/** Init, and the session resume. */
	public static void a(Context context) {
		Log.i(TAG, "session start " + context.getClass().getSimpleName());
	}

	/** An event with its label. */
	public static void a(Context context, String eventId, String eventLabel) {
		Log.i(TAG, "event " + eventId + " " + eventLabel);
	}

	/** Exception reports on or off. */
	public static void a(boolean report) {
		Log.i(TAG, "exception report " + report);
	}

	/** The session pause. */
	public static void b(Context context) {
		Log.i(TAG, "session pause " + context.getClass().getSimpleName());
	}
}
