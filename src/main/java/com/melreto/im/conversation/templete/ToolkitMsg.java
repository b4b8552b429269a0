/*
 * Chat message content carried as a JSON object with four string keys: name, msgType, contentId
 * and contentType. encode and the byte[] constructor convert to and from that UTF-8 JSON.
 * writeToParcel, the Parcel constructor and CREATOR carry the same four fields through a Parcel.
 * The tag flags mark the message as counted and persisted by the IM client.
 */
package com.melreto.im.conversation.templete;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具包消息: a toolkit item or document sent into a chat; msgType "2" is a document.
 */
@MessageTag(value = "BH:ToolkitMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ToolkitMsg extends MessageContent {
    private static final String TAG = ToolkitMsg.class.getSimpleName();
    private String name;
    private String msgType;
    private String contentId;
    private String contentType;

    public ToolkitMsg() {
    }

    public ToolkitMsg(byte[] data) {
        try {
            // Malformed or non-JSON bytes are logged and leave all four fields null. A missing key
            // instead gives an empty string from optString.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            name = json.optString("name");
            msgType = json.optString("msgType");
            contentId = json.optString("contentId");
            contentType = json.optString("contentType");
        } catch (Exception e) {
            LogUtils.e(TAG, "ToolkitMsg parse error:" + e);
        }
    }

    protected ToolkitMsg(Parcel in) {
        // Reads in exactly the order writeToParcel writes, and reordering either side shifts every
        // field into the wrong slot.
        name = in.readString();
        msgType = in.readString();
        contentId = in.readString();
        contentType = in.readString();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null name is left out of the
            // output and decodes back as an empty string.
            json.put("name", name);
            json.put("msgType", msgType);
            json.put("contentId", contentId);
            json.put("contentType", contentType);
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(msgType);
        dest.writeString(contentId);
        dest.writeString(contentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ToolkitMsg> CREATOR = new Parcelable.Creator<ToolkitMsg>() {
        @Override
        public ToolkitMsg createFromParcel(Parcel source) {
            return new ToolkitMsg(source);
        }

        @Override
        public ToolkitMsg[] newArray(int size) {
            return new ToolkitMsg[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getContentId() {
        return contentId;
    }
}
