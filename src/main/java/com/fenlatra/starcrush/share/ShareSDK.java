/*
 * Holds the share state the game uses: the activity for toasts, the caller's callback, and whether
 * WeChat registration succeeded. init must run first; it sets all three, with registration
 * delegated to ShareWeiXin. The send methods pass work to ShareWeiXin only if registration
 * succeeded. The outcome arrives later through shareResult, called by WXEntryActivity or
 * ShareWeiXin, which shows a toast and forwards a string to the callback.
 */
package com.fenlatra.starcrush.share;

import android.app.Activity;
import android.widget.Toast;

import com.fenlatra.starcrush.qh360.R;

public class ShareSDK {
	public interface ShareCallback {
		public void shareResult(String result);
	}

	/**
	 * Codes accepted by shareResult; any other value there is handled like SHARE_RESULT_CANCEL.
	 */
	public static final int SHARE_RESULT_COMPLETE = 0;
	public static final int SHARE_RESULT_FAILED = 1;
	public static final int SHARE_RESULT_CANCEL = 2;

	public static String TAG_WX_CIRCLE = "wx_circle";
	public static String TAG_SINA_WEIBO = "sina_weibo";
	public static String TAG_TX_QZONE = "tx_qzone";
	public static String TAG_TX_WEIBO = "tx_weibo";
	public static String TAG_TX_WX = "tx_wx";
	public static String TAG_TX_QQ = "tx_qq";
	public static String JSON_CONTENT = "content";
	public static String JSON_TARGET_URL = "target_url";
	public static String JSON_IMAGE_URL = "image_url";
	public static String SHARE_APP_NAME = "单机星星消消乐";
	public static String SHARE_TITLE = "单机星星消消乐";
	public static String SHARE_SELF_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenlatra.starcrush.yyb";
	public static String SHARE_TARGET_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenlatra.starcrush.yyb";

	ShareCallback shareCallback;

	public static ShareSDK instance;
	/**
	 * False until init runs, so sends made before init report failure without contacting WeChat.
	 */
	boolean bInitWeixin = false;

	/**
	 * Created on first call and reused; init must run before shareResult, which needs mActivity for
	 * its toasts.
	 */
	public static ShareSDK getInstance() {
		if (instance == null) {
			instance = new ShareSDK();
		}
		return instance;
	}

	public static void onDestroy() {

	}

	private Activity mActivity;

	public void init(Activity mActivity, ShareCallback share) {
		this.mActivity = mActivity;
		shareCallback = share;
		// Stores whether registerApp succeeded; a false value makes both send methods take their
		// failure branch.
		bInitWeixin = ShareWeiXin.getInstance().init(mActivity);
	}

	/**
	 * The callback receives "true" only for SHARE_RESULT_COMPLETE and "false" for every other
	 * code, while the toast text tells failure apart from cancel.
	 */
	public void shareResult(int nShareRet) {
		switch (nShareRet) {
		case SHARE_RESULT_COMPLETE:
			Toast.makeText(mActivity, R.string.share_complete,
					Toast.LENGTH_SHORT).show();
			if (shareCallback != null) {
				shareCallback.shareResult("true");
			}
			break;
		case SHARE_RESULT_FAILED:
			Toast.makeText(mActivity, R.string.share_failed,
					Toast.LENGTH_SHORT).show();
			if (shareCallback != null) {
				shareCallback.shareResult("false");
			}
			break;
		case SHARE_RESULT_CANCEL:
			Toast.makeText(mActivity, R.string.share_cancel,
					Toast.LENGTH_SHORT).show();
			if (shareCallback != null) {
				shareCallback.shareResult("false");
			}
			break;
		default:
			Toast.makeText(mActivity, R.string.share_cancel,
					Toast.LENGTH_SHORT).show();
			if (shareCallback != null) {
				shareCallback.shareResult("false");
			}
			break;
		}
	}

	/**
	 * strSharePath is sent as the webpage URL, and SHARE_TITLE is always used as the title.
	 */
	public void wxSendToCircle(String strSharePath, String strDesc) {

		if (bInitWeixin) {
			ShareWeiXin.getInstance().sendWebpage(ShareWeiXin.TO_CIRCLE,
					strSharePath, SHARE_TITLE, strDesc);
		} else {
			// This path shows no toast and sends "failed", not the "false" that shareResult sends,
			// so callbacks comparing against "true" see both as non-success.
			if (shareCallback != null) {
				shareCallback.shareResult("failed");
			}
		}

	}

	public void wxSendToFriend(String strSharePath, String strDesc) {
		if (bInitWeixin) {
			ShareWeiXin.getInstance().sendWebpage(ShareWeiXin.TO_FRIEND,
					strSharePath, SHARE_TITLE, strDesc);
		} else {
			if (shareCallback != null) {
				shareCallback.shareResult("failed");
			}
		}
	}
}
