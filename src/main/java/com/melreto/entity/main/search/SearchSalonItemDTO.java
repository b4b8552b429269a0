/*
 * Describes one group returned by search: its id, name, des text, member count, communication id
 * and whether the current user belongs to it.
 */
package com.melreto.entity.main.search;

public class SearchSalonItemDTO {
    private String groupId;
    private String groupName;
    private String des;
    /**
     * A primitive int, so a missing member count reads 0.
     */
    private int groupMemberNum;
    private String communicationId;
    /**
     * Read through two getters, getCurrentUserInGroup and isCurrentUserInGroup. Both return this
     * same field, so either can be used and they never differ.
     */
    private boolean currentUserInGroup;

    public String getGroupId() {
        return groupId;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getGroupMemberNum() {
        return groupMemberNum;
    }

    public void setGroupMemberNum(int groupMemberNum) {
        this.groupMemberNum = groupMemberNum;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public boolean getCurrentUserInGroup() {
        return currentUserInGroup;
    }

    public void setCurrentUserInGroup(boolean currentUserInGroup) {
        this.currentUserInGroup = currentUserInGroup;
    }

    public boolean isCurrentUserInGroup() {
        return currentUserInGroup;
    }
}
