/*
 * Calls MMAndSDK.payment as Lua would, then checks three things: the billing code that reaches
 * GameInterface, the toast, and the status sent to Lua function 9. GameInterface answers result 3
 * by default, which reaches Lua as "3,A1". setNextAnswer(1, "0") gives "0,A1", and
 * setNextAnswer(1, "10") gives "1,A1".
 */
package com.fenlatra.starcrush;

import static com.fenlatra.starcrush.Launch.launch;
import static com.fenlatra.starcrush.Launch.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.fenlatra.starcrush.paysdk.MMAndSDK;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Lua's payment through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * Clearing the log first leaves logs() with only this payment's lines. Idling the main looper
	 * then runs the work the payment queued there, so the callback's toast and Lua calls are done
	 * before any assertion.
	 */
	static void pay() {
		ShadowLog.clear();
		MMAndSDK.payment("5", "A1", 9);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paymentAsksForTheCodeAndTellsLuaTheResult() {
		launch();
		pay();
		assertEquals(Arrays.asList("doBilling 05"), logs("GameInterface"));
		assertEquals("购买道具取消！", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("callLuaFunctionWithString 9 3,A1", "releaseLuaFunction 9"),
				logs("Cocos2dxLuaJavaBridge"));

		GameInterface.setNextAnswer(1, "0");
		pay();
		assertEquals("购买道具成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("callLuaFunctionWithString 9 0,A1", logs("Cocos2dxLuaJavaBridge").get(0));
	}

	@Test
	public void resultOneWithTenIsAnSmsTimeout() {
		launch();
		GameInterface.setNextAnswer(1, "10");
		pay();
		assertEquals("短信计费超时", ShadowToast.getTextOfLatestToast());
		assertEquals("callLuaFunctionWithString 9 1,A1", logs("Cocos2dxLuaJavaBridge").get(0));
	}
}
