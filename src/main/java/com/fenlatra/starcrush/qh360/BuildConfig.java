package com.fenlatra.starcrush.qh360;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
