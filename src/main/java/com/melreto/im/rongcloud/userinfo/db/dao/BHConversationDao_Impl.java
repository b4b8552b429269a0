/*
 * Maps ConversationModel objects to and from the tb_conversation table of a Room database, and
 * clears rows in tb_message_record. The constructor compiles the SQL for every write once, as
 * entity adapters and shared statements held in final fields. Each write method binds its
 * arguments, runs inside a transaction, and in a finally block ends the transaction and hands its
 * statement back. The three read methods run a SELECT, find columns by name and copy every row
 * into a new ConversationModel, turning SQL NULL into a null field. All of them share the one __db
 * instance and first check that no suspending transaction is active.
 */
package com.melreto.im.rongcloud.userinfo.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melreto.im.rongcloud.userinfo.db.model.ConversationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BHConversationDao_Impl implements BHConversationDao {
  /**
   * Database that every adapter and statement below is bound to; it supplies the transactions and
   * runs the queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row with INSERT OR REPLACE, so inserting a model whose key matches an existing
   * row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  /**
   * Deletes one row per model, matching on tid and uid only; the model's other fields play no part
   * in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __deletionAdapterOfConversationModel;

  /**
   * Rewrites every column of a row found by tid and uid; it is used by update and returns how many
   * rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  /**
   * Each SharedSQLiteStatement field below holds one fixed SQL string that is compiled when first
   * needed and then reused through acquire and release, so repeated calls don't prepare the SQL
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertConversationLastMessageContent;

  private final SharedSQLiteStatement __preparedStmtOfSetConversationTopStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNameAndPortrait;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNameAndPortraitWithGroup;

  private final SharedSQLiteStatement __preparedStmtOfAddConversationContent;

  private final SharedSQLiteStatement __preparedStmtOfDelTssConversationAllData;

  private final SharedSQLiteStatement __preparedStmtOfDelTssConversationById;

  private final SharedSQLiteStatement __preparedStmtOfDelTxtMsgModelById;

  private final SharedSQLiteStatement __preparedStmtOfDelTxtMsgModelAllData;

  /**
   * Builds all adapters and statements up front; only their SQL text is supplied here, and nothing
   * is read or written until a DAO method runs.
   */
  public BHConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // The 17 columns are listed in the same order as the bind indexes 1 to 17 below, so adding
        // or moving a column means changing both the list and the bind calls.
        return "INSERT OR REPLACE INTO `tb_conversation` (`tid`,`uid`,`storeId`,`conversationTitle`,`portrait`,`lastMessageTime`,`lastMessage`,`objectName`,`extra`,`isTop`,`label`,`groupNickName`,`memberCount`,`groupType`,`groupId`,`conversationType`,`searchWord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Each nullable String field is bound either as SQL NULL or as text, because bindString
        // rejects a null value; the same pattern repeats for every field.
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        if (value.getConversationTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversationTitle());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortrait());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageTime());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessage());
        }
        if (value.getObjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectName());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        if (value.getIsTop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsTop());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getGroupNickName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupNickName());
        }
        // memberCount is bound as a number with no null check, unlike the String fields around it.
        stmt.bindLong(13, value.getMemberCount());
        if (value.getGroupType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupType());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupId());
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConversationType());
        }
        if (value.getSearchWord() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSearchWord());
        }
      }
    };
    this.__deletionAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair is bound, so a model built with just targetId and userId set is enough
        // to delete its row.
        return "DELETE FROM `tb_conversation` WHERE `tid` = ? AND `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // A null targetId or userId binds NULL, and `tid = NULL` is never true in SQL, so such a
        // model deletes nothing and handle counts 0.
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: 17 for the SET list and 2 for the WHERE clause. OR ABORT stops
        // the statement and raises an error if a constraint fails.
        return "UPDATE OR ABORT `tb_conversation` SET `tid` = ?,`uid` = ?,`storeId` = ?,`conversationTitle` = ?,`portrait` = ?,`lastMessageTime` = ?,`lastMessage` = ?,`objectName` = ?,`extra` = ?,`isTop` = ?,`label` = ?,`groupNickName` = ?,`memberCount` = ?,`groupType` = ?,`groupId` = ?,`conversationType` = ?,`searchWord` = ? WHERE `tid` = ? AND `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Indexes 1 to 17 follow the same column order as the insert adapter's bind.
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        if (value.getConversationTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversationTitle());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortrait());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageTime());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessage());
        }
        if (value.getObjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectName());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        if (value.getIsTop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsTop());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getGroupNickName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupNickName());
        }
        stmt.bindLong(13, value.getMemberCount());
        if (value.getGroupType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupType());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupId());
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConversationType());
        }
        if (value.getSearchWord() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSearchWord());
        }
        // The WHERE values 18 and 19 come from the same getters as SET values 1 and 2, so an
        // update can only match a row whose tid and uid already equal the model's. For example, a
        // model with targetId "a" and userId "u" updates only the row keyed ("a", "u"); changing
        // targetId to "b" first makes it look for ("b", "u") instead.
        if (value.getTargetId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTargetId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserId());
        }
      }
    };
    // Changes three message fields of every row with the given tid, whatever its uid; the four
    // placeholders are bound in SQL order, not in the method's parameter order.
    this.__preparedStmtOfInsertConversationLastMessageContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_conversation SET lastMessage=?,objectName=?,lastMessageTime=? WHERE tid=?";
        return _query;
      }
    };
    // Matches on both tid and conversationType, so the same tid stored under another conversation
    // type is left alone.
    this.__preparedStmtOfSetConversationTopStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_conversation SET isTop=? WHERE tid=? and conversationType=?";
        return _query;
      }
    };
    // Matches on tid alone, so every row sharing that tid gets the new title and portrait.
    this.__preparedStmtOfUpdateNameAndPortrait = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_conversation SET conversationTitle=?, portrait=? WHERE tid=?";
        return _query;
      }
    };
    // Same tid-only match as the statement above, but it also overwrites groupId and groupType.
    this.__preparedStmtOfUpdateNameAndPortraitWithGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_conversation SET conversationTitle=?, portrait=?,groupId=?,groupType=? WHERE tid=?";
        return _query;
      }
    };
    // Replaces only lastMessage for every row with the given tid; objectName and lastMessageTime
    // stay as they were.
    this.__preparedStmtOfAddConversationContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_conversation SET lastMessage=? WHERE tid=?";
        return _query;
      }
    };
    // No WHERE clause: empties tb_conversation completely.
    this.__preparedStmtOfDelTssConversationAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_conversation";
        return _query;
      }
    };
    // Removes the conversation rows for one target and one conversation type.
    this.__preparedStmtOfDelTssConversationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_conversation where tid=? and conversationType=?";
        return _query;
      }
    };
    // Works on tb_message_record, not tb_conversation; its column is named targetId there rather
    // than tid.
    this.__preparedStmtOfDelTxtMsgModelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_message_record where targetId=? and conversationType=?";
        return _query;
      }
    };
    // No WHERE clause: empties tb_message_record completely.
    this.__preparedStmtOfDelTxtMsgModelAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_message_record";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row. The transaction lets a failure roll back, and lets a caller's own
   * outer transaction take this write in.
   */
  @Override
  public void insertConversation(final ConversationModel model) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction must come before the write and endTransaction must always follow it, which
    // is why the try/finally pairing is kept the same in every write method.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationModel.insert(model);
      // Marks the work to be kept; if insert throws, this line is skipped and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so an error on any element rolls back the rows
   * already written in this call. An empty list writes nothing and still commits.
   */
  @Override
  public void insertConversationList(final List<ConversationModel> conversationModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationModel.insert(conversationModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 when a row with this tid and uid existed, 0 otherwise.
   */
  @Override
  public int delete(final ConversationModel conversationModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfConversationModel.handle(conversationModel);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs, so endTransaction still
      // commits after the count is known.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds up the rows changed over all given models; for example, passing three models of which two
   * match existing rows returns 2. Calling it with no arguments returns 0.
   */
  @Override
  public int update(final ConversationModel... conversationModels) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConversationModel.handleMultiple(conversationModels);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the newest message text, type and time on every row with this tid and returns how many
   * rows changed; 0 means no conversation with that tid exists yet.
   */
  @Override
  public int insertConversationLastMessageContent(final String tid, final String lastMessage,
      final String objectNmae, final long lastTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must go back through release
    // afterwards; the release in the finally block below makes that happen even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertConversationLastMessageContent.acquire();
    int _argIndex = 1;
    if (lastMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessage);
    }
    _argIndex = 2;
    if (objectNmae == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectNmae);
    }
    _argIndex = 3;
    // The time is bound as an integer here, while the entity adapters bind lastMessageTime from a
    // String and the reads fetch it with getString.
    _stmt.bindLong(_argIndex, lastTime);
    _argIndex = 4;
    // Binding a null tid makes the WHERE clause match nothing, so the call returns 0 rather than
    // failing.
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    // The arguments are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is only put back once the
      // transaction is finished.
      __preparedStmtOfInsertConversationLastMessageContent.release(_stmt);
    }
  }

  /**
   * Sets the pin flag for one tid and conversation type and returns the number of rows changed.
   */
  @Override
  public int setConversationTopStatus(final String tid, final boolean isTop,
      final String conversationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetConversationTopStatus.acquire();
    int _argIndex = 1;
    // The boolean is written as 1 or 0; reads later return this column through getString into the
    // model's String isTop.
    _stmt.bindLong(_argIndex, isTop ? 1 : 0);
    _argIndex = 2;
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    _argIndex = 3;
    if (conversationType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationType);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetConversationTopStatus.release(_stmt);
    }
  }

  /**
   * Tid-only variant: returns how many rows took the new title and portrait, which can be more
   * than 1 when several uid values share the tid.
   */
  @Override
  public int updateNameAndPortrait(final String tid, final String title, final String portrait) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndPortrait.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (portrait == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, portrait);
    }
    _argIndex = 3;
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNameAndPortrait.release(_stmt);
    }
  }

  /**
   * Overload that also sets group fields. Its statement binds title, portrait, groupId and
   * groupType at indexes 1 to 4 and the tid last at 5, matching the SET list and then the WHERE
   * clause.
   */
  @Override
  public int updateNameAndPortrait(final String tid, final String title, final String portrait,
      final String groupId, final String groupType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndPortraitWithGroup.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (portrait == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, portrait);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 4;
    if (groupType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupType);
    }
    _argIndex = 5;
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNameAndPortraitWithGroup.release(_stmt);
    }
  }

  /**
   * Despite taking a content string, it overwrites lastMessage rather than adding to it;
   * conversationId is matched against tid, and the result is the number of rows changed.
   */
  @Override
  public int addConversationContent(final String conversationId, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddConversationContent.acquire();
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddConversationContent.release(_stmt);
    }
  }

  /**
   * Deletes every conversation row; executeUpdateDelete's count is thrown away, so callers can't
   * learn how many rows went.
   */
  @Override
  public void delTssConversationAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTssConversationAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelTssConversationAllData.release(_stmt);
    }
  }

  /**
   * Null in either argument binds NULL, which the `=` comparison never matches, so nothing is
   * deleted.
   */
  @Override
  public void delTssConversationById(final String targetId, final String conversationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTssConversationById.acquire();
    int _argIndex = 1;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelTssConversationById.release(_stmt);
    }
  }

  /**
   * Clears stored message records for one target and conversation type; tb_conversation is not
   * touched, so callers that also want the conversation gone must call delTssConversationById as
   * well.
   */
  @Override
  public void delTxtMsgModelById(final String targetId, final String conversationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTxtMsgModelById.acquire();
    int _argIndex = 1;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelTxtMsgModelById.release(_stmt);
    }
  }

  /**
   * Empties tb_message_record inside its own transaction, with the same release order as the other
   * writes.
   */
  @Override
  public void delTxtMsgModelAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTxtMsgModelAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelTxtMsgModelAllData.release(_stmt);
    }
  }

  /**
   * Returns every conversation row in whatever order SQLite yields them, since the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<ConversationModel> getConversationListBySync() {
    final String _sql = "SELECT * FROM tb_conversation";
    // The pooled query object is sized for zero arguments, matching the SQL's zero placeholders;
    // it must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read straight from the database rather than copied first, and no cancellation
    // signal is passed, so the query can't be interrupted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so column order in the table
      // doesn't matter; a missing column throws here before any row is read.
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfConversationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationTitle");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      // getCount presizes the list to the number of rows, so it does not grow while being filled.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = new ConversationModel();
        final String _tmpTargetId;
        // isNull is checked first so a NULL column gives a null field instead of whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpConversationTitle;
        if (_cursor.isNull(_cursorIndexOfConversationTitle)) {
          _tmpConversationTitle = null;
        } else {
          _tmpConversationTitle = _cursor.getString(_cursorIndexOfConversationTitle);
        }
        _item.setConversationTitle(_tmpConversationTitle);
        final String _tmpPortrait;
        if (_cursor.isNull(_cursorIndexOfPortrait)) {
          _tmpPortrait = null;
        } else {
          _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        }
        _item.setPortrait(_tmpPortrait);
        final String _tmpLastMessageTime;
        if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
          _tmpLastMessageTime = null;
        } else {
          _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        }
        _item.setLastMessageTime(_tmpLastMessageTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpObjectName;
        if (_cursor.isNull(_cursorIndexOfObjectName)) {
          _tmpObjectName = null;
        } else {
          _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        }
        _item.setObjectName(_tmpObjectName);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        _item.setIsTop(_tmpIsTop);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGroupNickName;
        if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
          _tmpGroupNickName = null;
        } else {
          _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
        }
        _item.setGroupNickName(_tmpGroupNickName);
        // memberCount is read with getInt and has no isNull check, unlike the String columns.
        _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        final String _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpConversationType;
        if (_cursor.isNull(_cursorIndexOfConversationType)) {
          _tmpConversationType = null;
        } else {
          _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType);
        }
        _item.setConversationType(_tmpConversationType);
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _item.setSearchWord(_tmpSearchWord);
        // Each row gets its own new model object, so changing one returned item doesn't affect the
        // others.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, returning the query
      // object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a conversation by tid alone; when several rows share that tid, as they can with
   * different uid values, only the first row the cursor returns is used.
   */
  @Override
  public ConversationModel getConversationByIdSync(final String id) {
    final String _sql = "SELECT * FROM tb_conversation WHERE tid=?";
    // One argument slot, matching the single placeholder; a null id binds NULL and so finds no
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfConversationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationTitle");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final ConversationModel _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // an empty model.
      if(_cursor.moveToFirst()) {
        _result = new ConversationModel();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpConversationTitle;
        if (_cursor.isNull(_cursorIndexOfConversationTitle)) {
          _tmpConversationTitle = null;
        } else {
          _tmpConversationTitle = _cursor.getString(_cursorIndexOfConversationTitle);
        }
        _result.setConversationTitle(_tmpConversationTitle);
        final String _tmpPortrait;
        if (_cursor.isNull(_cursorIndexOfPortrait)) {
          _tmpPortrait = null;
        } else {
          _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        }
        _result.setPortrait(_tmpPortrait);
        final String _tmpLastMessageTime;
        if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
          _tmpLastMessageTime = null;
        } else {
          _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        }
        _result.setLastMessageTime(_tmpLastMessageTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpObjectName;
        if (_cursor.isNull(_cursorIndexOfObjectName)) {
          _tmpObjectName = null;
        } else {
          _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        }
        _result.setObjectName(_tmpObjectName);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        _result.setIsTop(_tmpIsTop);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpGroupNickName;
        if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
          _tmpGroupNickName = null;
        } else {
          _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
        }
        _result.setGroupNickName(_tmpGroupNickName);
        _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        final String _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
        }
        _result.setGroupType(_tmpGroupType);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpConversationType;
        if (_cursor.isNull(_cursorIndexOfConversationType)) {
          _tmpConversationType = null;
        } else {
          _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType);
        }
        _result.setConversationType(_tmpConversationType);
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _result.setSearchWord(_tmpSearchWord);
      } else {
        // Callers must handle null here: it means no row had this tid.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and the same column mapping as getConversationListBySync, so both return
   * equal lists for the same table contents.
   */
  @Override
  public List<ConversationModel> getAll() {
    final String _sql = "SELECT * FROM tb_conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfConversationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationTitle");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNickName");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      // As in the other list read, rows arrive in unspecified order and an empty table yields an
      // empty list.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationModel _item;
        _item = new ConversationModel();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpConversationTitle;
        if (_cursor.isNull(_cursorIndexOfConversationTitle)) {
          _tmpConversationTitle = null;
        } else {
          _tmpConversationTitle = _cursor.getString(_cursorIndexOfConversationTitle);
        }
        _item.setConversationTitle(_tmpConversationTitle);
        final String _tmpPortrait;
        if (_cursor.isNull(_cursorIndexOfPortrait)) {
          _tmpPortrait = null;
        } else {
          _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        }
        _item.setPortrait(_tmpPortrait);
        final String _tmpLastMessageTime;
        if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
          _tmpLastMessageTime = null;
        } else {
          _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        }
        _item.setLastMessageTime(_tmpLastMessageTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpObjectName;
        if (_cursor.isNull(_cursorIndexOfObjectName)) {
          _tmpObjectName = null;
        } else {
          _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        }
        _item.setObjectName(_tmpObjectName);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        _item.setIsTop(_tmpIsTop);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGroupNickName;
        if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
          _tmpGroupNickName = null;
        } else {
          _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
        }
        _item.setGroupNickName(_tmpGroupNickName);
        _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        final String _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
        }
        _item.setGroupType(_tmpGroupType);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpConversationType;
        if (_cursor.isNull(_cursorIndexOfConversationType)) {
          _tmpConversationType = null;
        } else {
          _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType);
        }
        _item.setConversationType(_tmpConversationType);
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        _item.setSearchWord(_tmpSearchWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column is handled as a plain String or number, so this DAO needs
   * no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
