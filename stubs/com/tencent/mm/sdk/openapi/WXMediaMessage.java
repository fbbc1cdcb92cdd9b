// Part of the stand-in for the old WeChat SDK (see WXAPIFactory): a message with one media object.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	/** Marks the media objects that a message can carry. */
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
