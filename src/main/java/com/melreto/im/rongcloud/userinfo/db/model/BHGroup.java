package com.melreto.im.rongcloud.userinfo.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An IM group as cached for the conversation UI; id is the group's IM id, groupId the app's group id.
 */
@Entity(tableName = "group")
public class BHGroup {
    @PrimaryKey
    @NonNull
    public String id = "";

    public String name;

    public String portraitUrl;

    public String groupType;

    public Integer memberCount;

    public String alias;

    public String avatarList;

    public String storeId;

    public String groupId;

    public String storeName;

    /** The signed-in user's role in the group ("0" customer). */
    public String userType;

    @ColumnInfo(name = "official")
    public boolean isOfficial;

    public boolean dismiss;

    public BHGroup() {
    }

    @Ignore
    public BHGroup(String id, String name, String portraitUrl) {
        this.id = id;
        this.name = name;
        this.portraitUrl = portraitUrl;
    }
}
