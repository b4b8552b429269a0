/*
 * Carries a need id, a need picture and a need title as a custom chat message that is stored and
 * counted as unread. The three strings go out as UTF-8 JSON from encode and come back by key name
 * in the byte-array constructor. The Parcel path writes and reads them in the order needId,
 * needPic, needTitle through writeToParcel, readFromParcel and the CREATOR.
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

/**
 * 需求消息体
 **/
@MessageTag(value = "BH:NeedMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NeedMsg extends MessageContent {
    private static String TAG = NeedMsg.class.getSimpleName();
    private String needId;
    private String needPic;
    private String needTitle;

    /**
     * Both readers consume strings positionally in this exact order; a mismatch puts the picture
     * value into the title or id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.needId);
        dest.writeString(this.needPic);
        dest.writeString(this.needTitle);
    }

    public void readFromParcel(Parcel source) {
        this.needId = source.readString();
        this.needPic = source.readString();
        this.needTitle = source.readString();
    }

    public NeedMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // For needId 5, needPic null and needTitle Sofa the bytes are
        // {"needId":"5","needTitle":"Sofa"}, because put with a null value removes the key.
        JSONObject json = new JSONObject();
        try {
            json.put("needId", needId);
            json.put("needPic", needPic);
            json.put("needTitle", needTitle);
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

    public NeedMsg(byte[] data) {
        try {
            // A null array or non-object JSON fails before any field is assigned, so the catch
            // leaves all three fields null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Missing keys come back as empty strings, so a needPic omitted during encoding
            // decodes to an empty string rather than null.
            needId = jsonObj.optString("needId");
            needPic = jsonObj.optString("needPic");
            needTitle = jsonObj.optString("needTitle");

        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected NeedMsg(Parcel in) {
        this.needId = in.readString();
        this.needPic = in.readString();
        this.needTitle = in.readString();
    }

    /**
     * Android uses this to rebuild NeedMsg from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<NeedMsg> CREATOR = new Parcelable.Creator<NeedMsg>() {
        @Override
        public NeedMsg createFromParcel(Parcel source) {
            return new NeedMsg(source);
        }

        @Override
        public NeedMsg[] newArray(int size) {
            return new NeedMsg[size];
        }
    };

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public String getNeedPic() {
        return needPic;
    }

    public void setNeedPic(String needPic) {
        this.needPic = needPic;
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
                ", needPic='" + needPic + '\'' +
                ", needTitle='" + needTitle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
