/*
 * Connects RongCloud's user, group and group-member info providers to loads run through UserTask
 * and GroupTask. Each provider callback starts a load on the UI thread and returns null at once.
 * The LiveData from each load becomes a source of one MediatorLiveData, which a do-nothing forever
 * observer keeps active, and the source is removed once it reports SUCCESS or ERROR. A flag allows
 * only one group-member load at a time. getGroupUserInfo reads a cached member straight from the
 * local database.
 */
package com.melreto.im;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melreto.base.BHApp;
import com.melreto.base.data.local.UserManager;
import com.melreto.core.thread.ThreadManager;
import com.melreto.im.data.task.GroupTask;
import com.melreto.im.data.task.UserTask;
import com.melreto.im.data.warrper.Resource;
import com.melreto.im.data.warrper.Status;
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager;
import com.melreto.im.rongcloud.userinfo.BHUserDatabase;
import com.melreto.im.rongcloud.userinfo.db.dao.BHGroupMemberDao;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * 通过融云用户信息提供者触发用户、群组及群成员信息的刷新
 */
public class IMInfoProvider {


    private UserTask userTask;

    private GroupTask groupTask;

    /**
     * Ignores every value it receives; observing forever keeps triggerLiveData active, and a
     * MediatorLiveData only observes its sources while active, so the loads run even when nothing
     * else is watching.
     */
    private volatile Observer<Resource> emptyObserver;

    private final MediatorLiveData<Resource> triggerLiveData = new MediatorLiveData<>();

    // 保证请求串行 简洁 单一的过程
    private volatile boolean groupMemberIsRequest = false;

    /**
     * The order matters: the tasks and the observer must exist before the providers are
     * registered, because the provider callbacks use userTask and groupTask.
     */
    public void init(Context context) {

        initTask(context);

        initInfoProvider(context);

        initData();
    }

    private void initTask(Context context) {

        groupTask = new GroupTask(context.getApplicationContext());

        userTask = new UserTask(context.getApplicationContext());

        emptyObserver = resource -> {
        };

        triggerLiveData.observeForever(emptyObserver);
    }

    private void initInfoProvider(Context context) {
        // 更新用户信息数据
        BHRongUserInfoManager.getInstance().setUserInfoProvider(userId -> {
            // The load starts asynchronously and the callback returns null at once, so no user
            // info is handed back from this call.
            updateUserInfo(userId);

            return null;
        }, true);

        // 更新群组信息数据
        BHRongUserInfoManager.getInstance().setGroupInfoProvider(groupId -> {
            updateGroupInfo(groupId);

            return null;
        }, true);

        BHRongUserInfoManager.getInstance().setGroupUserInfoProvider((groupId, userId) -> {
            // Only groupId is passed on; the userId is dropped and the whole member list of the
            // group is loaded.
            updateGroupMember(groupId);

            return null;
        }, true);


    }

    private void initData() {

        refreshReceivePokeMessageStatus();

    }

    public void updateUserInfo(String userId) {

        // The first check is case-sensitive and the second ignores case. For example, "Group_12"
        // is skipped by the second check, while "SYSTEM1" passes the first.
        if (userId.contains("system")) {
            return;
        }

        if (userId.toLowerCase(Locale.ROOT).contains("group")) {
            return;
        }

        // addSource runs on the main thread through this hop. The callback removes the source on a
        // final status, so a finished load is no longer observed, while any other status leaves it
        // attached.
        ThreadManager.getInstance().runOnUIThread(() -> {
            LiveData liveData = userTask.getUserInfo(userId, "");
            triggerLiveData.addSource(liveData, (Resource resource) -> {
                if (resource.reqStatus == Status.SUCCESS || resource.reqStatus == Status.ERROR) {
                    triggerLiveData.removeSource(liveData);
                }
            });
        });
    }

    public void updateGroupInfo(String groupId) {

        ThreadManager.getInstance().runOnUIThread(() -> {
            LiveData liveData = groupTask.getGroupBrief(groupId);
            triggerLiveData.addSource(liveData, (Resource resource) -> {
                if (resource.reqStatus == Status.SUCCESS || resource.reqStatus == Status.ERROR) {
                    triggerLiveData.removeSource(liveData);
                }
            });
        });
    }

    public void updateGroupMember(String groupId) {

        ThreadManager.getInstance().runOnUIThread(() -> {

            // The flag is checked and set on the UI thread, so a call made while a load is pending
            // returns here. That request is dropped, not queued, even when it names a different
            // group.
            if (groupMemberIsRequest) {
                return;
            }
            groupMemberIsRequest = true;

            LiveData liveData = groupTask.getGroupAllUserInfo(groupId);

            triggerLiveData.addSource(liveData, (Resource resource) -> {
                if (resource.reqStatus == Status.SUCCESS || resource.reqStatus == Status.ERROR) {
                    triggerLiveData.removeSource(liveData);

                    // The flag is cleared only here, so the next member load can start only after
                    // this one reports SUCCESS or ERROR.
                    groupMemberIsRequest = false;
                }
            });
        });
    }

    private void updateIMGroupMember(String groupId, RongMentionManager.IGroupMemberCallback callback) {
        ThreadManager.getInstance().runOnUIThread(() -> {

        });
    }

    public void updateFriendInfo(String friendId) {
        ThreadManager.getInstance().runOnUIThread(() -> {

        });
    }

    public void refreshGroupNotideInfo() {
        ThreadManager.getInstance().runOnUIThread(() -> {

        });
    }

    public void refreshGroupExitedInfo(final String groupId) {

        ThreadManager.getInstance().runOnUIThread(() -> {

        });
    }

    public void updateGroupNameInDb(final String groupId, final String groupName) {

        ThreadManager.getInstance().runOnWorkThread(() -> {

        });
    }

    public void deleteGroupInfoInDb(final String groupId) {

        ThreadManager.getInstance().runOnWorkThread(() -> {

        });
    }

    public void refreshReceivePokeMessageStatus() {

        ThreadManager.getInstance().runOnUIThread(() -> {

        });
    }

    public UserInfo getGroupUserInfo(String targetId, String userId) {
        BHGroupMember groupMember;
        // Opens the database for the current user's id; a null database, a null DAO or no matching
        // row all make the method return null.
        BHUserDatabase db = BHUserDatabase.openDb(BHApp.Companion.getAppContext(), UserManager.getUserId(),
                null);

        if (db != null) {
            BHGroupMemberDao memberDao = db.getGroupMemberDao();
            if (memberDao != null) {
                groupMember = memberDao.getGroupMember(targetId, userId);
                if (groupMember != null) {
                    // The returned info is built from the stored member name and avatar string,
                    // with the avatar parsed into a Uri.
                    return new UserInfo(userId, groupMember.memberName, Uri.parse(groupMember.avatar));
                }
            }
        }
        return null;
    }
}
