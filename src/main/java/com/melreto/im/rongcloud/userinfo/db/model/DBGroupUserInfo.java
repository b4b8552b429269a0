/*
 * Pairs a group member row with its user row for a joined query result.
 */
package com.melreto.im.rongcloud.userinfo.db.model;

public class DBGroupUserInfo {
    public BHGroupMember groupMember;
    public BHUser user;
}
