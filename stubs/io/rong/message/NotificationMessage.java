// Stand-in for RongCloud's NotificationMessage: the kind of notices (group changes and the like) that are not chat.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public abstract class NotificationMessage extends MessageContent {
}
