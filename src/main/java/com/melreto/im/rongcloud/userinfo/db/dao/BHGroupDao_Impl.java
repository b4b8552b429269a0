package com.melreto.im.rongcloud.userinfo.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BHGroupDao_Impl implements BHGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BHGroup> __insertionAdapterOfBHGroup;

  public BHGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBHGroup = new EntityInsertionAdapter<BHGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group` (`id`,`name`,`portraitUrl`,`groupType`,`memberCount`,`alias`,`avatarList`,`storeId`,`groupId`,`storeName`,`userType`,`official`,`dismiss`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BHGroup entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.portraitUrl == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.portraitUrl);
        }
        if (entity.groupType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.groupType);
        }
        if (entity.memberCount == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.memberCount);
        }
        if (entity.alias == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.alias);
        }
        if (entity.avatarList == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.avatarList);
        }
        if (entity.storeId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.storeId);
        }
        if (entity.groupId == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.groupId);
        }
        if (entity.storeName == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.storeName);
        }
        if (entity.userType == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.userType);
        }
        final int _tmp = entity.isOfficial ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.dismiss ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
  }

  @Override
  public void insertGroup(final BHGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBHGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BHGroup> getLiveGroup(final String id) {
    final String _sql = "SELECT * FROM `group` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"group"}, false, new Callable<BHGroup>() {
      @Override
      @Nullable
      public BHGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAvatarList = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarList");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "official");
          final int _cursorIndexOfDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "dismiss");
          final BHGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new BHGroup();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
              _result.portraitUrl = null;
            } else {
              _result.portraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _result.groupType = null;
            } else {
              _result.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _result.memberCount = null;
            } else {
              _result.memberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _result.alias = null;
            } else {
              _result.alias = _cursor.getString(_cursorIndexOfAlias);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarList)) {
              _result.avatarList = null;
            } else {
              _result.avatarList = _cursor.getString(_cursorIndexOfAvatarList);
            }
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _result.storeId = null;
            } else {
              _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _result.groupId = null;
            } else {
              _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _result.storeName = null;
            } else {
              _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
            }
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _result.userType = null;
            } else {
              _result.userType = _cursor.getString(_cursorIndexOfUserType);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            _result.isOfficial = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDismiss);
            _result.dismiss = _tmp_1 != 0;
          } else {
            _result = null;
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
  public BHGroup getGroup(final String id) {
    final String _sql = "SELECT * FROM `group` WHERE id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAvatarList = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarList");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "official");
      final int _cursorIndexOfDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "dismiss");
      final BHGroup _result;
      if (_cursor.moveToFirst()) {
        _result = new BHGroup();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
          _result.portraitUrl = null;
        } else {
          _result.portraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
        }
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _result.groupType = null;
        } else {
          _result.groupType = _cursor.getString(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
          _result.memberCount = null;
        } else {
          _result.memberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        }
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _result.alias = null;
        } else {
          _result.alias = _cursor.getString(_cursorIndexOfAlias);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarList)) {
          _result.avatarList = null;
        } else {
          _result.avatarList = _cursor.getString(_cursorIndexOfAvatarList);
        }
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _result.storeId = null;
        } else {
          _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _result.storeName = null;
        } else {
          _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getString(_cursorIndexOfUserType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        _result.isOfficial = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDismiss);
        _result.dismiss = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
