/*
 * Carries an order id, a commodity picture, a commodity title and an order type as a custom chat
 * message that is stored and counted as unread. encode serialises the four strings as UTF-8 JSON
 * for the IM library, and the byte-array constructor parses them back by the same key names.
 * writeToParcel, readFromParcel and the CREATOR move the same four values through an Android
 * Parcel in one fixed order. All four values are plain strings, and the order type is not checked
 * against any set of allowed values.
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

@MessageTag(value = "BH:GiftPackageMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftPackageMsg extends MessageContent {
    private static String TAG = GiftPackageMsg.class.getSimpleName();
    private String orderId;
    private String commodityPic;
    private String commodityTitle;
    private String orderType;

    /**
     * The order here is orderId, commodityPic, commodityTitle, orderType. readFromParcel and the
     * Parcel constructor read positionally in the same sequence, so adding a field means changing
     * all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.commodityPic);
        dest.writeString(this.commodityTitle);
        dest.writeString(this.orderType);
    }

    public void readFromParcel(Parcel source) {
        this.orderId = source.readString();
        this.commodityPic = source.readString();
        this.commodityTitle = source.readString();
        this.orderType = source.readString();
    }

    public GiftPackageMsg() {
    }

    /**
     * 将消息内容转换为字节数组
     */
    @Override
    public byte[] encode() {
        // Null fields drop out of the JSON because put with a null value removes the key. The
        // decoder then fills them with empty strings, so null does not survive a round trip.
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("commodityPic", commodityPic);
            json.put("commodityTitle", commodityTitle);
            json.put("orderType", orderType);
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

    /**
     * The whole body is one try block. If data is null or is not a JSON object, the exception is
     * logged and all four fields stay null, rather than only some of them being set.
     */
    public GiftPackageMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optString also turns a non-string value into its text, so an orderType sent as the
            // number 2 is stored as the string 2.
            orderId = jsonObj.optString("orderId");
            commodityPic = jsonObj.optString("commodityPic");
            commodityTitle = jsonObj.optString("commodityTitle");
            orderType = jsonObj.optString("orderType");

        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }
    }

    protected GiftPackageMsg(Parcel in) {
        this.orderId = in.readString();
        this.commodityPic = in.readString();
        this.commodityTitle = in.readString();
        this.orderType = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays; it
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<GiftPackageMsg> CREATOR = new Parcelable.Creator<GiftPackageMsg>() {
        @Override
        public GiftPackageMsg createFromParcel(Parcel source) {
            return new GiftPackageMsg(source);
        }

        @Override
        public GiftPackageMsg[] newArray(int size) {
            return new GiftPackageMsg[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public String toString() {
        return "GiftPackageMsg{" +
                "orderId='" + orderId + '\'' +
                ", commodityPic='" + commodityPic + '\'' +
                ", commodityTitle='" + commodityTitle + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
