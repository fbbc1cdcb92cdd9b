package com.fenlatra.starcrush.qh360;

public final class R {
	/**
	 * Empty: no attribute resource IDs are declared here.
	 */
	public static final class attr {
	}
	/**
	 * Color IDs of type 0x05; values must match the packaged resource table.
	 */
	public static final class color {
		public static final int gc_green         = 0x7f050000;
		public static final int gc_light_green   = 0x7f050001;
		public static final int gc_white         = 0x7f050002;
		public static final int gc_gray          = 0x7f050003;
		public static final int gc_black         = 0x7f050004;
	}
	/**
	 * Drawable IDs follow 0xPPTTEEEE: package 0x7f, type 0x02, then a running entry index. Entries are
	 * numbered in name order from 0x0000, so adding or removing a drawable shifts every later value.
	 * These constants must be regenerated together with the resource table rather than edited by hand.
	 */
	public static final class drawable {
		public static final int gc_alipay_icon = 0x7f020000;
		public static final int gc_anim_title = 0x7f020001;
		public static final int gc_animation_and = 0x7f020002;
		public static final int gc_animation_cmcc = 0x7f020003;
		public static final int gc_animation_game = 0x7f020004;
		public static final int gc_arrow_big = 0x7f020005;
		public static final int gc_arrow_little = 0x7f020006;
		public static final int gc_arrow_text = 0x7f020007;
		public static final int gc_center_about = 0x7f020008;
		public static final int gc_center_edit = 0x7f020009;
		public static final int gc_center_gameshare = 0x7f02000a;
		public static final int gc_center_help = 0x7f02000b;
		public static final int gc_center_look = 0x7f02000c;
		public static final int gc_center_online_service = 0x7f02000d;
		public static final int gc_center_recharge = 0x7f02000e;
		public static final int gc_center_safely = 0x7f02000f;
		public static final int gc_center_save = 0x7f020010;
		public static final int gc_center_transaction_details = 0x7f020011;
		public static final int gc_common_problem_search = 0x7f020012;
		public static final int gc_compact_logo = 0x7f020013;
		public static final int gc_contract_press = 0x7f020014;
		public static final int gc_default_icon = 0x7f020015;
		public static final int gc_drag_hide = 0x7f020016;
		public static final int gc_edit_del = 0x7f020017;
		public static final int gc_exit_share = 0x7f020018;
		public static final int gc_game_service_tel = 0x7f020019;
		public static final int gc_gamehall = 0x7f02001a;
		public static final int gc_icon = 0x7f02001b;
		public static final int gc_icon_extend = 0x7f02001c;
		public static final int gc_icon_shrink = 0x7f02001d;
		public static final int gc_logo_cmcc = 0x7f02001e;
		public static final int gc_member_green = 0x7f02001f;
		public static final int gc_member_yellow = 0x7f020020;
		public static final int gc_more_game = 0x7f020021;
		public static final int gc_notification_icon = 0x7f020022;
		public static final int gc_online_service_logo = 0x7f020023;
		public static final int gc_pay_checked = 0x7f020024;
		public static final int gc_pay_unchecked = 0x7f020025;
		public static final int gc_payment_icon = 0x7f020026;
		public static final int gc_phonenumber_icon = 0x7f020027;
		public static final int gc_piccode = 0x7f020028;
		public static final int gc_piccode_refresh = 0x7f020029;
		public static final int gc_recharge_sale = 0x7f02002a;
		public static final int gc_recommend_flow_one = 0x7f02002b;
		public static final int gc_recommend_flow_third = 0x7f02002c;
		public static final int gc_recommend_flow_two = 0x7f02002d;
		public static final int gc_recommend_hall = 0x7f02002e;
		public static final int gc_share_qq = 0x7f02002f;
		public static final int gc_share_sina = 0x7f020030;
		public static final int gc_share_sms = 0x7f020031;
		public static final int gc_share_weixin_timeline = 0x7f020032;
		public static final int gc_share_weixinfriend = 0x7f020033;
		public static final int gc_sound_off = 0x7f020034;
		public static final int gc_sound_on = 0x7f020035;
		public static final int gc_start_cmcc = 0x7f020036;
		public static final int gc_start_game = 0x7f020037;
		public static final int gc_start_login = 0x7f020038;
		public static final int gc_start_logo = 0x7f020039;
		public static final int gc_startview_bg_land = 0x7f02003a;
		public static final int gc_startview_bg_port = 0x7f02003b;
		public static final int gc_step_focused = 0x7f02003c;
		public static final int gc_step_unfocus = 0x7f02003d;
		public static final int gc_title_arrow = 0x7f02003e;
		public static final int gc_title_exit = 0x7f02003f;
		public static final int gc_title_logo = 0x7f020040;
		public static final int gc_toast_tip_horizontal = 0x7f020041;
		public static final int gc_toast_tip_vertical = 0x7f020042;
		public static final int gc_user_center = 0x7f020043;
		public static final int gc_window = 0x7f020044;
		/**
		 * ShareWeiXin.sendWebpage decodes this icon for the 150x150 share thumbnail; if it fails
		 * to decode, the share is reported as failed.
		 */
		public static final int icon = 0x7f020045;
		/**
		 * Shares its name with R.raw.opening_sound but is a separate entry of the drawable type,
		 * so the two IDs differ (0x7f020046 vs 0x7f040000).
		 */
		public static final int opening_sound = 0x7f020046;
	}
	/**
	 * View IDs of type 0x07; declaration order is irrelevant, only the values matter.
	 */
	public static final class id {
		public static final int notification_content=0x7f070001;
		public static final int notification_img=0x7f070000;
	}
	/**
	 * Layout IDs of type 0x03; must match the packaged resource table.
	 */
	public static final class layout {
		public static final int notification_message_pic=0x7f030000;
	}
	/**
	 * Raw IDs of type 0x04; distinct from the same-named drawable entry.
	 */
	public static final class raw {
		public static final int opening_sound = 0x7f040000;
	}
	/**
	 * String IDs of type 0x06; the share_* entries are shown as toasts by ShareSDK.shareResult.
	 */
	public static final class string {
		public static final int g_class_name=0x7f060000;
		public static final int app_name    = 0x7f060001;
		public static final int share_complete=0x7f060002;
		public static final int share_failed=0x7f060003;
		public static final int share_cancel= 0x7f060004;
	}
}
