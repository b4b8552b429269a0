// Stand-in for RongCloud's SightMessage (RC:SightMsg): a short video with its cover, length and size.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        super(data);
        thumbUri = uri(json.optString("thumbUri"));
        duration = json.optInt("duration");
        size = json.optLong("size");
    }

    /**
     * Sends the cover as an address under thumbUri; RongCloud's SightMessage sends it as base64
     * image data under content.
     */
    @Override
    protected void write(JSONObject o) throws JSONException {
        o.put("thumbUri", thumbUri == null ? null : thumbUri.toString());
        o.put("duration", duration);
        o.put("size", size);
    }

    /** A file:// address of the video; its size comes from the file. */
    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        java.io.File f = new java.io.File(String.valueOf(localUri.getPath()));
        m.size = f.length();
        m.setName(f.getName());
        return m;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        public SightMessage createFromParcel(Parcel in) {
            return new SightMessage(in.createByteArray());
        }

        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
