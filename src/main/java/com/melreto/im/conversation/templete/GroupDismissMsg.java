/*
 * Carries a communication id and a content text as a custom chat message whose tag flag is NONE,
 * so it is neither stored nor counted as unread. The same two strings travel as UTF-8 JSON through
 * encode and the byte-array constructor. Through an Android Parcel they travel in the fixed order
 * communicationId then content, shared by writeToParcel, readFromParcel and the protected
 * constructor.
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

@MessageTag(value = "BH:GroupDismiss", flag = MessageTag.NONE)
public class GroupDismissMsg extends MessageContent {
    private static String TAG = GroupDismissMsg.class.getSimpleName();

    private String communicationId;
    private String content;

    /**
     * communicationId goes first; both readers expect that order, and swapping either side would
     * exchange the id and the text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.communicationId);
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.communicationId = source.readString();
        this.content = source.readString();
    }

    public GroupDismissMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // With communicationId 12 and content null the output is {"communicationId":"12"}, since
        // put with a null value removes the key.
        JSONObject json = new JSONObject();
        try {
            json.put("communicationId", communicationId);
            json.put("content", content);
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

    public GroupDismissMsg(byte[] data) {
        try {
            // Any failure, including null data, is caught and logged and leaves both fields null.
            // A parsed object with missing keys yields empty strings instead.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            communicationId = jsonObj.optString("communicationId");
            content = jsonObj.optString("content");


        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected GroupDismissMsg(Parcel in) {
        this.communicationId = in.readString();
        this.content = in.readString();
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Rebuilds instances through the protected constructor, which reads in writeToParcel's order.
     */
    public static final Parcelable.Creator<GroupDismissMsg> CREATOR = new Parcelable.Creator<GroupDismissMsg>() {
        @Override
        public GroupDismissMsg createFromParcel(Parcel source) {
            return new GroupDismissMsg(source);
        }

        @Override
        public GroupDismissMsg[] newArray(int size) {
            return new GroupDismissMsg[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
