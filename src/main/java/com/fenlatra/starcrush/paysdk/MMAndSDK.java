/*
 * Wraps a billing SDK: init stores the activity in the static context and registers the app, and
 * payment then starts a purchase on the UI thread and reports its outcome to a Lua function. init
 * must run before payment, since payment dereferences context.
 */
package com.fenlatra.starcrush.paysdk;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.fenlatra.starcrush.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class MMAndSDK {

	public static MMAndSDK instance;
	public static Cocos2dxActivity context;

	public static MMAndSDK getInstance() {
		if (instance == null) {
			instance = new MMAndSDK();
		}
		return instance;

	}
	
	public void init(Cocos2dxActivity context) {
		MMAndSDK.context = context;
		
		// 初级SDK集成第二步
		GameInterface.initializeApp(MMAndSDK.context, MMAndSDK.context.getResources().getString(R.string.app_name),
				"示例公司", "13000000000", null,
				null);

	}

	/**
	 * '0' + paycode is string concatenation, so paycode "12" bills code "012".
	 */
	public static void payment(final String paycode, final String orderid , final int luaFunctionId) {

		context.runOnUiThread(new Runnable() {

			public void run() {

				// 初级SDK集成第三步
				GameInterface.doBilling(context, true, true, '0' + paycode, null,
						new GameInterface.IPayCallback() {

							// 初级SDK集成第四步
							@Override
							public void onResult(int resultCode,
									String Purchasecode, Object arg2) {
								
								String toastText = "";
								String statusCode = "";
								
								// Codes sent to Lua: 0 success, 1 success with arg2 "10" (SMS
								// timeout), 2 failure, 3 any other result.
								switch (resultCode) {
								// 根据返回状态判断是否执行下一步操作
								case 1: // billing success
									if ("10".equals(arg2.toString())) {
										toastText = "短信计费超时";
										statusCode = "1";
									} else {
										toastText = "购买道具成功！";
										statusCode = "0";
									}

									break;

								case 2: // billing failed
									toastText = "购买道具失败！";
									statusCode = "2";
									break;
									
								default:
									toastText = "购买道具取消！";
									statusCode = "3";
									break;
								}

								Toast.makeText(context,  toastText, Toast.LENGTH_SHORT)
										.show();
								
								// For example status 0 and order "A7" give "0,A7"; the Lua
								// function is released after this single call.
								final String callbackResult = statusCode + "," + orderid;
								context.runOnGLThread(new Runnable() {
	
									@Override
									public void run() {
										Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, callbackResult);
										Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
									}
								});
							}
						});
			}
		});

	}

}
