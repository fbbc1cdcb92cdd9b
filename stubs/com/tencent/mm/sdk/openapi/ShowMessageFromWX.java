// Part of the stand-in for the old WeChat SDK (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

public final class ShowMessageFromWX {
	public static final int TYPE = 4;

	public static class Req extends BaseReq {
		public WXMediaMessage message;

		@Override
		public int getType() {
			return TYPE;
		}
	}
}
