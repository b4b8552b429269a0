// Stand-in for RongCloud's ReferenceMessage (RC:ReferenceMsg): a reply that quotes an earlier message.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String userId;
    private MessageContent referMsg;
    private String editSendText;

    public ReferenceMessage() {
    }

    public ReferenceMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = o.optString("referMsgUserId");
            editSendText = o.optString("content");
            String objName = o.optString("objName", null);
            if (objName != null) referMsg = RongIMClient.decode(objName, o.optString("referMsg").getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    public static ReferenceMessage obtainMessage(String userId, MessageContent referMsg) {
        ReferenceMessage m = new ReferenceMessage();
        m.userId = userId;
        m.referMsg = referMsg;
        return m;
    }

    public String getUserId() {
        return userId;
    }

    public MessageContent getReferenceContent() {
        return referMsg;
    }

    public String getEditSendText() {
        return editSendText;
    }

    public void setEditSendText(String editSendText) {
        this.editSendText = editSendText;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = new JSONObject().put("referMsgUserId", userId).put("content", editSendText);
            if (referMsg != null) {
                o.put("objName", RongIMClient.objectNameOf(referMsg));
                o.put("referMsg", new String(referMsg.encode(), StandardCharsets.UTF_8));
            }
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        public ReferenceMessage createFromParcel(android.os.Parcel in) {
            return new ReferenceMessage(in.createByteArray());
        }

        public ReferenceMessage[] newArray(int size) {
            return new ReferenceMessage[size];
        }
    };
}
