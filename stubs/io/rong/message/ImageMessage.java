// Stand-in for RongCloud's ImageMessage (RC:ImgMsg): a picture.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        thumUri = uri(json.optString("thumUri"));
    }

    @Override
    protected void write(JSONObject o) throws JSONException {
        // This stub writes the thumbnail's address. IMLib's ImageMessage sends the thumbnail
        // itself, Base64-encoded, in its content field.
        o.put("thumUri", thumUri == null ? null : thumUri.toString());
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        return m;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(in.createByteArray());
        }

        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
