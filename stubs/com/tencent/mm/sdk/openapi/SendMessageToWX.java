// Part of the stand-in for the old WeChat SDK (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {
	public static final int TYPE = 2;

	public static class Req extends BaseReq {
		public WXMediaMessage message;
		public int scene;

		@Override
		public int getType() {
			return TYPE;
		}
	}
}
