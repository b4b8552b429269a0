/*
 * Carries a highlighted auto-reply text and a list of QuestionDTO entries as an IM message tagged
 * BH:StoreAutoReplyMsg, flagged to be counted as unread and persisted. The list passes through
 * fastjson in both directions. encode serialises it to a JSON string, which org.json re-parses
 * into an array inside the outgoing object. The byte[] constructor turns that array back into
 * QuestionDTO objects. Parceling sends the list with writeList and rebuilds it into a fresh
 * ArrayList.
 */
package com.melreto.im.conversation.templete;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.melreto.entity.im.QuestionDTO;
import com.blankj.utilcode.util.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 储存涉及到问题信息
 */
@MessageTag(value = "BH:StoreAutoReplyMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class StoreAutoReplyMsg extends MessageContent {

    private static String TAG = "StoreAutoReplyMsg";
    private String content;//醒目自动回复

    /**
     * Null on a new instance until set, and replaced by a fresh ArrayList whenever the message is
     * read from a Parcel.
     */
    private ArrayList<QuestionDTO> autoReplyList;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            // 以 JSON 数组写入，解码时才能按数组读取
            jsonObj.put("autoReplyList", autoReplyList == null ? null : new JSONArray(JSON.toJSONString(autoReplyList)));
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

    public StoreAutoReplyMsg() {
    }

    /**
     * content is read first. If autoReplyList is missing or not an array, getJSONArray throws and
     * the catch logs it. content is kept while the list stays as it was, null for a new instance.
     */
    public StoreAutoReplyMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            content = jsonObject.optString("content");
            autoReplyList = (ArrayList<QuestionDTO>) JSON.parseArray(jsonObject.getJSONArray("autoReplyList").toString(), QuestionDTO.class);

        } catch (Exception e) {
            LogUtils.e(TAG, "StoreAutoReplyMsg parse error:" + e.toString());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through Parcel.writeValue, so QuestionDTO must be a type
        // that method can write. The readers pass QuestionDTO's class loader to rebuild those
        // elements.
        dest.writeString(this.content);
        dest.writeList(this.autoReplyList);
    }

    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        // A new list is created first because readList fills a list passed in rather than
        // returning one.
        this.autoReplyList = new ArrayList<QuestionDTO>();
        source.readList( this.autoReplyList, QuestionDTO.class.getClassLoader() );
    }

    protected StoreAutoReplyMsg(Parcel in) {
        this.content = in.readString();
        this.autoReplyList =  new ArrayList<QuestionDTO>();
        in.readList( this.autoReplyList, QuestionDTO.class.getClassLoader() );
    }

    public static final Creator<StoreAutoReplyMsg> CREATOR = new Creator<StoreAutoReplyMsg>() {
        @Override
        public StoreAutoReplyMsg createFromParcel(Parcel source) {
            return new StoreAutoReplyMsg(source);
        }

        @Override
        public StoreAutoReplyMsg[] newArray(int size) {
            return new StoreAutoReplyMsg[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<QuestionDTO> getAutoReplyList() {
        return autoReplyList;
    }

    public void setAutoReplyList(ArrayList<QuestionDTO> autoReplyList) {
        this.autoReplyList = autoReplyList;
    }

    @Override
    public String toString() {
        return "StoreAutoReplyMsg{" +
                "content='" + content + '\'' +
                ", autoReplyList=" + autoReplyList +
                '}';
    }
}
