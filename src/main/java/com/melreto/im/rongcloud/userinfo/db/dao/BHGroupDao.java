/*
 * Room data access for the `group` table. insertGroup replaces any row that has the same key,
 * getLiveGroup emits the row again (or null) after each change to the table, and getGroup reads it
 * once on the calling thread.
 */
package com.melreto.im.rongcloud.userinfo.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;

/**
 * Cached IM groups, keyed by the group's IM id.
 */
@Dao
public interface BHGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroup(BHGroup group);

    @Query("SELECT * FROM `group` WHERE id = :id")
    LiveData<BHGroup> getLiveGroup(String id);

    @Query("SELECT * FROM `group` WHERE id = :id")
    BHGroup getGroup(String id);
}
