package com.melreto.im.rongcloud.userinfo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.melreto.im.data.db.dao.UserCacheDao;
import com.melreto.im.data.db.dao.UserCacheDao_Impl;
import com.melreto.im.rongcloud.userinfo.db.dao.BHConversationDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHConversationDao_Impl;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupDao_Impl;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupMemberDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupMemberDao_Impl;
import com.melreto.im.rongcloud.userinfo.db.dao.BHMessageRecordDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHMessageRecordDao_Impl;
import com.melreto.im.rongcloud.userinfo.db.dao.BHUserDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHUserDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BHUserDatabase_Impl extends BHUserDatabase {
  private volatile BHUserDao _bHUserDao;

  private volatile BHGroupDao _bHGroupDao;

  private volatile BHGroupMemberDao _bHGroupMemberDao;

  private volatile UserCacheDao _userCacheDao;

  private volatile BHConversationDao _bHConversationDao;

  private volatile BHMessageRecordDao _bHMessageRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT, `alias` TEXT, `portraitUrl` TEXT, `extra` TEXT, `storeId` TEXT, `userId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` TEXT NOT NULL, `name` TEXT, `portraitUrl` TEXT, `groupType` TEXT, `memberCount` INTEGER, `alias` TEXT, `avatarList` TEXT, `storeId` TEXT, `groupId` TEXT, `storeName` TEXT, `userType` TEXT, `official` INTEGER NOT NULL, `dismiss` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `member_name` TEXT, `avatar` TEXT, `rongGid` TEXT, `rongUid` TEXT NOT NULL, `extra` TEXT, `tagId` TEXT, `tagName` TEXT, `userType` TEXT, PRIMARY KEY(`rongUid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserCacheModel` (`cacheKey` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`cacheKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_conversation` (`tid` TEXT NOT NULL, `uid` TEXT NOT NULL, `storeId` TEXT, `conversationTitle` TEXT, `portrait` TEXT, `lastMessageTime` TEXT, `lastMessage` TEXT, `objectName` TEXT, `extra` TEXT, `isTop` TEXT, `label` TEXT, `groupNickName` TEXT, `memberCount` INTEGER NOT NULL, `groupType` TEXT, `groupId` TEXT, `conversationType` TEXT, `searchWord` TEXT, PRIMARY KEY(`tid`, `uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_message_record` (`tid` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `senderUserId` TEXT NOT NULL, `sentTime` INTEGER NOT NULL, `conversationType` TEXT, `messageId` INTEGER NOT NULL, `messageContent` TEXT, `objectName` TEXT, `yearToDate` TEXT, PRIMARY KEY(`targetId`, `senderUserId`, `messageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bbcd54da603f769ddb500b4fa3ab90c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `group`");
        db.execSQL("DROP TABLE IF EXISTS `group_member`");
        db.execSQL("DROP TABLE IF EXISTS `UserCacheModel`");
        db.execSQL("DROP TABLE IF EXISTS `tb_conversation`");
        db.execSQL("DROP TABLE IF EXISTS `tb_message_record`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(7);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("portraitUrl", new TableInfo.Column("portraitUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.melreto.im.rongcloud.userinfo.db.model.BHUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(13);
        _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("portraitUrl", new TableInfo.Column("portraitUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("avatarList", new TableInfo.Column("avatarList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("official", new TableInfo.Column("official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("dismiss", new TableInfo.Column("dismiss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(db, "group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group(com.melreto.im.rongcloud.userinfo.db.model.BHGroup).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupMember.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("rongGid", new TableInfo.Column("rongGid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("rongUid", new TableInfo.Column("rongUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("tagId", new TableInfo.Column("tagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(db, "group_member");
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "group_member(com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        final HashMap<String, TableInfo.Column> _columnsUserCacheModel = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCacheModel.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCacheModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCacheModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCacheModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCacheModel = new TableInfo("UserCacheModel", _columnsUserCacheModel, _foreignKeysUserCacheModel, _indicesUserCacheModel);
        final TableInfo _existingUserCacheModel = TableInfo.read(db, "UserCacheModel");
        if (!_infoUserCacheModel.equals(_existingUserCacheModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCacheModel(com.melreto.im.data.db.model.UserCacheModel).\n"
                  + " Expected:\n" + _infoUserCacheModel + "\n"
                  + " Found:\n" + _existingUserCacheModel);
        }
        final HashMap<String, TableInfo.Column> _columnsTbConversation = new HashMap<String, TableInfo.Column>(17);
        _columnsTbConversation.put("tid", new TableInfo.Column("tid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("conversationTitle", new TableInfo.Column("conversationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("lastMessageTime", new TableInfo.Column("lastMessageTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("isTop", new TableInfo.Column("isTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("groupNickName", new TableInfo.Column("groupNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("conversationType", new TableInfo.Column("conversationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversation.put("searchWord", new TableInfo.Column("searchWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbConversation = new TableInfo("tb_conversation", _columnsTbConversation, _foreignKeysTbConversation, _indicesTbConversation);
        final TableInfo _existingTbConversation = TableInfo.read(db, "tb_conversation");
        if (!_infoTbConversation.equals(_existingTbConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_conversation(com.melreto.im.rongcloud.userinfo.db.model.ConversationModel).\n"
                  + " Expected:\n" + _infoTbConversation + "\n"
                  + " Found:\n" + _existingTbConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsTbMessageRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsTbMessageRecord.put("tid", new TableInfo.Column("tid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("conversationType", new TableInfo.Column("conversationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("messageContent", new TableInfo.Column("messageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageRecord.put("yearToDate", new TableInfo.Column("yearToDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessageRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessageRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessageRecord = new TableInfo("tb_message_record", _columnsTbMessageRecord, _foreignKeysTbMessageRecord, _indicesTbMessageRecord);
        final TableInfo _existingTbMessageRecord = TableInfo.read(db, "tb_message_record");
        if (!_infoTbMessageRecord.equals(_existingTbMessageRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_message_record(com.melreto.im.rongcloud.userinfo.db.model.MessageRecordModel).\n"
                  + " Expected:\n" + _infoTbMessageRecord + "\n"
                  + " Found:\n" + _existingTbMessageRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0bbcd54da603f769ddb500b4fa3ab90c", "1332c331239cd0c5d9d2e19380a092ad");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","group","group_member","UserCacheModel","tb_conversation","tb_message_record");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `group_member`");
      _db.execSQL("DELETE FROM `UserCacheModel`");
      _db.execSQL("DELETE FROM `tb_conversation`");
      _db.execSQL("DELETE FROM `tb_message_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BHUserDao.class, BHUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BHGroupDao.class, BHGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BHGroupMemberDao.class, BHGroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCacheDao.class, UserCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BHConversationDao.class, BHConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BHMessageRecordDao.class, BHMessageRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BHUserDao getUserDao() {
    if (_bHUserDao != null) {
      return _bHUserDao;
    } else {
      synchronized(this) {
        if(_bHUserDao == null) {
          _bHUserDao = new BHUserDao_Impl(this);
        }
        return _bHUserDao;
      }
    }
  }

  @Override
  public BHGroupDao getGroupDao() {
    if (_bHGroupDao != null) {
      return _bHGroupDao;
    } else {
      synchronized(this) {
        if(_bHGroupDao == null) {
          _bHGroupDao = new BHGroupDao_Impl(this);
        }
        return _bHGroupDao;
      }
    }
  }

  @Override
  public BHGroupMemberDao getGroupMemberDao() {
    if (_bHGroupMemberDao != null) {
      return _bHGroupMemberDao;
    } else {
      synchronized(this) {
        if(_bHGroupMemberDao == null) {
          _bHGroupMemberDao = new BHGroupMemberDao_Impl(this);
        }
        return _bHGroupMemberDao;
      }
    }
  }

  @Override
  public UserCacheDao getUserCacheDao() {
    if (_userCacheDao != null) {
      return _userCacheDao;
    } else {
      synchronized(this) {
        if(_userCacheDao == null) {
          _userCacheDao = new UserCacheDao_Impl(this);
        }
        return _userCacheDao;
      }
    }
  }

  @Override
  public BHConversationDao getConversationDao() {
    if (_bHConversationDao != null) {
      return _bHConversationDao;
    } else {
      synchronized(this) {
        if(_bHConversationDao == null) {
          _bHConversationDao = new BHConversationDao_Impl(this);
        }
        return _bHConversationDao;
      }
    }
  }

  @Override
  public BHMessageRecordDao getMessageDao() {
    if (_bHMessageRecordDao != null) {
      return _bHMessageRecordDao;
    } else {
      synchronized(this) {
        if(_bHMessageRecordDao == null) {
          _bHMessageRecordDao = new BHMessageRecordDao_Impl(this);
        }
        return _bHMessageRecordDao;
      }
    }
  }
}
