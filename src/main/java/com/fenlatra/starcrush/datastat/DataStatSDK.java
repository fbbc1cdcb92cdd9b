package com.fenlatra.starcrush.datastat;

import android.app.Activity;
import android.content.Context;

import com.a.a.a;
import com.b.a.f;

public class DataStatSDK {

	/**
	 * When false, events and resume/pause tracking are skipped, but init still runs.
	 */
	public static boolean bStat = true;

	public static boolean bSupportLog = true;

	/**
	 * Call this at the beginning of the app
	 * @param context
	 */
	public static void init(Context context){
		a.a(context);
		setExceptionsReport();
	}

	/**
	 * Reports an event to the stat SDKs
	 * @param context
	 * @param eventId
	 * @param eventLabel
	 */
	public static void onEvent(Context context, String eventId, String eventLabel) {

		if(bStat){
			a.a(context, eventId, eventLabel);
			
			f.a(context, eventId, eventLabel);
		}
	}
	
	/**
	 * Enables exception reporting
	 */
	public static void setExceptionsReport(){
        a.a(true);
	}

	/**
	 * Pairs with onPause, and both use the same bStat check.
	 */
	public static void onResume(Activity context) {
		if(bStat){
			a.a(context);
			
			f.b(context);
		}
	}

	public static void onPause(Activity context) {
		if(bStat){
			a.b(context);
			
			f.a(context);
		}
	}

}
