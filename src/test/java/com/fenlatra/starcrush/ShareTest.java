/*
 * Checks the WeChat shares by playing WeChat's side. installWeChat registers a com.tencent.mm
 * package whose wx_support_api meta-data the WXAPIFactory API reads. sentToWeChat takes the intent
 * the game started toward that package. answer builds a wx_errcode intent, which handleIntent in
 * WXEntryActivity treats as a response. Each test installs WeChat or not, launches the game,
 * triggers a share through StarCrush or ShareWeiXin, and asserts on the request extras, the toast
 * and the Lua log.
 */
package com.fenlatra.starcrush;

import static com.fenlatra.starcrush.Launch.launch;
import static com.fenlatra.starcrush.Launch.logs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;

import com.fenlatra.starcrush.qh360.wxapi.WXEntryActivity;
import com.fenlatra.starcrush.share.ShareSDK;
import com.fenlatra.starcrush.share.ShareWeiXin;
import com.tencent.mm.sdk.openapi.BaseResp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The WeChat shares; the test plays WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * getApplicationInfo for com.tencent.mm needs this PackageInfo with its ApplicationInfo;
	 * without it, registerApp and sendReq find WeChat missing. The meta-data int becomes
	 * getWXAppSupportAPI's value, which is 0 when absent.
	 */
	void installWeChat(int supportApi) {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		weChat.applicationInfo = new ApplicationInfo();
		weChat.applicationInfo.packageName = weChat.packageName;
		weChat.applicationInfo.metaData = new Bundle();
		weChat.applicationInfo.metaData.putInt("wx_support_api", supportApi);
		shadowOf(app.getPackageManager()).installPackage(weChat);
	}

	/** The request that the game handed to WeChat, after the UI thread has run. */
	Intent sentToWeChat() {
		// Queued main-looper work runs first, so the share has been sent before the started intent
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the intent it returns, so a later call sees only newer
		// starts; the circle test relies on this to show one share starts one activity.
		Intent request = shadowOf(app).getNextStartedActivity();
		assertEquals("com.tencent.mm", request.getPackage());
		return request;
	}

	static Bitmap decode(byte[] image) {
		return BitmapFactory.decodeByteArray(image, 0, image.length);
	}

	Intent answer(int errCode) {
		return new Intent(app, WXEntryActivity.class).putExtra("wx_errcode", errCode);
	}

	@Test
	public void circleShareSendsTheWebpageToTheTimelineOrToAFriendOnOldWeChat() {
		installWeChat(0x21020001);
		StarCrush game = launch().get();
		StarCrush.shareWXCircle("http://example.com/share", "name", 7);
		Intent request = sentToWeChat();
		assertEquals(1, request.getIntExtra("wx_scene", -1));
		assertEquals(game.getMessage(), request.getStringExtra("wx_title"));
		assertNull(request.getStringExtra("wx_description"));
		assertEquals("http://example.com/share", request.getStringExtra("wx_webpage_url"));
		byte[] thumb = request.getByteArrayExtra("wx_thumb");
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {thumb[0], thumb[1]});
		assertEquals(150, decode(thumb).getWidth());
		assertNull(shadowOf(app).getNextStartedActivity());

		// Reinstalling with wx_support_api one lower, 0x21020000, turns the same circle share into
		// scene 0, the scene the friend share uses.
		installWeChat(0x21020000);
		StarCrush.shareWXCircle("content", "name", 7);
		assertEquals(0, sentToWeChat().getIntExtra("wx_scene", -1));
	}

	@Test
	public void shareWithoutWeChatFailsWithAToast() {
		launch();
		// WeChat is not installed here, so the API's install check fails; the expected outcome is
		// the failure toast, no started activity and no Lua call.
		StarCrush.shareWXCircle("content", "name", 7);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("分享失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());
	}

	@Test
	public void friendShareSendsTitleAndDescription() {
		installWeChat(0x21020001);
		StarCrush game = launch().get();
		StarCrush.shareWXFriend("content", "name", 7);
		Intent request = sentToWeChat();
		assertEquals(0, request.getIntExtra("wx_scene", -1));
		assertEquals(ShareSDK.SHARE_TITLE, request.getStringExtra("wx_title"));
		assertEquals(game.getMessage(), request.getStringExtra("wx_description"));
	}

	@Test
	public void weChatsAnswerShowsAToastReachesLuaAndClosesTheEntry() {
		installWeChat(0x21020001);
		launch();
		StarCrush.shareWXCircle("content", "name", 7);
		sentToWeChat();
		// An intent carrying wx_errcode makes handleIntent deliver onResp. For ERR_OK the test
		// expects the complete toast, Lua function 7 called with "true", and the entry finishing.
		ActivityController<WXEntryActivity> entry =
				Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_OK)).setup();
		assertEquals(app.getString(R.string.share_complete), ShadowToast.getTextOfLatestToast());
		assertEquals("callLuaFunctionWithString 7 true", logs("Cocos2dxLuaJavaBridge").get(0));
		assertTrue(entry.get().isFinishing());

		// Clearing the log keeps the ERR_OK call from counting. The cancel and denied answers
		// arrive through newIntent on the same entry and only show their toasts.
		ShadowLog.clear();
		entry.newIntent(answer(BaseResp.ErrCode.ERR_USER_CANCEL));
		assertEquals(app.getString(R.string.share_cancel), ShadowToast.getTextOfLatestToast());
		assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());
		entry.newIntent(answer(BaseResp.ErrCode.ERR_AUTH_DENIED));
		assertEquals(app.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendImageSharesTheFileOrTheBundledPicture() throws Exception {
		installWeChat(0x21020001);
		launch();
		// The PNG is 20 pixels wide, so it can be told apart from the 64-pixel bundled picture.
		File file = File.createTempFile("shot", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// WXImageObject keeps the image as PNG bytes in wx_image, so decoding them gives back the
		// file's 20-pixel width.
		ShareWeiXin.getInstance().sendImage(ShareWeiXin.TO_CIRCLE, file.getPath(), "title", "desc");
		assertEquals(20, decode(sentToWeChat().getByteArrayExtra("wx_image")).getWidth());

		// A path that does not exist makes the share fall back to the bundled picture.
		ShareWeiXin.getInstance().sendImage(ShareWeiXin.TO_CIRCLE, file.getPath() + ".missing", "title", "desc");
		assertEquals(64, decode(sentToWeChat().getByteArrayExtra("wx_image")).getWidth());
	}
}
