/*
 * Stores and reads chat message records in the tb_message_record table through Room. Writes run
 * inside a transaction on the shared RoomDatabase, using an insertion adapter and two reusable
 * delete statements built once in the constructor. Reads bind the target id, the conversation type
 * and sometimes a yearToDate fragment into a pooled RoomSQLiteQuery, then map each cursor row into
 * a new MessageRecordModel. The LiveData variants re-run that mapping whenever the invalidation
 * tracker reports a change to tb_message_record, while the blocking methods run once on the
 * calling thread after asserting they are not inside a suspending transaction.
 */
package com.melreto.im.rongcloud.userinfo.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melreto.im.rongcloud.userinfo.db.model.MessageRecordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BHMessageRecordDao against one RoomDatabase; every field is final and set in the
 * constructor, so no method changes the object's own state.
 */
@SuppressWarnings("unchecked")
public final class BHMessageRecordDao_Impl implements BHMessageRecordDao {
  /**
   * Database whose transactions, query pool and invalidation tracker every method below uses.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with a key or unique constraint is skipped and
   * the stored row is kept unchanged.
   */
  private final EntityInsertionAdapter<MessageRecordModel> __insertionAdapterOfMessageRecordModel;

  /**
   * Reusable DELETE with no WHERE clause; each use acquires it and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  /**
   * Reusable delete filtered by both targetId and conversationType, bound fresh on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelMessageAllByTargetId;

  public BHMessageRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRecordModel = new EntityInsertionAdapter<MessageRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indices in bind below (tid is 1, yearToDate is
        // 9), so adding or moving a column means changing both places together.
        return "INSERT OR IGNORE INTO `tb_message_record` (`tid`,`targetId`,`senderUserId`,`sentTime`,`conversationType`,`messageId`,`messageContent`,`objectName`,`yearToDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRecordModel value) {
        // Numeric fields are bound directly, while each string field binds SQL NULL when it is
        // null instead of passing null to bindString.
        stmt.bindLong(1, value.getTid());
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getSenderUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderUserId());
        }
        stmt.bindLong(4, value.getSentTime());
        if (value.getConversationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConversationType());
        }
        stmt.bindLong(6, value.getMessageId());
        if (value.getMessageContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageContent());
        }
        if (value.getObjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectName());
        }
        if (value.getYearToDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYearToDate());
        }
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_message_record";
        return _query;
      }
    };
    this.__preparedStmtOfDelMessageAllByTargetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both tests use =, so a null argument bound here matches no rows, because NULL = NULL is
        // not true in SQL.
        final String _query = "DELETE FROM tb_message_record where targetId=? and conversationType=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final MessageRecordModel messageRecord) {
    // Fails fast if this blocking write is called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model through the adapter above; inserting the same key twice leaves the first
      // copy in place.
      __insertionAdapterOfMessageRecordModel.insert(messageRecord);
      // Marks success so endTransaction commits; if insert throws, this is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free; the release in finally
    // returns it so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; because tb_message_record changed, LiveData created by the query
      // methods below is refreshed and can emit empty lists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public void delMessageAllByTargetId(final String targetId, final String conversationType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelMessageAllByTargetId.acquire();
    // Binding happens before the transaction opens; index 1 is targetId and 2 is conversationType,
    // matching the order of the ? marks.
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
      // Release runs after endTransaction even if the delete threw, so the shared statement is
      // always handed back.
      __preparedStmtOfDelMessageAllByTargetId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageRecordModel>> getMessageRecordByAsync(final String targetId,
      final String conversationType) {
    // SELECT * leaves column positions unfixed, so call() looks up each index by name instead of
    // using numbers.
    final String _sql = "SELECT * FROM tb_message_record where targetId=? and conversationType=?";
    // The pooled query is captured by the callable and released only in its finalize, so the bound
    // arguments stay the same for every re-run of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    // The LiveData re-runs call() when tb_message_record changes while it is observed; the false
    // flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_message_record"}, false, new Callable<List<MessageRecordModel>>() {
      @Override
      public List<MessageRecordModel> call() throws Exception {
        // false skips copying the cursor and null passes no cancellation signal; the query reuses
        // the statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails here
          // instead of reading the wrong data.
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
          final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
          final int _cursorIndexOfYearToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "yearToDate");
          // Capacity comes from the row count; no matching rows gives an empty list, never null.
          final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRecordModel _item;
            _item = new MessageRecordModel();
            _item.setTid(_cursor.getLong(_cursorIndexOfTid));
            final String _tmpTargetId;
            // Each string column checks isNull first so SQL NULL becomes a Java null on the model.
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _item.setTargetId(_tmpTargetId);
            final String _tmpSenderUserId;
            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
              _tmpSenderUserId = null;
            } else {
              _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
            }
            _item.setSenderUserId(_tmpSenderUserId);
            _item.setSentTime(_cursor.getLong(_cursorIndexOfSentTime));
            final String _tmpConversationType;
            if (_cursor.isNull(_cursorIndexOfConversationType)) {
              _tmpConversationType = null;
            } else {
              _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType);
            }
            _item.setConversationType(_tmpConversationType);
            _item.setMessageId(_cursor.getInt(_cursorIndexOfMessageId));
            final String _tmpMessageContent;
            if (_cursor.isNull(_cursorIndexOfMessageContent)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            }
            _item.setMessageContent(_tmpMessageContent);
            final String _tmpObjectName;
            if (_cursor.isNull(_cursorIndexOfObjectName)) {
              _tmpObjectName = null;
            } else {
              _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
            }
            _item.setObjectName(_tmpObjectName);
            final String _tmpYearToDate;
            if (_cursor.isNull(_cursorIndexOfYearToDate)) {
              _tmpYearToDate = null;
            } else {
              _tmpYearToDate = _cursor.getString(_cursorIndexOfYearToDate);
            }
            _item.setYearToDate(_tmpYearToDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only once the callable is collected, since every
        // refresh before that needs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageRecordModel> getMessageRecordList(final String targetId,
      final String conversationType) {
    // The explicit column list fixes positions 0 to 8 (tid, targetId, messageContent, objectName,
    // sentTime, senderUserId, conversationType, messageId, yearToDate), which the reads below use
    // by number; reordering this list means renumbering them.
    final String _sql = "SELECT tid,targetId,messageContent,objectName,sentTime,senderUserId,conversationType,messageId,yearToDate FROM tb_message_record where targetId=? and conversationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    // Checked after binding but before the query, which runs on the calling thread and blocks it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecordModel _item;
        _item = new MessageRecordModel();
        // Index 0 is tid and 4 is sentTime, per the column list in the query above.
        _item.setTid(_cursor.getLong(0));
        final String _tmpTargetId;
        if (_cursor.isNull(1)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(1);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpMessageContent;
        if (_cursor.isNull(2)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(2);
        }
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpObjectName;
        if (_cursor.isNull(3)) {
          _tmpObjectName = null;
        } else {
          _tmpObjectName = _cursor.getString(3);
        }
        _item.setObjectName(_tmpObjectName);
        _item.setSentTime(_cursor.getLong(4));
        final String _tmpSenderUserId;
        if (_cursor.isNull(5)) {
          _tmpSenderUserId = null;
        } else {
          _tmpSenderUserId = _cursor.getString(5);
        }
        _item.setSenderUserId(_tmpSenderUserId);
        final String _tmpConversationType;
        if (_cursor.isNull(6)) {
          _tmpConversationType = null;
        } else {
          _tmpConversationType = _cursor.getString(6);
        }
        _item.setConversationType(_tmpConversationType);
        _item.setMessageId(_cursor.getInt(7));
        final String _tmpYearToDate;
        if (_cursor.isNull(8)) {
          _tmpYearToDate = null;
        } else {
          _tmpYearToDate = _cursor.getString(8);
        }
        _item.setYearToDate(_tmpYearToDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query is used once, unlike the LiveData versions that
      // keep theirs.
      _statement.release();
    }
  }

  @Override
  public List<MessageRecordModel> getMessageRecordListByYearToDate(final String targetId,
      final String conversationType, final String dateTime) {
    // LIKE '%'||?||'%' matches any yearToDate that contains dateTime anywhere, so "12" matches
    // both "2012" and "1203". A % or _ inside dateTime acts as a wildcard, and a null dateTime
    // makes the pattern NULL, so no rows match.
    final String _sql = "SELECT tid,targetId,messageContent,objectName,sentTime,senderUserId,conversationType,messageId,yearToDate FROM tb_message_record where targetId=? and conversationType=? and yearToDate like '%'||?||'%' ";
    // Three arguments: targetId, conversationType, then dateTime for the LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    _argIndex = 3;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    // Same blocking pattern as getMessageRecordList; only the extra dateTime filter differs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecordModel _item;
        _item = new MessageRecordModel();
        _item.setTid(_cursor.getLong(0));
        final String _tmpTargetId;
        if (_cursor.isNull(1)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(1);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpMessageContent;
        if (_cursor.isNull(2)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(2);
        }
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpObjectName;
        if (_cursor.isNull(3)) {
          _tmpObjectName = null;
        } else {
          _tmpObjectName = _cursor.getString(3);
        }
        _item.setObjectName(_tmpObjectName);
        _item.setSentTime(_cursor.getLong(4));
        final String _tmpSenderUserId;
        if (_cursor.isNull(5)) {
          _tmpSenderUserId = null;
        } else {
          _tmpSenderUserId = _cursor.getString(5);
        }
        _item.setSenderUserId(_tmpSenderUserId);
        final String _tmpConversationType;
        if (_cursor.isNull(6)) {
          _tmpConversationType = null;
        } else {
          _tmpConversationType = _cursor.getString(6);
        }
        _item.setConversationType(_tmpConversationType);
        // messageId sits at position 7 in the column list, just before yearToDate at 8.
        _item.setMessageId(_cursor.getInt(7));
        final String _tmpYearToDate;
        if (_cursor.isNull(8)) {
          _tmpYearToDate = null;
        } else {
          _tmpYearToDate = _cursor.getString(8);
        }
        _item.setYearToDate(_tmpYearToDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are both freed before the list is returned.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageRecordModel>> getMessageRecordListByYearToDateAsync(
      final String targetId, final String conversationType, final String dateTime) {
    // Same filter and column order as getMessageRecordListByYearToDate, but wrapped in LiveData so
    // it refreshes on table changes.
    final String _sql = "SELECT tid,targetId,messageContent,objectName,sentTime,senderUserId,conversationType,messageId,yearToDate FROM tb_message_record where targetId=? and conversationType=? and yearToDate like '%'||?||'%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    _argIndex = 3;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_message_record"}, false, new Callable<List<MessageRecordModel>>() {
      @Override
      public List<MessageRecordModel> call() throws Exception {
        // Runs on each refresh with the statement bound once above; positions follow the explicit
        // column list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRecordModel _item;
            _item = new MessageRecordModel();
            _item.setTid(_cursor.getLong(0));
            final String _tmpTargetId;
            if (_cursor.isNull(1)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(1);
            }
            _item.setTargetId(_tmpTargetId);
            final String _tmpMessageContent;
            if (_cursor.isNull(2)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(2);
            }
            _item.setMessageContent(_tmpMessageContent);
            final String _tmpObjectName;
            if (_cursor.isNull(3)) {
              _tmpObjectName = null;
            } else {
              _tmpObjectName = _cursor.getString(3);
            }
            _item.setObjectName(_tmpObjectName);
            _item.setSentTime(_cursor.getLong(4));
            final String _tmpSenderUserId;
            if (_cursor.isNull(5)) {
              _tmpSenderUserId = null;
            } else {
              _tmpSenderUserId = _cursor.getString(5);
            }
            _item.setSenderUserId(_tmpSenderUserId);
            final String _tmpConversationType;
            if (_cursor.isNull(6)) {
              _tmpConversationType = null;
            } else {
              _tmpConversationType = _cursor.getString(6);
            }
            _item.setConversationType(_tmpConversationType);
            _item.setMessageId(_cursor.getInt(7));
            final String _tmpYearToDate;
            if (_cursor.isNull(8)) {
              _tmpYearToDate = null;
            } else {
              _tmpYearToDate = _cursor.getString(8);
            }
            _item.setYearToDate(_tmpYearToDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until collection, like the other LiveData queries, because each refresh reuses the
        // bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageRecordModel>> getYearToDateListByConversation(final String targetId,
      final String conversationType) {
    // GROUP BY yields one row per distinct yearToDate, and rows with NULL yearToDate form a single
    // group. With min(sentTime), SQLite takes the other bare columns from the row with the
    // smallest sentTime, so for two rows in group "A" sent at 50 and 20, tid, senderUserId and
    // messageId come from the row sent at 20.
    final String _sql = "SELECT  tid,targetId,senderUserId,sentTime,messageId,yearToDate,min(sentTime) FROM tb_message_record  where targetId=? and conversationType=? GROUP BY yearToDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_message_record"}, false, new Callable<List<MessageRecordModel>>() {
      @Override
      public List<MessageRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The min(sentTime) column at index 6 is never read, since sentTime at index 3 already
          // holds that value.
          final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRecordModel _item;
            _item = new MessageRecordModel();
            _item.setTid(_cursor.getLong(0));
            final String _tmpTargetId;
            if (_cursor.isNull(1)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(1);
            }
            _item.setTargetId(_tmpTargetId);
            final String _tmpSenderUserId;
            if (_cursor.isNull(2)) {
              _tmpSenderUserId = null;
            } else {
              _tmpSenderUserId = _cursor.getString(2);
            }
            _item.setSenderUserId(_tmpSenderUserId);
            _item.setSentTime(_cursor.getLong(3));
            // conversationType, messageContent and objectName are not selected, so those fields
            // keep whatever values a new MessageRecordModel starts with.
            _item.setMessageId(_cursor.getInt(4));
            final String _tmpYearToDate;
            if (_cursor.isNull(5)) {
              _tmpYearToDate = null;
            } else {
              _tmpYearToDate = _cursor.getString(5);
            }
            _item.setYearToDate(_tmpYearToDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MessageRecordModel>> getYearToDateListByConversationAsync(
      final String targetId, final String conversationType) {
    // Runs the same grouped query and mapping as getYearToDateListByConversation; both return
    // LiveData.
    final String _sql = "SELECT tid,targetId,senderUserId,sentTime,messageId,yearToDate,min(sentTime) FROM tb_message_record  where targetId=? and conversationType=? GROUP BY yearToDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_message_record"}, false, new Callable<List<MessageRecordModel>>() {
      @Override
      public List<MessageRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageRecordModel> _result = new ArrayList<MessageRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRecordModel _item;
            _item = new MessageRecordModel();
            _item.setTid(_cursor.getLong(0));
            final String _tmpTargetId;
            if (_cursor.isNull(1)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(1);
            }
            _item.setTargetId(_tmpTargetId);
            final String _tmpSenderUserId;
            if (_cursor.isNull(2)) {
              _tmpSenderUserId = null;
            } else {
              _tmpSenderUserId = _cursor.getString(2);
            }
            _item.setSenderUserId(_tmpSenderUserId);
            _item.setSentTime(_cursor.getLong(3));
            // Positions 3 and 4 are sentTime and messageId in this shorter column list.
            _item.setMessageId(_cursor.getInt(4));
            final String _tmpYearToDate;
            if (_cursor.isNull(5)) {
              _tmpYearToDate = null;
            } else {
              _tmpYearToDate = _cursor.getString(5);
            }
            _item.setYearToDate(_tmpYearToDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection so each refresh of this LiveData can reuse the bound query.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, stating that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
