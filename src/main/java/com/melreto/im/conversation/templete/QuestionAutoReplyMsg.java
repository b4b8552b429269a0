/*
 * Carries a question text and a numeric auto-reply id as an IM message tagged
 * BH:QuestionAutoReplyMsg, flagged to be counted as unread and persisted. encode turns the two
 * fields into a UTF-8 JSON object, and the byte[] constructor parses that object back. The Parcel
 * methods copy the fields in a fixed string-then-long order.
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
 * 储存涉及到自动回复问题信息
 */
@MessageTag(value = "BH:QuestionAutoReplyMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QuestionAutoReplyMsg extends MessageContent {

    private static String TAG = "QuestionAutoReplyMsg";
    private String content;//问题内容

    private long storeAutoReplyId;//自动回复ID

    @Override
    public byte[] encode() {
        // storeAutoReplyId is a primitive long, so it is always written, 0 included, while a null
        // content is left out of the object.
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
     * Rebuilds the fields from encode's bytes: a missing content reads as an empty string and a
     * missing storeAutoReplyId as 0. Bad data is logged and leaves the unassigned fields at their
     * defaults.
     */
    public QuestionAutoReplyMsg(byte[] data) {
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
        // Write order is string then long, and readFromParcel and the Parcel constructor must read
        // in the same order or the long comes from the wrong bytes.
        dest.writeString(this.content);
        dest.writeLong(this.storeAutoReplyId);
    }

    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.storeAutoReplyId = source.readLong();
    }

    public QuestionAutoReplyMsg() {
    }

    protected QuestionAutoReplyMsg(Parcel in) {
        this.content = in.readString();
        this.storeAutoReplyId = in.readLong();
    }

    public static final Creator<QuestionAutoReplyMsg> CREATOR = new Creator<QuestionAutoReplyMsg>() {
        @Override
        public QuestionAutoReplyMsg createFromParcel(Parcel source) {
            return new QuestionAutoReplyMsg(source);
        }

        @Override
        public QuestionAutoReplyMsg[] newArray(int size) {
            return new QuestionAutoReplyMsg[size];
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
        return "QuestionAutoReplyMsg{" +
                "content='" + content + '\'' +
                ", storeAutoReplyId=" + storeAutoReplyId +
                '}';
    }
}
