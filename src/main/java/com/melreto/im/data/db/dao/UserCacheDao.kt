/*
 * Room data access for UserCacheModel rows: insert one, look one up by cacheKey, delete one.
 */
package com.melreto.im.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melreto.im.data.db.model.UserCacheModel

@Dao
interface UserCacheDao {
    @Insert
    fun insertCache(cacheModel: UserCacheModel)
    @Query("select * from UserCacheModel where cacheKey = :cacheKey")
    fun getCacheDataByKey(cacheKey: String): UserCacheModel?
    @Delete
    fun delCacheByKey(cacheModel: UserCacheModel): Int
}
