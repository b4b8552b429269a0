/*
 * A Room entity in the tb_message_record table records one chat message: conversation target,
 * sender, time, conversation type, content, message type and a date string. Rows are built through
 * the static obtain factory, which fills every field except tid. It also derives yearToDate from
 * sentTime, so one message's records can be grouped by calendar day.
 */
package com.melreto.im.rongcloud.userinfo.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.melreto.base.utils.date.DateUtils;

/**
 * A row is identified by all three key columns together, so two messages from the same sender in
 * the same conversation stay separate rows when their messageId values differ.
 */
@Entity(tableName = "tb_message_record", primaryKeys = {"targetId", "senderUserId", "messageId"})
public class MessageRecordModel {

    // tid is a plain column outside the primary key; obtain never sets it, so it stays 0 unless
    // setTid is called.
    private long tid;

    /**
     * 目标id(会话id)
     */
    @NonNull
    private String targetId = "";

    /**
     * 发送者id(个人id)
     */
    @NonNull
    private String senderUserId = "";

    /**
     * 发送时间
     */
    private long sentTime;

    /**
     * 会话类型  （个人，群组等）
     */
    private String conversationType;

    // Third part of the composite primary key, stored as an int.
    private int messageId;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 消息类型  （文字，语音，图片等）
     */
    private String objectName;

    /**
     * 字符串型的年月日
     */
    private String yearToDate;


    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getYearToDate() {
        return yearToDate;
    }

    public void setYearToDate(String yearToDate) {
        this.yearToDate = yearToDate;
    }

    @Override
    public String toString() {
        return "TssMessageRecordModel{" +
                "tid=" + tid +
                ", targetId='" + targetId + '\'' +
                ", senderUserId='" + senderUserId + '\'' +
                ", sentTime=" + sentTime +
                ", conversationType='" + conversationType + '\'' +
                ", messageId=" + messageId +
                ", messageContent='" + messageContent + '\'' +
                ", objectName='" + objectName + '\'' +
                ", yearToDate='" + yearToDate + '\'' +
                '}';
    }
    // lastMessage becomes messageContent. targetId and senderUserId replace the non-null defaults,
    // so they must not be null for the record to be stored.
    public static MessageRecordModel obtain(String targetId, String senderUserId, String conversationType, String lastMessage, int messageId, long sentTime, String objectName) {
        MessageRecordModel record = new MessageRecordModel();
        record.setTargetId(targetId);
        record.setSenderUserId(senderUserId);
        record.setConversationType(conversationType);
        record.setMessageContent(lastMessage);
        record.setMessageId(messageId);
        record.setSentTime(sentTime);
        record.setObjectName(objectName);
        // yearToDate is worked out only here, so a later setSentTime call does not update it;
        // callers who change the time must also call setYearToDate to keep the two in step.
        record.setYearToDate(DateUtils.parseLongToYMDTime(sentTime));
        return record;
    }
}
