// Part of the stand-in for the old WeChat SDK (see WXAPIFactory): a request to or from WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
