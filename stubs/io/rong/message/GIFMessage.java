// Stand-in for RongCloud's GIFMessage (RC:GIFMsg): an animated picture.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {
    public GIFMessage() {
    }

    public GIFMessage(byte[] data) {
        super(data);
    }

    /**
     * Only the local path is set. IMLib's GIFMessage also carries the data size, width and height
     * of the GIF.
     */
    public static GIFMessage obtain(Uri localUri) {
        GIFMessage m = new GIFMessage();
        m.setLocalPath(localUri);
        return m;
    }

    public static final Creator<GIFMessage> CREATOR = new Creator<GIFMessage>() {
        public GIFMessage createFromParcel(Parcel in) {
            return new GIFMessage(in.createByteArray());
        }

        public GIFMessage[] newArray(int size) {
            return new GIFMessage[size];
        }
    };
}
