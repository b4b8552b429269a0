/*
 * A Room entity stored in the "user" table and keyed by the string id holds one chat user's
 * profile: name, alias, portrait address and extra, plus storeId and userId. Every constructor
 * except the no-argument one is marked @Ignore, so Room builds rows through that one and fills the
 * public fields directly. The other constructors let application code build a user from raw values
 * or copy one from a RongCloud UserInfo.
 */
package com.melreto.im.rongcloud.userinfo.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import io.rong.imlib.model.UserInfo;

@Entity(tableName = "user")
public class BHUser {

    /**
     * 用户的 id
     */
    @PrimaryKey
    @NonNull
    public String id = "";

    /**
     * 用户名
     */
    public String name;

    /**
     * 用户别名
     */
    public String alias;

    /**
     * 用户头像地址
     */
    public String portraitUrl;

    /**
     * Only the UserInfo constructor fills this field; the other constructors leave it null.
     */
    public String extra;

    /**
     * 所属代理商编号
     */
    public String storeId;

    /**
     * 代理商的员工id
     */
    public String userId;

    /**
     * Room reads rows through this constructor and then assigns the public fields, so id keeps its
     * initial value only until the row's key is set.
     */
    public BHUser() {
    }

    /**
     * 构造函数。
     *
     * @param id          用户 Id
     * @param name        用户名称
     * @param portraitUrl 用户头像的 URL 地址，为 null 时不设置。
     */
    @Ignore
    public BHUser(String id, String name, String portraitUrl) {
        // This replaces the field's initial value, so callers must pass a non-null id for the row
        // to meet the NonNull primary key when it is stored.
        this.id = id;
        this.name = name;
        if (portraitUrl != null) {
            this.portraitUrl = portraitUrl;
        }
    }

    /**
     * 构造函数。
     *
     * @param id          用户 Id
     * @param name        用户名称
     * @param portraitUrl 用户头像的 URL 地址。
     * @param storeId     所属代理商编号
     * @param userId      代理商用户id
     */
    @Ignore
    public BHUser(String id, String name, String portraitUrl, String storeId, String userId) {
        // Sets both storeId and userId, while alias and extra stay null.
        this.id = id;
        this.name = name;
        this.portraitUrl = portraitUrl;
        this.storeId = storeId;
        this.userId = userId;
    }

    /**
     * 构造函数。
     *
     * @param id          用户 Id
     * @param name        用户名称
     * @param portraitUrl 用户头像的 URL 地址。
     * @param storeId     所属代理商编号
     */
    @Ignore
    public BHUser(String id, String name, String portraitUrl, String storeId) {
        // Same as the five-argument form, but userId stays null.
        this.id = id;
        this.name = name;
        this.portraitUrl = portraitUrl;
        this.storeId = storeId;
    }

    @Ignore
    public BHUser(UserInfo userInfo) {
        // userInfo must not be null, since its getters are called directly; storeId and userId are
        // not copied and stay null.
        this.id = userInfo.getUserId();
        this.name = userInfo.getName();
        this.alias = userInfo.getAlias();
        // The portrait Uri is turned into a string only when one is present; otherwise portraitUrl
        // stays null.
        if (userInfo.getPortraitUri() != null) {
            this.portraitUrl = userInfo.getPortraitUri().toString();
        }
        this.extra = userInfo.getExtra();

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every field, id included, which helps when comparing a cached row with the server
     * copy.
     */
    @Override
    public String toString() {
        return "BHUser{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", extra='" + extra + '\'' +
                ", storeId='" + storeId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
