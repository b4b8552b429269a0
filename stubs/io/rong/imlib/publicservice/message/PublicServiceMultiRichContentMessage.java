// Stand-in for RongCloud's PublicServiceMultiRichContentMessage: several official-account articles; no such service runs here.
package io.rong.imlib.publicservice.message;

import io.rong.imlib.model.MessageContent;

public abstract class PublicServiceMultiRichContentMessage extends MessageContent {
}
