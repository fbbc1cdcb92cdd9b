package com.fenlatra.starcrush.qh360;

/**
 * String IDs of type 0x06; the share_* entries are shown as toasts by ShareSDK.shareReult.
 */
public final class R$string {
		public static final int g_class_name=0x7f060000;
		public static final int app_name    = 0x7f060001;
		public static final int share_complete=0x7f060002;
		public static final int share_failed=0x7f060003;
		public static final int share_cancel= 0x7f060004;
	}
