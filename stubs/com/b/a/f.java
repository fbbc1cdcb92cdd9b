// Stand-in for the second stat SDK, known here only by its obfuscated name: an analytics service
// that is not served. It logs (tag StatF) each call it gets.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class f {
	static final String TAG = "StatF";

	/** An event with its label. */
	public static void a(Context context, String eventId, String eventLabel) {
		Log.i(TAG, "event " + eventId + " " + eventLabel);
	}

	/** The session resume. */
	public static void b(Context context) {
		Log.i(TAG, "session resume " + context.getClass().getSimpleName());
	}

	/** The session pause. */
	public static void a(Context context) {
		Log.i(TAG, "session pause " + context.getClass().getSimpleName());
	}
}
