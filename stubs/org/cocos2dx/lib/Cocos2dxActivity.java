// Stand-in for the Cocos2d-x engine's activity: a plain Activity with no GL view, no renderer and
// no Lua. There is no GL thread here, so runOnGLThread runs the task at once on the caller's thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
