/*
 * Plain holder for a group's details and its members, read and written only through getters and
 * setters, with no checks or derived values. Every String and the list start null, and
 * currentUserInGroup starts false.
 */
package com.melreto.entity.salon;

import com.melreto.entity.im.BasicUserDTO;

import java.util.List;

public class SalonGroupInfoDTO {
    private String groupId;
    private String groupName;
    private String communicationId;
    /**
     * Stores the list reference it is given without copying it, and nothing ties it to
     * groupMemberNum.
     */
    private List<BasicUserDTO> groupMemberList;
    /**
     * A String set separately from groupMemberList, so nothing here keeps it equal to that list's
     * size; for example, a three-member list can sit beside a count of "120".
     */
    private String groupMemberNum;
    private String industryName;
    private String des;
    /**
     * Primitive, so an object that never had it set reads false rather than null.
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

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public List<BasicUserDTO> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<BasicUserDTO> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public String getGroupMemberNum() {
        return groupMemberNum;
    }

    public void setGroupMemberNum(String groupMemberNum) {
        this.groupMemberNum = groupMemberNum;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isCurrentUserInGroup() {
        return currentUserInGroup;
    }

    public void setCurrentUserInGroup(boolean currentUserInGroup) {
        this.currentUserInGroup = currentUserInGroup;
    }
}
