package com.fenlatra.starcrush.qh360;

/**
 * View IDs of type 0x07; declaration order is irrelevant, only the values matter.
 */
public final class R$id {
		public static final int notification_content=0x7f070001;
		public static final int notification_img=0x7f070000;
	}
