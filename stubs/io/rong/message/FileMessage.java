// Stand-in for RongCloud's FileMessage (RC:FileMsg): a file with its name and size.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    public FileMessage() {
    }

    public FileMessage(byte[] data) {
        super(data);
        size = json.optLong("size");
        type = json.optString("type", null);
    }

    @Override
    protected void write(JSONObject o) throws JSONException {
        o.put("size", size);
        o.put("type", type);
    }

    /** A file:// address; the name, size and type come from the file. */
    public static FileMessage obtain(Uri localUri) {
        FileMessage m = new FileMessage();
        m.setLocalPath(localUri);
        java.io.File f = new java.io.File(localUri.getPath());
        m.setName(f.getName());
        m.size = f.length();
        int dot = f.getName().lastIndexOf('.');
        m.type = dot < 0 ? "" : f.getName().substring(dot + 1);
        return m;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Uri getFileUrl() {
        return getMediaUrl();
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(in.createByteArray());
        }

        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
