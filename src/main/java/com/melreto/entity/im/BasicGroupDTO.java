/*
 * Mutable data holder for a chat group: ids, name, avatar, member count and member list,
 * description, group type, linked store fields, the current user's role in the group, and an
 * official flag. Each field has a plain getter and setter with no validation, so values stay
 * exactly as whatever fills the object set them. The member count is stored apart from the member
 * list, and nothing here keeps the two in step. toString renders every field and quotes the
 * strings, which suits logging.
 */
package com.melreto.entity.im;

import java.util.List;

public class BasicGroupDTO {
    private String groupId;
    private String groupName;
    private String communicationId;
    //群成员数目
    private int groupMemberNum;
    private String groupAvatar;
    /**
     * 聊天分组，社群聊天
     */
    private String groupType;
    /**
     * Getter and setter pass the same list reference through, so changes made to that list
     * elsewhere show up here too.
     */
    private List<BasicUserDTO> groupMemberList;
    private String des;

    /**
     * 店铺id
     */
    private String storeId;
    /**
     * 店铺名称
     */
    private String storeName;

    /**
     * 店铺logo
     */
    private String storeLogo;

    /**
     * 当前用户在群中的身份
     */
    private String currentUserType;

    /**
     * The official flag is reached only through this pair; the class has only the default
     * constructor, so no constructor sets it.
     */
    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    /**
     * Declared after its accessors; it defaults to false until setOfficial is called.
     */
    private boolean official;

    public String getCurrentUserType() {
        return currentUserType;
    }

    public void setCurrentUserType(String currentUserType) {
        this.currentUserType = currentUserType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }


    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupMemberNum() {
        return groupMemberNum;
    }

    public void setGroupMemberNum(int groupMemberNum) {
        this.groupMemberNum = groupMemberNum;
    }

    public List<BasicUserDTO> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<BasicUserDTO> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    /**
     * String concatenation calls the list's own toString, which formats each BasicUserDTO member;
     * a null list prints as null.
     */
    @Override
    public String toString() {
        return "BasicGroupDTO{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", communicationId='" + communicationId + '\'' +
                ", groupMemberNum=" + groupMemberNum +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupType='" + groupType + '\'' +
                ", groupMemberList=" + groupMemberList +
                ", des='" + des + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", currentUserType='" + currentUserType + '\'' +
                ", official=" + official +
                '}';
    }
}
