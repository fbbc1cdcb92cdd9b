package com.fenlatra.starcrush.qh360;

/**
 * Raw IDs of type 0x04; distinct from the same-named drawable entry.
 */
public final class R$raw {
		public static final int opening_sound = 0x7f040000;
	}
