package com.melreto.im.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melreto.im.data.db.model.UserCacheModel;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCacheDao_Impl implements UserCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCacheModel> __insertionAdapterOfUserCacheModel;

  private final EntityDeletionOrUpdateAdapter<UserCacheModel> __deletionAdapterOfUserCacheModel;

  public UserCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCacheModel = new EntityInsertionAdapter<UserCacheModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `UserCacheModel` (`cacheKey`,`data`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserCacheModel entity) {
        if (entity.getCacheKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCacheKey());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
      }
    };
    this.__deletionAdapterOfUserCacheModel = new EntityDeletionOrUpdateAdapter<UserCacheModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `UserCacheModel` WHERE `cacheKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserCacheModel entity) {
        if (entity.getCacheKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCacheKey());
        }
      }
    };
  }

  @Override
  public void insertCache(final UserCacheModel cacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCacheModel.insert(cacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delCacheByKey(final UserCacheModel cacheModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfUserCacheModel.handle(cacheModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserCacheModel getCacheDataByKey(final String cacheKey) {
    final String _sql = "select * from UserCacheModel where cacheKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final UserCacheModel _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCacheKey;
        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
          _tmpCacheKey = null;
        } else {
          _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new UserCacheModel(_tmpCacheKey,_tmpData);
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
