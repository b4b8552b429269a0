/*
 * Carries an integer activity type plus an activity id, name, logo and content text as a custom
 * chat message that is stored and counted as unread. encode writes the five values as UTF-8 JSON
 * keyed by field name. The byte-array constructor reads them back, taking the type with optInt and
 * the rest with optString. The Parcel path writes the int first and then the four strings, and
 * readFromParcel and the Parcel constructor read them back in that order. The type is the only
 * non-string field, so it is the only one never left out of the JSON.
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

@MessageTag(value = "BH:OperateActivityMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OperateActivityMsg extends MessageContent {
    private static String TAG = OperateActivityMsg.class.getSimpleName();
    /**
     * As a primitive it defaults to 0 and is never null, so encode always writes it, even when it
     * was never set.
     */
    private int activityType;
    private String operateActivityId;
    private String activityName;
    private String activityLogo;
    private String content;

    /**
     * The int must stay first. Reading a string where the int was written, or the reverse,
     * misaligns every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activityType);
        dest.writeString(this.operateActivityId);
        dest.writeString(this.activityName);
        dest.writeString(this.activityLogo);
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.activityType = source.readInt();
        this.operateActivityId = source.readString();
        this.activityName = source.readString();
        this.activityLogo = source.readString();
        this.content = source.readString();
    }

    public OperateActivityMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // For activityType 3 and activityLogo null, the output holds "activityType":3 and has no
        // activityLogo key, because put with null removes the key.
        JSONObject json = new JSONObject();
        try {
            json.put("activityType", activityType);
            json.put("operateActivityId", operateActivityId);
            json.put("activityName", activityName);
            json.put("activityLogo", activityLogo);
            json.put("content", content);
        }catch (JSONException e){
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try{
            return json.toString().getBytes("UTF-8");
        }catch (UnsupportedEncodingException e){
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    public OperateActivityMsg(byte[] data) {
        try {
            // One try block covers parsing and assignment: null data or invalid JSON leaves the
            // strings null and activityType 0.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optInt gives 0 for a missing key and also converts a numeric string, so "4" becomes
            // 4 and "4.9" becomes 4; a non-numeric string also yields 0.
            activityType = jsonObj.optInt("activityType");
            operateActivityId = jsonObj.optString("operateActivityId");
            activityName = jsonObj.optString("activityName");
            activityLogo = jsonObj.optString("activityLogo");
            content = jsonObj.optString("content");

        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected OperateActivityMsg(Parcel in) {
        this.activityType = in.readInt();
        this.operateActivityId = in.readString();
        this.activityName = in.readString();
        this.activityLogo = in.readString();
        this.content = in.readString();
    }

    /**
     * Used by Android to rebuild instances and typed arrays; createFromParcel reads through the
     * protected constructor.
     */
    public static final Parcelable.Creator<OperateActivityMsg> CREATOR = new Parcelable.Creator<OperateActivityMsg>() {
        @Override
        public OperateActivityMsg createFromParcel(Parcel source) {
            return new OperateActivityMsg(source);
        }

        @Override
        public OperateActivityMsg[] newArray(int size) {
            return new OperateActivityMsg[size];
        }
    };

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getOperateActivityId() {
        return operateActivityId;
    }

    public void setOperateActivityId(String operateActivityId) {
        this.operateActivityId = operateActivityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "OperateActivityMsg{" +
                "activityType=" + activityType +
                ", operateActivityId='" + operateActivityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", activityLogo='" + activityLogo + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * Returns 0 because the Parcel holds only an int and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
