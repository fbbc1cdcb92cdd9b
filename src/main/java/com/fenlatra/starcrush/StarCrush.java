/*
 * Hosts the Cocos2d-x game: loads the native game library, and on creation keeps the screen on,
 * records itself in s_instance, initialises billing, share and statistics helpers, and adds a
 * launcher shortcut on first run. Static methods that take a Lua function id hand work to the UI
 * thread, and share results return to Lua on the GL thread. They and the share callback share
 * s_instance and luaFunctionId, so onCreate must run before any static method.
 */
package com.fenlatra.starcrush;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenlatra.starcrush.datastat.DataStatSDK;
import com.fenlatra.starcrush.paysdk.MMAndSDK;
import com.fenlatra.starcrush.share.ShareSDK;
import com.fenlatra.starcrush.share.ShareSDK.ShareCallback;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class StarCrush extends Cocos2dxActivity
{
    Handler mHandler = new StarCrushHandler(this);
    /**
     * Assigned in onCreate; every static method below dereferences it, so calling one before
     * onCreate throws NullPointerException.
     */
    static StarCrush s_instance;

    //lua function id for callback
    public int luaFunctionId = 0;
	static {
		// Runs once when the class loads, before any activity method runs.
		System.loadLibrary("game");
	}	
    
	//直接输出信息
    String wxMessage = "颠覆传统玩法，最新，最火，最劲爆的单机星星消消乐";
    /**
     * Share methods send this text in place of the caller's name whenever it is non-null and
     * non-empty, as it is with the current value.
     */
    final String getMessage()
    {
    	return wxMessage;
    }
    
    public void initPaySDK() {
    	// 初级SDK集成第一步
    	MMAndSDK.getInstance().init(StarCrush.this);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	
    	//常量屏
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
    	        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	s_instance = this;
    	
    	initPaySDK();
    	
    	Local_SDK.setContext(StarCrush.this);
    	ShareSDK.getInstance().init(StarCrush.this, new ShareCallback()
    	{
			@Override
			public void shareResult(final String result)
			{
				// Lua gets a result only when an id is registered and the result is exactly
				// "true", receiving "true" on the GL thread; "failed" shows a toast, and every
				// result, whichever branch, ends with the refocus below.
				if (luaFunctionId != 0 && result.equals("true"))
				{
					s_instance.runOnGLThread(new Runnable()
					{
						public void run()
						{
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, result);
						}
					});
				}
				else if (result.equals("failed"))
				{
					Toast.makeText(s_instance, "分享失败，请稍后重试！", Toast.LENGTH_SHORT).show();
				}
				s_instance.onWindowFocusChanged(true);
			}
    	});
    	
    	DataStatSDK.init(StarCrush.this);

		SharedPreferences preferences = getSharedPreferences("isfrist_file", MODE_PRIVATE);
		// A missing key reads as true, so the shortcut is made on the first launch only; commit
		// writes the false flag synchronously before onCreate returns.
		boolean isfirst = preferences.getBoolean("isfrist", true);
    	if(isfirst){
    		createDeskShortCut();
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putBoolean("isfrist", false);
    		editor.commit();
    	}

    }
    
    /**
     * Broadcasts the launcher's install-shortcut action with the app name, icon and an intent that
     * opens this activity as a MAIN/LAUNCHER entry; the duplicate extra asks the launcher not to
     * add a second copy.
     */
    public void createDeskShortCut() {
		// 创建快捷方式的Intent
		Intent shortcutintent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		// 不允许重复创建
		shortcutintent.putExtra("duplicate", false);
		// 需要现实的名称
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		// 快捷图片
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.icon);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// 点击快捷图片，运行的程序主入口
		Intent intent = new Intent(getApplicationContext(), StarCrush.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// 快捷方式的动作
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcutintent);
	}
    
    @Override
    protected void onPause(){
		super.onPause();
		DataStatSDK.onPause(s_instance);
	}
    
    @Override
    protected void onResume(){
		super.onResume();
		DataStatSDK.onResume(s_instance);
	}
    
    public static void dataStat(final String eventId, final String eventLabel, int value)
    {
    	// Posts the report to the UI thread; DataStatSDK.onEvent sends it only while its bStat
    	// flag is true.
    	s_instance.runOnUiThread(new Runnable()
    	{
			@Override
			public void run()
			{
				DataStatSDK.onEvent(s_instance, eventId, eventLabel);
			}
    	});
    }
    public static void shareWXCircle(final String content, final String name, int luaFunctionId)
    {
    	// Stored before dispatch so shareResult can reach the Lua function, and the next share
    	// releases and replaces it. name is used only when getMessage() is null or empty; otherwise
    	// the fixed message replaces it.
    	if (s_instance.luaFunctionId != 0)
    	{
    		Cocos2dxLuaJavaBridge.releaseLuaFunction(s_instance.luaFunctionId);
    	}
    	s_instance.luaFunctionId = luaFunctionId;
    	if (s_instance.getMessage() == null || s_instance.getMessage().length() <= 0)
    	{
    		s_instance.runOnUiThread(new Runnable()
    		{
    			@Override
    			public void run()
    			{
					ShareSDK.getInstance().wxSendToCircle(content, name);		
    			}
    		});
    	}
    	else
    	{
    		s_instance.runOnUiThread(new Runnable()
    		{
    			@Override
    			public void run()
    			{
    				ShareSDK.getInstance().wxSendToCircle(content, s_instance.getMessage());
    			}
    		});
    	}
    }
    public static void shareWXFriend(final String content, final String name, int luaFunctionId)
    {
    	// Same rules as shareWXCircle: the id is always stored (the previous one released), and name
    	// is used only when the message is empty.
    	if (s_instance.luaFunctionId != 0)
    	{
    		Cocos2dxLuaJavaBridge.releaseLuaFunction(s_instance.luaFunctionId);
    	}
    	if (s_instance.getMessage() == null || s_instance.getMessage().length() <= 0)
    	{
    		s_instance.luaFunctionId = luaFunctionId;
    		s_instance.runOnUiThread(new Runnable()
    		{
    			@Override
    			public void run()
    			{
    				ShareSDK.getInstance().wxSendToFriend(content, name);
    			}
    		});
    	}
    	else
    	{
    		s_instance.luaFunctionId = luaFunctionId;
    		s_instance.runOnUiThread(new Runnable()
    		{
    			@Override
    			public void run()
    			{
    				ShareSDK.getInstance().wxSendToFriend(content, s_instance.getMessage());
    			}
    		});
    	}
    }
}
