/*
 * Message handler bound to one StarCrush activity; handleMessage ignores every message it
 * receives.
 */
package com.fenlatra.starcrush;

import android.os.Handler;
import android.os.Message;

class StarCrushHandler extends Handler {
    final StarCrush activity;

    StarCrushHandler(StarCrush activity){
    	this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
    }
}
