/*
 * Carries a custom service offer as an IM message tagged BH:ServiceMsg, flagged to be counted as
 * unread and persisted. The offer has an id, picture, title, price text, sales count, price key,
 * price type and commodity type. encode writes all eight fields into one UTF-8 JSON object, and
 * the byte[] constructor reads them back by the same keys. The Parcel methods copy them in one
 * fixed order that mixes strings and ints, and setters on a no-argument instance build an outgoing
 * message.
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
 * 储存涉及到自定义服务的自定义信息
 */
@MessageTag(value = "BH:ServiceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ServiceMsg extends MessageContent {

    private static String TAG = "ServiceMsg";
    private String serviceId;//自定义服务Id

    private String servicePic;//商品图片

    private String serviceTitle;//自定义服务标题

    /**
     * Held as text rather than a number, so encode writes it as a JSON string and decode reads it
     * with optString; no numeric rounding happens here.
     */
    private String amount;// 价格

    /**
     * saleNum, priceType and commodityType are primitive ints, always written and read back as 0
     * when absent.
     */
    private int saleNum;// 出售数量

    private String priceKey;

    private int priceType;// 计费类型

    private int commodityType;//商品类型

    @Override
    public byte[] encode() {
        // The eight keys must stay identical to those in the byte[] constructor. String fields
        // left null are dropped from the object and so decode as empty strings.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("serviceId", serviceId);
            jsonObj.put("servicePic", servicePic);
            jsonObj.put("serviceTitle", serviceTitle);
            jsonObj.put("amount", amount);
            jsonObj.put("saleNum", saleNum);
            jsonObj.put("priceKey", priceKey);
            jsonObj.put("priceType", priceType);
            jsonObj.put("commodityType", commodityType);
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
     * optInt also coerces a numeric string, so "3" for saleNum yields 3, and a value it cannot
     * convert yields 0. If the JSON itself fails to parse, the catch logs the error and the fields
     * not yet assigned keep their defaults.
     */
    public ServiceMsg(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            serviceId = jsonObject.optString("serviceId");
            servicePic = jsonObject.optString("servicePic");
            serviceTitle = jsonObject.optString("serviceTitle");
            amount = jsonObject.optString("amount");
            saleNum = jsonObject.optInt("saleNum");
            priceKey = jsonObject.optString("priceKey");
            priceType = jsonObject.optInt("priceType");
            commodityType = jsonObject.optInt("commodityType");
        } catch (Exception e) {
            LogUtils.e(TAG, "OrderMessage parse error:" + e.toString());
        }

    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, string, string, string, int, string, int, int. readFromParcel and
        // the Parcel constructor follow it exactly, so adding a field means changing all three
        // places together.
        dest.writeString(this.serviceId);
        dest.writeString(this.servicePic);
        dest.writeString(this.serviceTitle);
        dest.writeString(this.amount);
        dest.writeInt(this.saleNum);
        dest.writeString(this.priceKey);
        dest.writeInt(this.priceType);
        dest.writeInt(this.commodityType);
    }

    public void readFromParcel(Parcel source) {
        this.serviceId = source.readString();
        this.servicePic = source.readString();
        this.serviceTitle = source.readString();
        this.amount = source.readString();
        this.saleNum = source.readInt();
        this.priceKey = source.readString();
        this.priceType = source.readInt();
        this.commodityType = source.readInt();
    }

    public ServiceMsg() {
    }

    /**
     * Called by CREATOR, and must stay in step with readFromParcel.
     */
    protected ServiceMsg(Parcel in) {
        this.serviceId = in.readString();
        this.servicePic = in.readString();
        this.serviceTitle = in.readString();
        this.amount = in.readString();
        this.saleNum = in.readInt();
        this.priceKey = in.readString();
        this.priceType = in.readInt();
        this.commodityType = in.readInt();
    }

    public static final Creator<ServiceMsg> CREATOR = new Creator<ServiceMsg>() {
        @Override
        public ServiceMsg createFromParcel(Parcel source) {
            return new ServiceMsg(source);
        }

        @Override
        public ServiceMsg[] newArray(int size) {
            return new ServiceMsg[size];
        }
    };

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServicePic() {
        return servicePic;
    }

    public void setServicePic(String servicePic) {
        this.servicePic = servicePic;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    @Override
    public String toString() {
        return "ServiceMsg{" +
                "serviceId='" + serviceId + '\'' +
                ", servicePic='" + servicePic + '\'' +
                ", serviceTitle='" + serviceTitle + '\'' +
                ", amount='" + amount + '\'' +
                ", saleNum=" + saleNum +
                ", priceKey='" + priceKey + '\'' +
                ", priceType=" + priceType +
                ", commodityType=" + commodityType +
                '}';
    }
}
