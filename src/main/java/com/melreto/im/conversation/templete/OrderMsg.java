/*
 * Carries four order fields (id, picture, title and type) as a custom IM message tagged
 * BH:OrderMsg, flagged to be counted as unread and persisted. encode writes the fields into a
 * UTF-8 JSON object, and the byte[] constructor reads the same keys back. writeToParcel,
 * readFromParcel and the Parcel constructor move the same fields between processes in one fixed
 * order. The no-argument constructor and the setters build an outgoing message.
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
 * 储存涉及到订单的信息
 */
@MessageTag(value = "BH:OrderMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrderMsg extends MessageContent {

    private static String TAG = "OrderMsg";
    private String orderId;//订单Id

    private String commodityPic;//商品图片

    private String commodityTitle;//商品标题

    private String orderType;//订单类型

    @Override
    public byte[] encode() {
        // Keys here must match those read in the byte[] constructor. A null field is dropped from
        // the object by JSONObject.put, so it decodes as an empty string rather than null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("orderId", orderId);
            jsonObj.put("commodityPic", commodityPic);
            jsonObj.put("commodityTitle", commodityTitle);
            jsonObj.put("orderType", orderType);
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // The charset name is fixed, so the null return below is reached only if converting to
            // UTF-8 throws.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Decodes what encode produced, and missing keys become empty strings through optString. On
     * null data or malformed JSON the exception is caught and logged. Fields assigned before the
     * failure keep their values and the rest stay null.
     */
    public OrderMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            orderId = jsonObject.optString("orderId");
            commodityPic = jsonObject.optString("commodityPic");
            commodityTitle = jsonObject.optString("commodityTitle");
            orderType = jsonObject.optString("orderType");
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
        // readFromParcel and the Parcel constructor must read in exactly this write order, because
        // a Parcel carries no field names.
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

    public OrderMsg() {
    }

    protected OrderMsg(Parcel in) {
        this.orderId = in.readString();
        this.commodityPic = in.readString();
        this.commodityTitle = in.readString();
        this.orderType = in.readString();
    }

    /**
     * Lets Android rebuild the message from a Parcel through the protected constructor.
     */
    public static final Creator<OrderMsg> CREATOR = new Creator<OrderMsg>() {
        @Override
        public OrderMsg createFromParcel(Parcel source) {
            return new OrderMsg(source);
        }

        @Override
        public OrderMsg[] newArray(int size) {
            return new OrderMsg[size];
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
        return "OrderMsg{" +
                "orderId='" + orderId + '\'' +
                ", commodityPic='" + commodityPic + '\'' +
                ", commodityTitle='" + commodityTitle + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }
}
