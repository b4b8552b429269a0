// Stand-in for RongCloud's RealTimeLocationStartMessage: a live-location start; no such feature runs here.
package io.rong.imlib.location.message;

import io.rong.imlib.model.MessageContent;

public abstract class RealTimeLocationStartMessage extends MessageContent {
}
