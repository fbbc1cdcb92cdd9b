package com.fenlatra.starcrush;

import android.content.Context;

/**
 * Keeps the game's context for the local SDK code.
 */
public class Local_SDK {
	static Context context;

	public static void setContext(Context context) {
		Local_SDK.context = context;
	}
}
