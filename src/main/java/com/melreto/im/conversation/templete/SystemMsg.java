/*
 * Carries a system notice as an IM message tagged BH:SystemMsg, flagged to be counted as unread
 * and persisted. The notice has five strings: title, content, type, extra and reason. encode and
 * the byte[] constructor map the five fields to and from a UTF-8 JSON object with matching keys,
 * and the Parcel methods copy them in declaration order. The extra accessors override the base
 * message class's ones, so code that calls getExtra or setExtra through MessageContent reaches
 * this class's field.
 */
package com.melreto.im.conversation.templete;

import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 储存系统消息
 */
@MessageTag(value = "BH:SystemMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SystemMsg extends MessageContent {

    private static String TAG = "SystemMsg";
    private String msgTitle;//消息标题

    private String content;//消息内容

    private String msgType;//消息类型

    /**
     * Encoded under its own "extra" key alongside the other fields, and moved through the Parcel
     * with them.
     */
    private String extra;

    private String reason;

    @Override
    public byte[] encode() {
        // All five values are strings. A null one is left out of the JSON by put and comes back as
        // an empty string, while the Parcel path keeps it null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("msgTitle", msgTitle);
            jsonObj.put("content", content);
            jsonObj.put("msgType", msgType);
            jsonObj.put("extra", extra);
            jsonObj.put("reason", reason);
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Each field uses optString, so an absent key yields an empty string. An exception from null
     * or non-JSON data is caught and logged, leaving the fields not yet assigned at null.
     */
    public SystemMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            msgTitle = jsonObject.optString("msgTitle");
            content = jsonObject.optString("content");
            msgType = jsonObject.optString("msgType");
            extra = jsonObject.optString("extra");
            reason = jsonObject.optString("reason");
        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in declaration order, and readFromParcel and the Parcel constructor must
        // read them in this same order.
        dest.writeString(this.msgTitle);
        dest.writeString(this.content);
        dest.writeString(this.msgType);
        dest.writeString(this.extra);
        dest.writeString(this.reason);
    }

    public void readFromParcel(Parcel source) {
        this.msgTitle = source.readString();
        this.content = source.readString();
        this.msgType = source.readString();
        this.extra = source.readString();
        this.reason = source.readString();
    }

    public SystemMsg() {
    }

    protected SystemMsg(Parcel in) {
        this.msgTitle = in.readString();
        this.content = in.readString();
        this.msgType = in.readString();
        this.extra = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<SystemMsg> CREATOR = new Creator<SystemMsg>() {
        @Override
        public SystemMsg createFromParcel(Parcel source) {
            return new SystemMsg(source);
        }

        @Override
        public SystemMsg[] newArray(int size) {
            return new SystemMsg[size];
        }
    };

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Overrides the base accessor so it returns this class's own field, the one that encode and
     * writeToParcel carry.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "SystemMsg{" +
                "msgTitle='" + msgTitle + '\'' +
                ", content='" + content + '\'' +
                ", msgType='" + msgType + '\'' +
                ", extra='" + extra + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
