/*
 * Declares Room access to the user table: lookups by id, limited or full lists, some as LiveData,
 * plus insert and delete by id.
 */
package com.melreto.im.rongcloud.userinfo.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melreto.im.rongcloud.userinfo.db.model.BHUser;

import java.util.List;

@Dao
public interface BHUserDao {

    @Query("SELECT * FROM user WHERE id = :id")
    LiveData<BHUser> getUserLiveData(String id);

    @Query("SELECT * FROM user WHERE id = :id")
    BHUser getUser(String id);

    /**
     * Without ORDER BY, which rows come back is not fixed.
     */
    @Query("SELECT * FROM user LIMIT :limit")
    List<BHUser> getLimitUsers(int limit);

    @Query("SELECT * FROM user")
    LiveData<List<BHUser>> getAllUsers();

    /**
     * On a key conflict the old row is replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(BHUser user);

    @Query("DELETE FROM user WHERE id = :id")
    void deleteUser(String id);
}
