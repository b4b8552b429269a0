// Stand-in for RongCloud's LocationMessage (RC:LBSMsg): a place with its coordinates.
package io.rong.imlib.location.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * This stub leaves out some members of IMLib's LocationMessage, such as the map thumbnail.
 */
@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED)
public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;

    public LocationMessage() {
    }

    public LocationMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            lat = o.optDouble("latitude");
            lng = o.optDouble("longitude");
            poi = o.optString("poi");
        } catch (Exception ignored) {
        }
    }

    public String getPoi() {
        return poi;
    }

    @Override
    public byte[] encode() {
        try {
            // Only latitude, longitude and poi are written here, while IMLib's LocationMessage
            // also sends a Base64 map thumbnail in its content field.
            return new JSONObject().put("latitude", lat).put("longitude", lng).put("poi", poi).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        public LocationMessage createFromParcel(Parcel in) {
            return new LocationMessage(in.createByteArray());
        }

        public LocationMessage[] newArray(int size) {
            return new LocationMessage[size];
        }
    };
}
