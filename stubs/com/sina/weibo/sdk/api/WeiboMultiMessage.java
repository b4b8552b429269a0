// Stand-in for the Weibo SDK's WeiboMultiMessage: what one share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
