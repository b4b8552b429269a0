/*
 * Carries a need id and a need title as a custom chat message. The IM library turns it into bytes
 * through encode and rebuilds it through the byte-array constructor. Android moves it between
 * components through writeToParcel and CREATOR. Both paths carry the same two strings: the JSON
 * path matches them by key name and the Parcel path by position, and writer and reader must agree
 * on both. The tag flags make the message stored and counted as unread.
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

@MessageTag(value = "BH:ConfirmDemandsMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ConfirmDemandsMsg extends MessageContent {
    private static String TAG = ConfirmDemandsMsg.class.getSimpleName();
    private String needId;
    private String needTitle;

    /**
     * Writes needId then needTitle. readFromParcel and the Parcel constructor read in this same
     * order, so reordering one side swaps the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.needId);
        dest.writeString(this.needTitle);
    }

    public void readFromParcel(Parcel source) {
        this.needId = source.readString();
        this.needTitle = source.readString();
    }

    public ConfirmDemandsMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // A null field is left out of the object because JSONObject.put with a null value removes
        // the key, so only {"needId":"7"} is sent when needTitle is null.
        JSONObject json = new JSONObject();
        try {
            json.put("needId", needId);
            json.put("needTitle", needTitle);
        }catch (JSONException e){
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try{
            return json.toString().getBytes("UTF-8");
        }catch (UnsupportedEncodingException e){
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when the UTF-8 conversion throws; the caller then gets null instead of
        // bytes.
        return null;
    }

    public ConfirmDemandsMsg(byte[] data) {
        try {
            // Null data or malformed JSON throws before either field is set, is caught and logged,
            // and leaves both fields null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optString returns an empty string for an absent key, so a field that was null when
            // encoded arrives here as an empty string, not null.
            needId = jsonObj.optString("needId");
            needTitle = jsonObj.optString("needTitle");

        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected ConfirmDemandsMsg(Parcel in) {
        this.needId = in.readString();
        this.needTitle = in.readString();
    }

    /**
     * Android calls this when unparcelling; createFromParcel goes through the protected
     * constructor, which reads the fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<ConfirmDemandsMsg> CREATOR = new Parcelable.Creator<ConfirmDemandsMsg>() {
        @Override
        public ConfirmDemandsMsg createFromParcel(Parcel source) {
            return new ConfirmDemandsMsg(source);
        }

        @Override
        public ConfirmDemandsMsg[] newArray(int size) {
            return new ConfirmDemandsMsg[size];
        }
    };

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public String getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(String needTitle) {
        this.needTitle = needTitle;
    }

    @Override
    public String toString() {
        return "NeedMsg{" +
                "needId='" + needId + '\'' +
                ", needTitle='" + needTitle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
