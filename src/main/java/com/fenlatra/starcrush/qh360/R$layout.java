package com.fenlatra.starcrush.qh360;

/**
 * Layout IDs of type 0x03; must match the packaged resource table.
 */
public final class R$layout {
		public static final int notification_message_pic=0x7f030000;
	}
