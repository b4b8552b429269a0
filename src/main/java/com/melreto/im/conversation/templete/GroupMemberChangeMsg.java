/*
 * Carries a single change-type string as a custom chat message tagged NONE, so it is neither
 * stored nor counted as unread. encode writes it under the key changeType as UTF-8 JSON, and the
 * byte-array constructor reads that key back. The Parcel methods write and read just that one
 * string.
 */
package com.melreto.im.conversation.templete;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "BH:GroupMemberChangeMsg", flag = MessageTag.NONE)
public class GroupMemberChangeMsg extends MessageContent {
    private static String TAG = GroupMemberChangeMsg.class.getSimpleName();
    private String changeType;


    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // If changeType is null the key is removed and the bytes are {}; decoding that sets
        // changeType to an empty string rather than null.
        JSONObject json = new JSONObject();
        try {
            json.put("changeType", changeType);
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try {

            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Only one value is written here. If a second field is added, its position must match in
     * readFromParcel and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(changeType);
    }

    public void readFromParcel(Parcel source) {
        changeType = source.readString();
    }

    public GroupMemberChangeMsg() {
    }


    protected GroupMemberChangeMsg(Parcel in) {
        changeType = in.readString();
    }

    public static final Parcelable.Creator<GroupMemberChangeMsg> CREATOR = new Parcelable.Creator<GroupMemberChangeMsg>() {
        @Override
        public GroupMemberChangeMsg createFromParcel(Parcel source) {
            return new GroupMemberChangeMsg(source);
        }

        @Override
        public GroupMemberChangeMsg[] newArray(int size) {
            return new GroupMemberChangeMsg[size];
        }
    };

    public GroupMemberChangeMsg(byte[] data) {
        try {
            // Null data or text that is not a JSON object throws, is logged, and leaves changeType
            // null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            changeType = jsonObj.optString("changeType");
        } catch (Exception e) {
            LogUtils.e(TAG, " parse error:" + e.toString());
        }
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    @Override
    public String toString() {
        return "GroupMemberChangeMsg{" +
                "changeType='" + changeType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
