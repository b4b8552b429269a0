// Stand-in for RongCloud's PublicServiceRichContentMessage: an official-account article; no such service runs here.
package io.rong.imlib.publicservice.message;

import io.rong.imlib.model.MessageContent;

public abstract class PublicServiceRichContentMessage extends MessageContent {
}
