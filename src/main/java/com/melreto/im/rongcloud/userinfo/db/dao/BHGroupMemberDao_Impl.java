package com.melreto.im.rongcloud.userinfo.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BHGroupMemberDao_Impl implements BHGroupMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BHGroupMember> __insertionAdapterOfBHGroupMember;

  private final SharedSQLiteStatement __preparedStmtOfRemoveGroupAllMember;

  public BHGroupMemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBHGroupMember = new EntityInsertionAdapter<BHGroupMember>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group_member` (`group_id`,`user_id`,`member_name`,`avatar`,`rongGid`,`rongUid`,`extra`,`tagId`,`tagName`,`userType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BHGroupMember entity) {
        if (entity.groupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.groupId);
        }
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.memberName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.memberName);
        }
        if (entity.avatar == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.avatar);
        }
        if (entity.rongGid == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.rongGid);
        }
        if (entity.rongUid == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.rongUid);
        }
        if (entity.extra == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.extra);
        }
        if (entity.tagId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.tagId);
        }
        if (entity.tagName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.tagName);
        }
        if (entity.userType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.userType);
        }
      }
    };
    this.__preparedStmtOfRemoveGroupAllMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_member WHERE group_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupMembers(final List<BHGroupMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBHGroupMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeGroupAllMember(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroupAllMember.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveGroupAllMember.release(_stmt);
    }
  }

  @Override
  public BHGroupMember getGroupMember(final String groupId, final String userId) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ? AND rongUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfRongGid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongGid");
      final int _cursorIndexOfRongUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongUid");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final BHGroupMember _result;
      if (_cursor.moveToFirst()) {
        _result = new BHGroupMember();
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _result.memberName = null;
        } else {
          _result.memberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfRongGid)) {
          _result.rongGid = null;
        } else {
          _result.rongGid = _cursor.getString(_cursorIndexOfRongGid);
        }
        if (_cursor.isNull(_cursorIndexOfRongUid)) {
          _result.rongUid = null;
        } else {
          _result.rongUid = _cursor.getString(_cursorIndexOfRongUid);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _result.extra = null;
        } else {
          _result.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _result.tagId = null;
        } else {
          _result.tagId = _cursor.getString(_cursorIndexOfTagId);
        }
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _result.tagName = null;
        } else {
          _result.tagName = _cursor.getString(_cursorIndexOfTagName);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getString(_cursorIndexOfUserType);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BHGroupMember getGroupMemberV2(final String groupId, final String userId) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfRongGid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongGid");
      final int _cursorIndexOfRongUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongUid");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final BHGroupMember _result;
      if (_cursor.moveToFirst()) {
        _result = new BHGroupMember();
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _result.memberName = null;
        } else {
          _result.memberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfRongGid)) {
          _result.rongGid = null;
        } else {
          _result.rongGid = _cursor.getString(_cursorIndexOfRongGid);
        }
        if (_cursor.isNull(_cursorIndexOfRongUid)) {
          _result.rongUid = null;
        } else {
          _result.rongUid = _cursor.getString(_cursorIndexOfRongUid);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _result.extra = null;
        } else {
          _result.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _result.tagId = null;
        } else {
          _result.tagId = _cursor.getString(_cursorIndexOfTagId);
        }
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _result.tagName = null;
        } else {
          _result.tagName = _cursor.getString(_cursorIndexOfTagName);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getString(_cursorIndexOfUserType);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BHGroupMember>> getGroupAllMembers(final String groupId) {
    final String _sql = "SELECT * FROM group_member WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"group_member"}, false, new Callable<List<BHGroupMember>>() {
      @Override
      @Nullable
      public List<BHGroupMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRongGid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongGid");
          final int _cursorIndexOfRongUid = CursorUtil.getColumnIndexOrThrow(_cursor, "rongUid");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final List<BHGroupMember> _result = new ArrayList<BHGroupMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BHGroupMember _item;
            _item = new BHGroupMember();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _item.memberName = null;
            } else {
              _item.memberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.avatar = null;
            } else {
              _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRongGid)) {
              _item.rongGid = null;
            } else {
              _item.rongGid = _cursor.getString(_cursorIndexOfRongGid);
            }
            if (_cursor.isNull(_cursorIndexOfRongUid)) {
              _item.rongUid = null;
            } else {
              _item.rongUid = _cursor.getString(_cursorIndexOfRongUid);
            }
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _item.extra = null;
            } else {
              _item.extra = _cursor.getString(_cursorIndexOfExtra);
            }
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _item.tagId = null;
            } else {
              _item.tagId = _cursor.getString(_cursorIndexOfTagId);
            }
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _item.tagName = null;
            } else {
              _item.tagName = _cursor.getString(_cursorIndexOfTagName);
            }
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _item.userType = null;
            } else {
              _item.userType = _cursor.getString(_cursorIndexOfUserType);
            }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
