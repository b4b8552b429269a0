/*
 * Room data-access interface for the messageRecord table, with every per-conversation query keyed
 * on the pair of targetId and conversationType. Writes go through insertMessage and the two
 * deletes. Reads come back either as plain lists, which Room runs on the calling thread, or as
 * LiveData, which Room queries again and re-emits whenever the table changes.
 */
package com.melreto.im.rongcloud.userinfo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melreto.im.rongcloud.userinfo.db.model.MessageRecordModel

@Dao
interface BHMessageRecordDao {

    /**
     * REPLACE means a record whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: MessageRecordModel)

    @Query("DELETE FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType")
    fun delMessageAllByTargetId(targetId:String,conversationType:String)

    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType")
    fun getMessageRecordList(targetId:String,conversationType:String):List<MessageRecordModel>

    /**
     * The LIKE pattern is built by concatenation, so yearToDate matches anywhere inside time: a
     * value "ab" selects a row whose time is "xaby".
     */
    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType AND messageRecord.time Like '%'||:yearToDate||'%'")
    fun getMessageRecordListByYearToDate(targetId:String,conversationType:String,yearToDate:String):List<MessageRecordModel>

    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType AND messageRecord.time Like '%'||:yearToDate||'%'")
    fun getMessageRecordListByYearToDateAsync(targetId:String,conversationType:String,yearToDate:String):LiveData<List<MessageRecordModel>>

    /**
     * GROUP BY with SELECT * returns one row per distinct timeForYearToDate value, and SQLite
     * picks which row of each group comes back.
     */
    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType GROUP BY timeForYearToDate")
    fun getYearToDateListByConversation(targetId:String,conversationType:String):LiveData<List<MessageRecordModel>>

    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType GROUP BY timeForYearToDate")
    fun getYearToDateListByConversationAsync(targetId:String,conversationType:String):LiveData<List<MessageRecordModel>>

    @Query("SELECT * FROM messageRecord WHERE messageRecord.targetId=:targetId AND messageRecord.conversationType=:conversationType")
    fun getMessageRecordByAsync(targetId:String,conversationType:String):LiveData<List<MessageRecordModel>>

    /**
     * Clears the records of every conversation, unlike delMessageAllByTargetId.
     */
    @Query("DELETE FROM messageRecord")
    fun delAll()

}
