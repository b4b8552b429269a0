/*
 * Each lookup tries the in-memory map, then the signed-in user's Room database, then the matching
 * provider. A database hit is copied into the map, while a provider answer is returned as it comes
 * and reaches the map only through a refresh call. The refresh methods update the maps, and the
 * ones taking an id also write users and groups to the database. Each refresh that stores
 * something posts the change to the observers. clear empties the maps but leaves the database
 * untouched.
 */
package com.melreto.im.rongcloud.userinfo;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.melreto.base.data.local.UserManager;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;
import com.melreto.im.rongcloud.userinfo.db.model.BHUser;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Names and portraits of IM users, groups and group members for the IM screens: kept in memory and in the
 * signed-in user's database; what is missing is asked of the providers, which refresh the caches when the
 * answer comes, and the observers are told on the main thread.
 */
public class BHRongUserInfoManager {
    private static final BHRongUserInfoManager INSTANCE = new BHRongUserInfoManager();

    private BHUserDataProvider.UserInfoProvider userInfoProvider;
    private BHUserDataProvider.GroupInfoProvider groupInfoProvider;
    private BHUserDataProvider.GroupUserInfoProvider groupUserInfoProvider;
    /**
     * Concurrent maps, and a copy-on-write list so observers can be added or removed while a
     * posted notification walks it.
     */
    private final Map<String, BHUser> users = new ConcurrentHashMap<>();
    private final Map<String, BHGroup> groups = new ConcurrentHashMap<>();
    private final Map<String, BHGroupMember> members = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    public interface UserDataObserver {
        default void onUserUpdate(BHUser user) {
        }

        default void onGroupUpdate(BHGroup group) {
        }

        default void onGroupUserInfoUpdate(BHGroupMember member) {
        }
    }

    public static BHRongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(BHUserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void setGroupInfoProvider(BHUserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public void setGroupUserInfoProvider(BHUserDataProvider.GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    /** The signed-in user's database; null when nobody is signed in. */
    public BHUserDatabase getUserDatabase() {
        // Asks openDb for the current user's database on every call; while logged out, lookups
        // skip straight from memory to the providers.
        return UserManager.INSTANCE.isLogin() ? BHUserDatabase.openDb(Utils.getApp(), UserManager.getUserId(), null) : null;
    }

    public BHUser getUserInfo(String id) {
        if (id == null) return null;
        BHUser user = users.get(id);
        BHUserDatabase db = getUserDatabase();
        // The database is read only on a memory miss: the first lookup of 'u1' after clear reads
        // its row and caches it, so the next lookup stays in memory.
        if (user == null && db != null && (user = db.getUserDao().getUser(id)) != null) users.put(id, user);
        if (user == null && userInfoProvider != null) user = userInfoProvider.getUserInfo(id);
        return user;
    }

    public BHGroup getGroupInfo(String id) {
        if (id == null) return null;
        BHGroup group = groups.get(id);
        BHUserDatabase db = getUserDatabase();
        if (group == null && db != null && (group = db.getGroupDao().getGroup(id)) != null) groups.put(id, group);
        if (group == null && groupInfoProvider != null) group = groupInfoProvider.getGroupInfo(id);
        return group;
    }

    /** A member of a group by the member's IM id. */
    public BHGroupMember getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        // Group 'g1' and user 'u2' give the key 'g1|u2'.
        BHGroupMember member = members.get(groupId + "|" + userId);
        BHUserDatabase db = getUserDatabase();
        if (member == null && db != null && (member = db.getGroupMemberDao().getGroupMember(groupId, userId)) != null) {
            members.put(groupId + "|" + userId, member);
        }
        if (member == null && groupUserInfoProvider != null) member = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
        return member;
    }

    /** The app's user id of an IM user, or of the other member of a group (an advisory chat); null when unknown. */
    public String getUserId(String targetId) {
        for (BHGroupMember m : members.values()) {
            // Returns the first cached member of the target group who is not the signed-in user;
            // with several such members the map order decides. Only when nothing matches is the
            // target looked up as a user.
            if (Objects.equals(m.groupId, targetId) && m.userId != null && !m.userId.equals(UserManager.getUserId())) return m.userId;
        }
        BHUser user = getUserInfo(targetId);
        return user == null ? null : user.getUserId();
    }

    public void refreshUserInfoCache(BHUser user) {
        if (user == null || user.id == null) return;
        users.put(user.id, user);
        notify(o -> o.onUserUpdate(user));
    }

    public void refreshUserAvatar(String id, String portraitUrl) {
        // A null id skips both caches and builds a user with a null id, which store then drops
        // without saving or notifying.
        BHUser user = id == null ? null : users.get(id);
        BHUserDatabase db = id == null ? null : getUserDatabase();
        if (user == null && db != null) user = db.getUserDao().getUser(id);
        // An unknown user is created holding only the new portrait; refreshUserNickName works the
        // same way for the name.
        if (user == null) user = new BHUser(id, null, null);
        user.setPortraitUrl(portraitUrl);
        store(user);
    }

    public void refreshUserNickName(String id, String name) {
        BHUser user = id == null ? null : users.get(id);
        BHUserDatabase db = id == null ? null : getUserDatabase();
        if (user == null && db != null) user = db.getUserDao().getUser(id);
        if (user == null) user = new BHUser(id, null, null);
        user.setName(name);
        store(user);
    }

    private void store(BHUser user) {
        if (user.id == null) return;
        BHUserDatabase db = getUserDatabase();
        // Saving is skipped while logged out, but memory is still updated and observers are still
        // told.
        if (db != null) db.getUserDao().insertUser(user);
        refreshUserInfoCache(user);
    }

    public void refreshGroupInfoCache(BHGroup group) {
        if (group == null || group.id == null) return;
        groups.put(group.id, group);
        notify(o -> o.onGroupUpdate(group));
    }

    /** A new name and portrait of a group, as the app's own group pages report them. */
    public void refreshGroupInfoCache(String id, String portraitUrl, String name) {
        if (id == null) return;
        BHGroup group = groups.get(id);
        BHUserDatabase db = getUserDatabase();
        if (group == null && db != null) group = db.getGroupDao().getGroup(id);
        // A group found nowhere is built from the arguments; a found one is overwritten, so a null
        // name or portrait clears the stored value.
        if (group == null) group = new BHGroup(id, name, portraitUrl);
        group.name = name;
        group.portraitUrl = portraitUrl;
        // Only this overload writes the database; the BHGroup overload changes memory alone.
        if (db != null) db.getGroupDao().insertGroup(group);
        refreshGroupInfoCache(group);
    }

    public void refreshGroupUserInfoCache(BHGroupMember member) {
        if (member == null) return;
        // The key takes the member's rongUid after the group id, and a null group id is still
        // stored, under a key starting 'null|'.
        members.put(member.groupId + "|" + member.rongUid, member);
        notify(o -> o.onGroupUserInfoUpdate(member));
    }

    /** Forgets the cached users and groups (the next user has their own). */
    public void clear() {
        // Only memory is emptied; providers and observers stay registered.
        users.clear();
        groups.clear();
        members.clear();
    }

    private interface Call {
        void on(UserDataObserver observer);
    }

    private void notify(Call call) {
        // Each change posts a new message to the main looper, so observers run later, in the order
        // they were added, even when the refresh came from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (UserDataObserver o : observers) call.on(o);
        });
    }
}
