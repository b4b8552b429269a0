// Stand-in for RongCloud's PushNotificationMessage: the title and text of one push.
package io.rong.push.notification;

/**
 * Only title and text; RongCloud's class adds target id, push data and more.
 */
public class PushNotificationMessage {
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(String pushTitle, String pushContent) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{pushTitle=" + pushTitle + ", pushContent=" + pushContent + "}";
    }
}
