/*
 * Holds the basic details of one user: ids for the user, the store and communication, a name and
 * avatar, a tag id and name, a user type and a follow flag. Every value is a String except the
 * follow flag.
 */
package com.melreto.entity.im;

public class BasicUserDTO {
    private String userId;
    private String name;
    private String avatar;
    private String storeId;
    private String communicationId;
    private String tagId;
    private String tagName;
    private String userType;
    /**
     * Primitive boolean, false until set; getIsFollow names the bean property "isFollow". The
     * eight-argument constructor does not take it, so it stays false after that constructor too.
     */
    private boolean isFollow;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Leaves every string field null and isFollow false.
     */
    public BasicUserDTO() {
    }

    /**
     * Sets the eight string fields in the order listed; since all are Strings, swapped arguments
     * still compile, so callers must keep this order.
     */
    public BasicUserDTO(String userId, String name, String avatar, String storeId, String communicationId,
                        String tagId, String tagName, String userType) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.storeId = storeId;
        this.communicationId = communicationId;
        this.tagId = tagId;
        this.tagName = tagName;
        this.userType = userType;
    }
}
