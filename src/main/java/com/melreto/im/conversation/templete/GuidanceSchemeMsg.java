/*
 * Carries a scheme id, a content text and a scheme title as a custom chat message that is stored
 * and counted as unread. encode serialises the three strings as UTF-8 JSON keyed by field name,
 * and the byte-array constructor parses them back. writeToParcel, readFromParcel and the CREATOR
 * carry the same values through a Parcel in the order schemeId, content, schemeTitle.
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

@MessageTag(value = "BH:GuidanceSchemeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GuidanceSchemeMsg extends MessageContent {
    private static String TAG = GuidanceSchemeMsg.class.getSimpleName();
    private String schemeId;
    private String content;
    private String schemeTitle;

    /**
     * The writers and readers are positional. Both readers must follow schemeId, content,
     * schemeTitle exactly, or content and title are swapped without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeId);
        dest.writeString(this.content);
        dest.writeString(this.schemeTitle);
    }

    public void readFromParcel(Parcel source) {
        this.schemeId = source.readString();
        this.content = source.readString();
        this.schemeTitle = source.readString();
    }

    public GuidanceSchemeMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // Keys are read back by name, so their order in the output does not matter. A null field
        // is omitted because put with null removes its key.
        JSONObject json = new JSONObject();
        try {
            json.put("schemeId", schemeId);
            json.put("content", content);
            json.put("schemeTitle", schemeTitle);
        }catch (JSONException e){
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try{
            return json.toString().getBytes("UTF-8");
        }catch (UnsupportedEncodingException e){
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Returned only when the UTF-8 conversion throws.
        return null;
    }

    public GuidanceSchemeMsg(byte[] data) {
        try {
            // Parsing happens before any assignment, so a failure, including null data, leaves all
            // three fields null. Missing keys give empty strings instead.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            this.schemeId = jsonObj.optString("schemeId");
            this.content = jsonObj.optString("content");
            this.schemeTitle = jsonObj.optString("schemeTitle");

        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected GuidanceSchemeMsg(Parcel in) {
        this.schemeId = in.readString();
        this.content = in.readString();
        this.schemeTitle = in.readString();
    }

    /**
     * Android calls createFromParcel when unparcelling, which reads through the protected
     * constructor in writeToParcel's order.
     */
    public static final Parcelable.Creator<GuidanceSchemeMsg> CREATOR = new Parcelable.Creator<GuidanceSchemeMsg>() {
        @Override
        public GuidanceSchemeMsg createFromParcel(Parcel source) {
            return new GuidanceSchemeMsg(source);
        }

        @Override
        public GuidanceSchemeMsg[] newArray(int size) {
            return new GuidanceSchemeMsg[size];
        }
    };

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSchemeTitle() {
        return schemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
    }

    @Override
    public String toString() {
        return "GuidanceSchemeMsg{" +
                "schemeId='" + schemeId + '\'' +
                ", content='" + content + '\'' +
                ", schemeTitle='" + schemeTitle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
