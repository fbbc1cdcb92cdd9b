/*
 * Wraps the WeChat API for outgoing shares as a single shared instance. init must be called first
 * because it stores the context and creates wxApi, and both send methods use them. Each send
 * builds a media message with a 150x150 JPEG thumbnail. It then picks the scene through
 * getSupportFriend and calls sendReq. Local failures such as a missing bitmap go straight to
 * ShareSDK.shareResult, while WeChat's own answer arrives later through WXEntryActivity.onResp.
 */
package com.fenlatra.starcrush.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.fenlatra.starcrush.qh360.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class ShareWeiXin {

	private IWXAPI wxApi;
	private static ShareWeiXin instance;
	private Context mContext;

	private static final int THUMB_SIZE = 150;
	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
	/**
	 * Minimum value of getWXAppSupportAPI at which timeline sharing is attempted.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

	/**
	 * These values are written directly into req.scene, so they must match the SDK's scene
	 * numbering.
	 */
	public static final int TO_FRIEND = 0;
	public static final int TO_CIRCLE = 1;

	public static ShareWeiXin getInstance() {
		if (instance == null) {
			instance = new ShareWeiXin();
		}
		return instance;
	}

	/**
	 * 构建一个唯一的标识请求
	 */
	private String buildTransaction(final String type) {
		// For example, "img" gives "img" followed by the current millisecond count; null gives the
		// bare count. Two calls within the same millisecond with the same type produce equal ids.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * Returns the scene to send to; falls back to the friend scene when the
	 * installed WeChat does not support the timeline.
	 */
	private int getSupportFriend(int scene) {
		// Example: if TO_CIRCLE is requested and the installed app reports a value below the
		// threshold, the message goes to TO_FRIEND.
		int wxSdkVersion = wxApi.getWXAppSupportAPI();
		if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
			// Any scene other than TO_FRIEND becomes the timeline.
			if (scene == TO_FRIEND) {
				return TO_FRIEND;
			} else {
				return TO_CIRCLE;
			}
		} else {
			return TO_FRIEND;
		}
	}

	private boolean initApi(Context context) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		wxApi = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID);
		// 将该app注册到微信
		return wxApi.registerApp(WEIXIN_APP_ID);
	}

	public boolean init(Context context) {
		this.mContext = context;
		return initApi(context);
	}

	/**
	 * Compresses as JPEG at quality 95. Recycling happens after compress has written the bytes, so
	 * the returned array stays valid.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp,
			final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 95, output);
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * A null, empty or missing path falls back to the bundled asset res/share_pic.jpg.
	 */
	public void sendImage(int scene, String strImagePath, String strTitle,
			String strDesc) {
		try {
			Bitmap bmp = null;
			if (strImagePath != null && strImagePath.length() > 0) {
				File file = new File(strImagePath);
				if (!file.exists()) {
					try (InputStream asset = mContext.getAssets().open("res/share_pic.jpg")) {
						bmp = BitmapFactory.decodeStream(asset);
					}
				} else {
					bmp = BitmapFactory.decodeFile(strImagePath);
				}
			} else {
				try (InputStream asset = mContext.getAssets().open("res/share_pic.jpg")) {
					bmp = BitmapFactory.decodeStream(asset);
				}
			}

			if (bmp != null) {
				WXImageObject imgObj = new WXImageObject(bmp);
				WXMediaMessage msg = new WXMediaMessage(imgObj);
				msg.title = strTitle;
				msg.description = strDesc;
				// The thumbnail is forced to 150x150, so non-square images are stretched.
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,
						THUMB_SIZE, true);
				bmp.recycle();
				msg.thumbData = bmpToByteArray(thumbBmp, true);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("img");
				req.message = msg;
				req.scene = getSupportFriend(scene);
				wxApi.sendReq(req);
			} else {
				ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_FAILED);
			}

		} catch (Exception e) {
			e.printStackTrace();
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_FAILED);
		}
	}

	/**
	 * Uses the app icon as the thumbnail. The target scene is chosen before the text is filled in.
	 */
	public void sendWebpage(int scene, String webpageUrl, String strTitle,
			String strDesc) {
		// 应用程序图标
		Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon);
		if (bmp != null) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = webpageUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			int sentScene = getSupportFriend(scene);
			// Timeline posts put strDesc in the title and leave description unset; friend messages
			// carry both strTitle and strDesc.
			if (TO_CIRCLE == sentScene) {
				msg.title = strDesc;
			} else {
				msg.title = strTitle;
				msg.description = strDesc;
			}

			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,
					THUMB_SIZE, true);
			bmp.recycle();
			msg.thumbData = bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.message = msg;
			req.scene = sentScene;
			wxApi.sendReq(req);
		} else {
			// If the icon cannot be decoded, nothing is sent and failure is reported at once.
			ShareSDK.getInstance().shareResult(ShareSDK.SHARE_RESULT_FAILED);
		}
	}

}
