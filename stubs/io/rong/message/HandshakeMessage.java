// Stand-in for RongCloud's HandshakeMessage: a customer-service handshake; no such service runs here.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public abstract class HandshakeMessage extends MessageContent {
}
