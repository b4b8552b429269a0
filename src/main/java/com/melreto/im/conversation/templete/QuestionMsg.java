/*
 * Carries a question text and an auto-reply id, with the same two fields and JSON keys as
 * QuestionAutoReplyMsg. It is registered under its own tag BH:QuestionMsg, so the IM library
 * treats it as a distinct, counted and persisted message type. encode and the byte[] constructor
 * convert the fields to and from UTF-8 JSON, and the Parcel methods copy them as a string followed
 * by a long.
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
 * 储存涉及到问题信息
 */
@MessageTag(value = "BH:QuestionMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QuestionMsg extends MessageContent {

    private static String TAG = "QuestionMsg";
    private String content;//问题内容

    /**
     * Defaults to 0 when absent from the JSON, so after decoding a 0 cannot be told apart from a
     * missing id.
     */
    private long storeAutoReplyId;//自动回复ID

    @Override
    public byte[] encode() {
        // Builds an object with the keys content and storeAutoReplyId and returns its UTF-8 bytes.
        // Null is returned only when the UTF-8 conversion throws.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("storeAutoReplyId", storeAutoReplyId);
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
     * If data is null or not JSON, the exception is caught and logged, and the message keeps a
     * null content and a 0 id.
     */
    public QuestionMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            content = jsonObject.optString("content");
            storeAutoReplyId = jsonObject.optLong("storeAutoReplyId");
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
        dest.writeString(this.content);
        dest.writeLong(this.storeAutoReplyId);
    }

    /**
     * Reads in the same order as writeToParcel, and refills an existing instance instead of
     * creating a new one through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.storeAutoReplyId = source.readLong();
    }

    public QuestionMsg() {
    }

    protected QuestionMsg(Parcel in) {
        this.content = in.readString();
        this.storeAutoReplyId = in.readLong();
    }

    public static final Creator<QuestionMsg> CREATOR = new Creator<QuestionMsg>() {
        @Override
        public QuestionMsg createFromParcel(Parcel source) {
            return new QuestionMsg(source);
        }

        @Override
        public QuestionMsg[] newArray(int size) {
            return new QuestionMsg[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStoreAutoReplyId() {
        return storeAutoReplyId;
    }

    public void setStoreAutoReplyId(long storeAutoReplyId) {
        this.storeAutoReplyId = storeAutoReplyId;
    }

    @Override
    public String toString() {
        return "QuestionMsg{" +
                "content='" + content + '\'' +
                ", storeAutoReplyId=" + storeAutoReplyId +
                '}';
    }
}
