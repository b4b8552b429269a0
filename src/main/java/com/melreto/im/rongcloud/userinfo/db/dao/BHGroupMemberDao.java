package com.melreto.im.rongcloud.userinfo.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;

import java.util.List;

/**
 * Cached members of IM groups: group_id is the group's IM id, user_id the member's user id and rongUid the member's
 * IM id.
 */
@Dao
public interface BHGroupMemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupMembers(List<BHGroupMember> members);

    /** The member by IM id. */
    @Query("SELECT * FROM group_member WHERE group_id = :groupId AND rongUid = :userId")
    BHGroupMember getGroupMember(String groupId, String userId);

    /** The member by user id. */
    @Query("SELECT * FROM group_member WHERE group_id = :groupId AND user_id = :userId")
    BHGroupMember getGroupMemberV2(String groupId, String userId);

    @Query("DELETE FROM group_member WHERE group_id = :groupId")
    void removeGroupAllMember(String groupId);

    @Query("SELECT * FROM group_member WHERE group_id = :groupId")
    LiveData<List<BHGroupMember>> getGroupAllMembers(String groupId);
}
