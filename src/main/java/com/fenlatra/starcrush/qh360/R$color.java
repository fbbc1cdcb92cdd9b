package com.fenlatra.starcrush.qh360;

/**
 * Color IDs of type 0x05; values must match the packaged resource table.
 */
public final class R$color {
		public static final int gc_green         = 0x7f050000;
		public static final int gc_light_green   = 0x7f050001;
		public static final int gc_white         = 0x7f050002;
		public static final int gc_gray          = 0x7f050003;
		public static final int gc_black         = 0x7f050004;
	}
