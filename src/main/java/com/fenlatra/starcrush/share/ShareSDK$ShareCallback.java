package com.fenlatra.starcrush.share;

/**
 * Receives "true", "false" or "failed" from ShareSDK; the held callback may be null, so callers
 * check it.
 */
public interface ShareSDK$ShareCallback {
		public void shareResult(String result);
	}
