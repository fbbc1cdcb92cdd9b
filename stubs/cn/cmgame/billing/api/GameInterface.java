// Stand-in for the China Mobile game billing SDK, a billing service that is not served. It logs
// (tag GameInterface) what it is asked and charges nothing: each billing answers unpaid, result code
// 3 (not paid) with a null third argument, on the UI thread. Only a test's own call to
// setNextAnswer gives one other answer, for the next billing alone.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {
	static final String TAG = "GameInterface";
	static final int NOT_PAID = 3;

	private static Integer nextResultCode;
	private static Object nextArg;

	public interface IPayCallback {
		void onResult(int resultCode, String billingCode, Object arg);
	}

	public static void initializeApp(Activity activity, String appName, String company,
			String servicePhone, String extra, Object listener) {
		Log.i(TAG, "initializeApp " + appName + " " + company + " " + servicePhone);
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated,
			final String billingCode, String cpParam, final IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingCode);
		final int resultCode = nextResultCode == null ? NOT_PAID : nextResultCode;
		final Object arg = nextArg;
		nextResultCode = null;
		nextArg = null;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				callback.onResult(resultCode, billingCode, arg);
			}
		});
	}

	/** For tests only: the answer of the next billing. */
	public static void setNextAnswer(int resultCode, Object arg) {
		nextResultCode = resultCode;
		nextArg = arg;
	}
}
