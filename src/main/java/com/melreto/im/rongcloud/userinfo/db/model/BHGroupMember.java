package com.melreto.im.rongcloud.userinfo.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A member of an IM group: groupId is the group's IM id, userId the member's user id, rongUid the member's IM id.
 */
@Entity(tableName = "group_member")
public class BHGroupMember {
    @NonNull
    @ColumnInfo(name = "group_id")
    public String groupId = "";

    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId = "";

    @ColumnInfo(name = "member_name")
    public String memberName;

    public String avatar;

    public String rongGid;

    @PrimaryKey
    @NonNull
    public String rongUid = "";

    public String extra;

    public String tagId;

    public String tagName;

    public String userType;

    public BHGroupMember() {
    }

    @Ignore
    public BHGroupMember(String groupId, String userId, String memberName) {
        this.groupId = groupId;
        this.userId = userId;
        this.memberName = memberName;
    }
}
