/*
 * Connects WeChat's callback intents to the game's share flow. onCreate and onNewIntent pass the
 * current intent to the WeChat API, which calls back onReq or onResp on this activity. Each share
 * response code becomes a ShareSDK result, so ShareSDK must already have been set up with an
 * activity for its toasts.
 */
package com.fenlatra.starcrush.qh360.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXAppExtendObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.fenlatra.starcrush.share.ShareSDK;

/**
 * Receives WeChat callbacks; handleIntent dispatches them to onReq or onResp, and every request
 * and response closes this activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
	private IWXAPI api;

	private void goToGetMsg() {
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		WXMediaMessage wxMsg = showReq.message;
		WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

		StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
		msg.append("description: ");
		msg.append(wxMsg.description);
		msg.append("\n");
		msg.append("extInfo: ");
		msg.append(obj.extInfo);
		msg.append("\n");
		msg.append("filePath: ");
		msg.append(obj.filePath);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The api field is created only here, so onNewIntent depends on onCreate having run first
		// on this instance.
		api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
		api.registerApp(WEIXIN_APP_ID);
		api.handleIntent(getIntent(), this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent means a later getIntent returns the latest callback rather than
		// the one that launched the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		case 3: // get message from WeChat
			goToGetMsg();
			break;
		case 4: // show message from WeChat
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {

		// Only ERR_OK counts as success and only ERR_AUTH_DENIED as failure; any other code,
		// including unknown ones, is reported as a cancel.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_COMPLETE);
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_CANCEL);
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_FAILED);
			break;
		default:
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_CANCEL);
			break;
		}
		finish();

	}
}
