/*
 * Room table holding a nullable string payload per unique cacheKey.
 */
package com.melreto.im.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserCacheModel(
    @PrimaryKey(autoGenerate = false) val cacheKey: String,
    val data: String?
)
