/*
 * Keeps one Room database per signed-in user, holding tables for users, groups, group members, a
 * key/value cache, conversations and message records. All callers share a single static instance.
 * openDb returns it, or replaces it when a different user id is requested, while closeDb releases
 * it. The migrations take any schema from version 1 up to 11 step by step, and a version with no
 * path is dropped and recreated. The database file name is built from the Base64 form of the user
 * id, so each user gets a separate file.
 */
package com.melreto.im.rongcloud.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melreto.im.data.db.dao.UserCacheDao;
import com.melreto.im.data.db.model.UserCacheModel;
import com.melreto.im.rongcloud.userinfo.db.dao.BHConversationDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupMemberDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHMessageRecordDao;
import com.melreto.im.rongcloud.userinfo.db.dao.BHUserDao;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;
import com.melreto.im.rongcloud.userinfo.db.model.BHUser;
import com.melreto.im.rongcloud.userinfo.db.model.ConversationModel;
import com.melreto.im.rongcloud.userinfo.db.model.MessageRecordModel;
import com.melreto.im.rongcloud.utils.ExecutorHelper;

import io.rong.common.rlog.RLog;

/**
 * 联系人的 Db.
 */
@Database(entities = {BHUser.class, BHGroup.class, BHGroupMember.class, UserCacheModel.class,
        ConversationModel.class, MessageRecordModel.class},
        version = 11, exportSchema = false)
public abstract class BHUserDatabase extends RoomDatabase {
    private static final String TAG = BHUserDatabase.class.getName();
    // Used in place of the user id when openDb gets an empty id or a null context, so such calls
    // share one fallback database.
    private static final String DEFAULT_DB_ID = "bh_default_db_999";
    private static final String DB_NAME_FORMAT = "bh_user_%s";
    // The user id this instance was opened for, set by openDb right after building; openDb
    // compares it with the requested id to decide whether to switch databases.
    private String mUserId;

    public abstract BHUserDao getUserDao();

    public abstract BHGroupDao getGroupDao();

    public abstract BHGroupMemberDao getGroupMemberDao();

    public abstract UserCacheDao getUserCacheDao();

    public abstract BHConversationDao getConversationDao();

    public abstract BHMessageRecordDao getMessageDao();

    // The one open instance, read and written only inside the synchronized openDb and closeDb, so
    // the class lock guards it.
    private static BHUserDatabase sInstance;

