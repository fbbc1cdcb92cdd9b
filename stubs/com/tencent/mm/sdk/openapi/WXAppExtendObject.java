// Part of the stand-in for the old WeChat SDK (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
	public String filePath;
}
