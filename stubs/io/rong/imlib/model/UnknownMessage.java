// Stand-in for RongCloud IMLib's UnknownMessage: a message whose type is not registered; keeps its raw body.
package io.rong.imlib.model;

public class UnknownMessage extends MessageContent {
    private byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
