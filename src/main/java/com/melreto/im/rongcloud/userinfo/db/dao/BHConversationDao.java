/*
 * Room data access for cached conversation rows in tb_conversation, plus two deletes on the
 * message records in tb_message_record. The inserts replace any row that has the same key, while
 * the targeted UPDATE queries rewrite only the columns they name and return how many rows changed.
 * Most of those updates match on tid alone; the top-status update and the single-conversation
 * deletes also require conversationType.
 */
package com.melreto.im.rongcloud.userinfo.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melreto.im.rongcloud.userinfo.db.model.ConversationModel;

import java.util.List;

/**
 * Cached conversation rows (tb_conversation) of the signed-in user.
 */
@Dao
public interface BHConversationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversation(ConversationModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversationList(List<ConversationModel> conversationModelList);

    @Delete
    int delete(ConversationModel conversationModel);

    @Update
    int update(ConversationModel... conversationModels);

    /**
     * Updates every row with this tid, whatever its conversationType, and returns 0 without
     * inserting when no cached row exists.
     */
    @Query("UPDATE tb_conversation SET lastMessage=:lastMessage,objectName=:objectNmae,lastMessageTime=:lastTime WHERE tid=:tid")
    int insertConversationLastMessageContent(String tid, String lastMessage, String objectNmae, long lastTime);

    @Query("UPDATE tb_conversation SET isTop=:isTop WHERE tid=:tid and conversationType=:conversationType")
    int setConversationTopStatus(String tid, boolean isTop, String conversationType);

    @Query("UPDATE tb_conversation SET conversationTitle=:title, portrait=:portrait WHERE tid=:tid")
    int updateNameAndPortrait(String tid, String title, String portrait);

    /**
     * Also overwrites groupId and groupType, and a null argument writes NULL.
     */
    @Query("UPDATE tb_conversation SET conversationTitle=:title, portrait=:portrait,groupId=:groupId,groupType=:groupType WHERE tid=:tid")
    int updateNameAndPortrait(String tid, String title, String portrait, String groupId, String groupType);

    /**
     * Changes lastMessage only, so objectName and lastMessageTime keep their old values.
     */
    @Query("UPDATE tb_conversation SET lastMessage=:content WHERE tid=:conversationId")
    int addConversationContent(String conversationId, String content);

    @Query("DELETE FROM tb_conversation")
    void delTssConversationAllData();

    @Query("DELETE FROM tb_conversation where tid=:targetId and conversationType=:conversationType")
    void delTssConversationById(String targetId, String conversationType);

    /**
     * Clears tb_message_record, so delTssConversationById alone leaves that conversation's
     * messages behind.
     */
    @Query("DELETE FROM tb_message_record where targetId=:targetId and conversationType=:conversationType")
    void delTxtMsgModelById(String targetId, String conversationType);

    @Query("DELETE FROM tb_message_record")
    void delTxtMsgModelAllData();

    /**
     * A blocking read of every row, and Room rejects it on the main thread unless the database
     * allows that.
     */
    @Query("SELECT * FROM tb_conversation")
    List<ConversationModel> getConversationListBySync();

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM tb_conversation WHERE tid=:id")
    ConversationModel getConversationByIdSync(String id);

    @Query("SELECT * FROM tb_conversation")
    List<ConversationModel> getAll();
}
