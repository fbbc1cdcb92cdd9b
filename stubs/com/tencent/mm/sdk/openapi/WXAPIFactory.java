// Stand-in for the old WeChat SDK (package com.tencent.mm.sdk.openapi, not served). WeChat itself is
// another app, package com.tencent.mm, and is not rebuilt; this API does the SDK's own work on the
// device:
// - registerApp succeeds only where the PackageManager has com.tencent.mm installed, and logs (tag
//   WXAPI) whether it did.
// - getWXAppSupportAPI reads the int meta-data "wx_support_api" of WeChat's application, 0 without it.
// - sendReq starts WeChat (package com.tencent.mm, action ACTION_SEND_REQ) with the request as extras.
// - handleIntent reads WeChat's answer from the intent that starts the app's WXEntryActivity.
// The extras, both ways:
//   wx_app_id (String), wx_type (int, BaseReq.getType()), wx_transaction (String), wx_scene (int),
//   wx_title, wx_description (String), wx_thumb (byte[]), wx_webpage_url (String, WXWebpageObject),
//   wx_image (byte[], WXImageObject), wx_ext_info, wx_file_path (String, WXAppExtendObject),
//   wx_errcode (int: its presence makes the intent a response).
// An answer is a response (wx_errcode, wx_transaction), or a show-message request (wx_type 4 with
// wx_title, wx_description, wx_ext_info, wx_file_path).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class WXAPIFactory {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	public static final String ACTION_SEND_REQ = "com.tencent.mm.sdk.openapi.SEND_REQ";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, true);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXApi(context, appId);
	}

	static class WXApi implements IWXAPI {
		private final Context context;
		private String appId;

		WXApi(Context context, String appId) {
			this.context = context;
			this.appId = appId;
		}

		private Bundle wechatMetaData() throws PackageManager.NameNotFoundException {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(WECHAT_PACKAGE, PackageManager.GET_META_DATA).metaData;
			return metaData == null ? new Bundle() : metaData;
		}

		private boolean installed() {
			try {
				wechatMetaData();
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		@Override
		public boolean registerApp(String appId) {
			this.appId = appId;
			boolean registered = installed();
			Log.i("WXAPI", "registerApp " + appId + (registered ? ": registered" : ": WeChat not installed"));
			return registered;
		}

		@Override
		public int getWXAppSupportAPI() {
			try {
				return wechatMetaData().getInt("wx_support_api", 0);
			} catch (PackageManager.NameNotFoundException e) {
				return 0;
			}
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (!installed()) {
				return false;
			}
			Intent intent = new Intent(ACTION_SEND_REQ).setPackage(WECHAT_PACKAGE)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("wx_app_id", appId)
					.putExtra("wx_type", req.getType())
					.putExtra("wx_transaction", req.transaction);
			if (req instanceof SendMessageToWX.Req) {
				SendMessageToWX.Req send = (SendMessageToWX.Req) req;
				intent.putExtra("wx_scene", send.scene)
						.putExtra("wx_title", send.message.title)
						.putExtra("wx_description", send.message.description)
						.putExtra("wx_thumb", send.message.thumbData);
				if (send.message.mediaObject instanceof WXWebpageObject) {
					intent.putExtra("wx_webpage_url", ((WXWebpageObject) send.message.mediaObject).webpageUrl);
				} else if (send.message.mediaObject instanceof WXImageObject) {
					intent.putExtra("wx_image", ((WXImageObject) send.message.mediaObject).imageData);
				}
			}
			context.startActivity(intent);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null) {
				return false;
			}
			if (intent.hasExtra("wx_errcode")) {
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("wx_errcode", 0);
				resp.transaction = intent.getStringExtra("wx_transaction");
				handler.onResp(resp);
				return true;
			}
			if (intent.getIntExtra("wx_type", 0) == ShowMessageFromWX.TYPE) {
				WXAppExtendObject obj = new WXAppExtendObject();
				obj.extInfo = intent.getStringExtra("wx_ext_info");
				obj.filePath = intent.getStringExtra("wx_file_path");
				ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
				req.transaction = intent.getStringExtra("wx_transaction");
				req.message = new WXMediaMessage(obj);
				req.message.title = intent.getStringExtra("wx_title");
				req.message.description = intent.getStringExtra("wx_description");
				handler.onReq(req);
				return true;
			}
			return false;
		}
	}
}
