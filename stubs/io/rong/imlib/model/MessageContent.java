// Stand-in for RongCloud IMLib's MessageContent: the body of a message, encoded as JSON bytes.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private transient String extra;
    private transient long destructTime;

    public abstract byte[] encode();

    /**
     * Here this is true just when destructTime is above zero. IMLib's MessageContent keeps a
     * separate flag that is set through setDestruct.
     */
    public boolean isDestruct() {
        return destructTime > 0;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