    //---------------------------------------------migration--------------------------------------------

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows that already exist get an empty string in the new column rather than null.
            database.execSQL("ALTER TABLE 'user' ADD COLUMN userId text DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates the key/value cache table; cacheKey is the primary key, so one row is kept
            // per key.
            database.execSQL(
                    "CREATE TABLE 'user_data_cache' ('cacheKey' TEXT NOT NULL DEFAULT 'empty','data' TEXT, PRIMARY KEY('cacheKey'))");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The conversation table is keyed on the pair tid and uid, so the same target can
            // appear once for each user.
            database.execSQL(
                    "CREATE TABLE 'tb_conversation' ('tid' TEXT NOT NULL DEFAULT 'null','uid' TEXT NOT NULL DEFAULT 'null','storeId' TEXT,'conversationTitle' TEXT,'portrait' TEXT,'lastMessageTime' TEXT,'lastMessage' TEXT,'objectName' TEXT,'extra' TEXT,'isTop' TEXT,'label' TEXT,'groupNickName' TEXT,'memberCount' INTEGER, 'groupType' TEXT, PRIMARY KEY('tid','uid'))");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN groupType TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN memberCount INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN alias TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN avatarList TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN storeId TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'group' ADD COLUMN groupId TEXT DEFAULT ''");
            // The message record table is keyed on target, sender and message id together; a row
            // without a message id gets -1.
            database.execSQL(
                    "CREATE TABLE 'tb_message_record' ('targetId' TEXT NOT NULL DEFAULT 'null','senderUserId' TEXT NOT NULL DEFAULT 'null','messageId' INTEGER DEFAULT -1,'msgContent' TEXT,'conversationType' TEXT,'objectName' TEXT,'yearToDate' TEXT, PRIMARY KEY('targetId','senderUserId','messageId'))");
            // Every added member column defaults to an empty string, so rows from version 3 stay
            // readable without a backfill.
            database.execSQL("ALTER TABLE group_member ADD COLUMN rongGid TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE group_member ADD COLUMN rongUid TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE group_member ADD COLUMN avatar TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE group_member ADD COLUMN extra TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE group_member ADD COLUMN tagId TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE group_member ADD COLUMN tagName TEXT DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'group' ADD COLUMN storeName TEXT DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'tb_conversation' ADD COLUMN  groupId TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'tb_conversation' ADD COLUMN  conversationType TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE 'tb_conversation' ADD COLUMN  searchWord TEXT DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'group_member' ADD COLUMN  userType TEXT DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'group' ADD COLUMN  userType TEXT DEFAULT ''");
        }
    };
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN when it also has a
            // non-null default, hence DEFAULT 0.
            database.execSQL("ALTER TABLE 'group' ADD COLUMN  official INTEGER NOT NULL DEFAULT 0");
        }
    };
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'group' ADD COLUMN  dismiss INTEGER NOT NULL DEFAULT 0");
        }
    };
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite cannot change a table's primary key with ALTER TABLE, so the member table is
            // rebuilt with rongUid as its key: create a copy, fill it, drop the old table, then
            // rename.
            database.execSQL("CREATE TABLE 'group_member_temp' ( 'group_id' TEXT  NOT NULL DEFAULT '', 'user_id' TEXT NOT NULL DEFAULT '','member_name' TEXT , 'avatar' TEXT,'rongGid' TEXT,'rongUid' TEXT PRIMARY KEY NOT NULL DEFAULT '','extra' TEXT,'tagId' TEXT,'tagName' TEXT,'userType' TEXT)");
            // Rows that share a rongUid, such as two that still hold the '' default given in
            // version 4, would clash on the new key, so only the last of them is kept.
            database.execSQL("INSERT OR REPLACE INTO group_member_temp (group_id,user_id,member_name,avatar,rongGid,rongUid,extra,tagId,tagName,userType) select  group_id , user_id , member_name ,avatar,rongGid,rongUid,extra,tagId,tagName,userType from group_member");
            // The old table must be dropped before the rename, or the name group_member would
            // still be taken.
            database.execSQL("DROP TABLE group_member");
            database.execSQL("ALTER TABLE group_member_temp RENAME TO group_member");

        }
    };

    // With the same id twice, the cached instance comes back unchanged. With id "a" and then "b",
    // the "a" instance is closed in the background and a new "b" instance is built. An empty id
    // opens the default database.
    public static synchronized BHUserDatabase openDb(Context context,
                                                     String userId,
                                                     RoomDatabase.Callback callback) {

        if (TextUtils.isEmpty(userId) || context == null) {
            RLog.w(TAG, "openDb - context or userId can't be empty." + "打开默认数据库");
            userId = DEFAULT_DB_ID;
        }
        if (sInstance != null &&
                !TextUtils.isEmpty(sInstance.mUserId) &&
                !sInstance.mUserId.equals(userId)) {
            // 切换数据库, 将旧数据库关闭
            final BHUserDatabase oldDatabase = sInstance;
            final String finalUserId = userId;
            // The close runs on the disk IO executor, not the calling thread; the old instance is
            // captured in a final local so sInstance can be cleared at once.
            ExecutorHelper.getInstance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    oldDatabase.close();
                    RLog.w(TAG, "openDb - userId = " + finalUserId + ", oldUserId = " +
                            oldDatabase.mUserId + " db closed.");
                }
            });
            // Clearing the field here is what makes the next block build the new user's database.
            sInstance = null;
        }

        if (sInstance == null) {
            sInstance = buildDatabase(context, userId, callback);
            // The Room builder has no knowledge of the user id, so it is stored here for later
            // switch checks and log lines.
            sInstance.mUserId = userId;
        }
        return sInstance;
    }

    // The close here is synchronous, unlike the switch in openDb; the next openDb builds a fresh
    // instance.
    public static synchronized void closeDb() {
        if (sInstance != null) {
            sInstance.close();
            RLog.d(TAG, "closeDb - userId " + sInstance.mUserId + " db closed.");
            sInstance = null;
        }
    }

    // fallbackToDestructiveMigration makes Room wipe and recreate the file when no migration chain
    // reaches version 11. allowMainThreadQueries lets DAO calls run on the UI thread. A null
    // callback is replaced by an empty one so addCallback always gets a value.
    private static BHUserDatabase buildDatabase(Context context, String userId, RoomDatabase.Callback callback) {
        return Room.databaseBuilder(
                context, BHUserDatabase.class, getDbName(userId))
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(callback != null ? callback : new RoomDatabase.Callback() {
                })
                .addMigrations(MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11)
                .build();
    }

    // Base64 turns any id into letters, digits, '+', '/' and '='; '/' would act as a path
    // separator in a file name, so it becomes '_'. A pair "//" turns into one '_' before single
    // slashes are handled. For id "ab" the encoded part is YWI=, so the name begins bh_user_YWI=.
    private static String getDbName(String userId) {
        return String.format(DB_NAME_FORMAT, Base64.encodeToString(userId.getBytes(),
                Base64.DEFAULT).replaceAll("//", "_").replaceAll("/", "_"));
    }
}
