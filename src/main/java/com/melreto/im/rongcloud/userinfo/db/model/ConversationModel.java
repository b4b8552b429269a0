/*
 * Describes one row of the Room table tb_conversation as a plain bean. Every column sits in a
 * private field, which Room reads and writes through the matching public getter and setter because
 * it cannot reach private fields directly. The pair tid and uid together form the primary key, so
 * two rows may share a target as long as their uid differs. Apart from the key and memberCount,
 * every column is a nullable String, so callers must handle null for any value never set.
 */
package com.melreto.im.rongcloud.userinfo.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A cached conversation row: targetId is the conversation's IM id, userId the sender of its last message; times
 * and the top flag ("1"/"0") are kept as text.
 */
@Entity(tableName = "tb_conversation", primaryKeys = {"tid", "uid"})
public class ConversationModel {
    // Both key columns are NonNull and start as the empty string, so a freshly built instance
    // never carries a null key. A row whose key is left unset still has a valid key of two empty
    // strings, which it shares with any other row left unset.
    @NonNull
    @ColumnInfo(name = "tid")
    private String targetId = "";
    @NonNull
    @ColumnInfo(name = "uid")
    private String userId = "";
    private String storeId;
    private String conversationTitle;
    private String portrait;
    private String lastMessageTime;
    private String lastMessage;
    private String objectName;
    private String extra;
    private String isTop;
    private String label;
    private String groupNickName;
    // This is a primitive int, so the column cannot hold null and an unset count reads back as 0,
    // unlike the other non-key columns.
    private int memberCount;
    private String groupType;
    private String groupId;
    private String conversationType;
    private String searchWord;

    @NonNull
    public String getTargetId() {
        return targetId;
    }

    // Callers must pass a non-null value here, because the field backs a NonNull primary-key
    // column.
    public void setTargetId(@NonNull String targetId) {
        this.targetId = targetId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    // Nothing in this class derives searchWord from the other fields, so it stays null until a
    // caller sets it.
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
