/*
 * Flat data holder for a user's role within a company: role, department, grade and company names
 * and ids, group size limits, several flags and some lists of names. Every field has a plain
 * getter and setter that stores or returns the value as given, with no checks or conversions.
 * toString prints all 23 fields.
 */
package com.melreto.entity.user;

import java.util.List;

public class UserRoleDTO {


    private String newRoleName;
    private String deptName;
    private String gradeName;
    /**
     * Kept as a String rather than a boolean, like isFriends, canApply and isSameCompany. This
     * class never parses these values, so whatever text is set is returned unchanged.
     */
    private String isCurrentCompany;
    /**
     * A primitive int, so an unset role id reads as 0 rather than null; companyId,
     * groupMemberMaxNum and groupAdminMaxNum behave the same way.
     */
    private int roleId;
    /**
     * A primitive boolean that defaults to false, like canRemoveCompany; it is read through
     * isIsCommunication and written through setIsCommunication.
     */
    private boolean isCommunication;
    private String companyName;
    private String isFriends;
    /**
     * A String, unlike companyId, which is an int; the two ids are set separately and never
     * checked against each other.
     */
    private String deptId;
    private int groupMemberMaxNum;
    private boolean canRemoveCompany;
    private String currentDeptName;
    private String canApply;
    private int companyId;
    private String isSameCompany;
    /**
     * A single String that sits beside the list in oriParentNames; this class never derives one
     * from the other, so the two can hold different contents.
     */
    private String parentNames;
    private String roleGrade;
    private String roleName;
    private int groupAdminMaxNum;
    private String gradeCode;
    /**
     * The list is stored and returned by reference, as are spotList and oriNewRoleNames, so
     * changes a caller makes to a returned list show up here.
     */
    private List<String> oriParentNames;
    /**
     * Declared with a wildcard, so callers can read its elements only as Object and cannot add
     * anything but null through the getter's type.
     */
    private List<?> spotList;
    /**
     * Set independently of newRoleName; nothing here keeps the two in step.
     */
    private List<String> oriNewRoleNames;

    public String getNewRoleName() {
        return newRoleName;
    }

    public void setNewRoleName(String newRoleName) {
        this.newRoleName = newRoleName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getIsCurrentCompany() {
        return isCurrentCompany;
    }

    public void setIsCurrentCompany(String isCurrentCompany) {
        this.isCurrentCompany = isCurrentCompany;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public boolean isIsCommunication() {
        return isCommunication;
    }

    public void setIsCommunication(boolean isCommunication) {
        this.isCommunication = isCommunication;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public int getGroupMemberMaxNum() {
        return groupMemberMaxNum;
    }

    public void setGroupMemberMaxNum(int groupMemberMaxNum) {
        this.groupMemberMaxNum = groupMemberMaxNum;
    }

    public boolean isCanRemoveCompany() {
        return canRemoveCompany;
    }

    public void setCanRemoveCompany(boolean canRemoveCompany) {
        this.canRemoveCompany = canRemoveCompany;
    }

    public String getCurrentDeptName() {
        return currentDeptName;
    }

    public void setCurrentDeptName(String currentDeptName) {
        this.currentDeptName = currentDeptName;
    }

    public List<String> getOriParentNames() {
        return oriParentNames;
    }

    public void setOriParentNames(List<String> oriParentNames) {
        this.oriParentNames = oriParentNames;
    }

    public String getCanApply() {
        return canApply;
    }

    public void setCanApply(String canApply) {
        this.canApply = canApply;
    }

    public List<?> getSpotList() {
        return spotList;
    }

    public void setSpotList(List<?> spotList) {
        this.spotList = spotList;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getIsSameCompany() {
        return isSameCompany;
    }

    public void setIsSameCompany(String isSameCompany) {
        this.isSameCompany = isSameCompany;
    }

    public String getParentNames() {
        return parentNames;
    }

    public void setParentNames(String parentNames) {
        this.parentNames = parentNames;
    }

    public String getRoleGrade() {
        return roleGrade;
    }

    public void setRoleGrade(String roleGrade) {
        this.roleGrade = roleGrade;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getGroupAdminMaxNum() {
        return groupAdminMaxNum;
    }

    public void setGroupAdminMaxNum(int groupAdminMaxNum) {
        this.groupAdminMaxNum = groupAdminMaxNum;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public List<String> getOriNewRoleNames() {
        return oriNewRoleNames;
    }

    public void setOriNewRoleNames(List<String> oriNewRoleNames) {
        this.oriNewRoleNames = oriNewRoleNames;
    }

    @Override
    public String toString() {
        // The field order differs from the declaration order: oriParentNames follows
        // currentDeptName, and spotList follows canApply. Each list prints through its own
        // toString, and null fields print as null.
        return "UserRoleDTO{" +
                "newRoleName='" + newRoleName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", isCurrentCompany='" + isCurrentCompany + '\'' +
                ", roleId=" + roleId +
                ", isCommunication=" + isCommunication +
                ", companyName='" + companyName + '\'' +
                ", isFriends='" + isFriends + '\'' +
                ", deptId='" + deptId + '\'' +
                ", groupMemberMaxNum=" + groupMemberMaxNum +
                ", canRemoveCompany=" + canRemoveCompany +
                ", currentDeptName='" + currentDeptName + '\'' +
                ", oriParentNames=" + oriParentNames +
                ", canApply='" + canApply + '\'' +
                ", spotList=" + spotList +
                ", companyId=" + companyId +
                ", isSameCompany='" + isSameCompany + '\'' +
                ", parentNames='" + parentNames + '\'' +
                ", roleGrade='" + roleGrade + '\'' +
                ", roleName='" + roleName + '\'' +
                ", groupAdminMaxNum=" + groupAdminMaxNum +
                ", gradeCode='" + gradeCode + '\'' +
                ", oriNewRoleNames=" + oriNewRoleNames +
                '}';
    }
}
