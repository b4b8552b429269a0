/*
 * Reads and refreshes group member records kept in a Room database opened for the current user.
 * getGroupUserInfo looks up one member on the io scheduler and hands it to the callback on the
 * main thread, passing null when the row is absent or the query fails. refreshGroupMembersInfo
 * runs one group request at a time, guarded by a volatile flag. It attaches the request's LiveData
 * to a shared MediatorLiveData, and each emission rewrites the group's stored members. A SUCCESS
 * or ERROR status detaches the source and clears the flag.
 */
package com.melreto.im.data.local

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase

import com.melreto.base.data.local.UserManager
import com.melreto.core.thread.ThreadManager
import com.melreto.core.wrapper.DataWrapper
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.data.task.GroupTask
import com.melreto.im.data.warrper.Resource
import com.melreto.im.data.warrper.Status
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imlib.RongIMClient

import kotlin.jvm.JvmStatic

object IMUserLoader {

    /**
     * 获取群成员
     * @param communicationId   融云群id
     * @param rongUid           融云群成员id
     */
    @JvmStatic
    fun getGroupUserInfo(context: Context, communicationId: String,
                         rongUid: String,
                         callBack: RongIMClient.ResultCallback<BHGroupMember>) {
        // If openDb returns null, dao is null too, so the lookup gives null data and the callback
        // receives null.
        val dao = BHUserDatabase.openDb(context, UserManager.getUserId(), object : RoomDatabase.Callback() {

        })?.groupMemberDao;
        Observable.just(communicationId)
            .map {
                val wrapper = DataWrapper<BHGroupMember>()
                wrapper.data = dao?.getGroupMember(communicationId, rongUid)
                wrapper
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // When the wrapper reports null, the callback receives null, as it does on an
                // error.
                if (!it.isNull()) {
                    callBack.onCallback(it.data)
                } else {
                    callBack.onCallback(null)
                }
            }, {
                callBack.onCallback(null)
            })
    }

    /**
     * 自动刷新群成员信息
     * @param communicationId 融云群组Id
     */
    @JvmStatic
    fun refreshGroupMembersInfo(context: Context, communicationId: String) {
        val task = GroupTask(context)
        // The flag is shared by all groups, so a call made while any refresh is pending returns at
        // once without queuing.
        if (groupMemberIsRequest) return
        groupMemberIsRequest = true
        ThreadManager.getInstance().runOnUIThread {
            val groupAllUserInfo = task.getGroupAllUserInfo(communicationId)
            // MediatorLiveData.addSource must be called on the main thread, which is why this
            // block is posted through runOnUIThread.
            triggerLiveData.addSource(groupAllUserInfo) {
                // Only terminal statuses release the flag; with any other status the source stays
                // attached and later emissions keep rewriting the table.
                if (it.reqStatus == Status.SUCCESS || it.reqStatus == Status.ERROR) {
                    triggerLiveData.removeSource(groupAllUserInfo)
                    groupMemberIsRequest = false
                }
                // The database is opened again on each emission rather than reused from an earlier
                // one.
                val database = BHUserDatabase.openDb(context, UserManager.getUserId(), object : RoomDatabase.Callback() {

                })
                val dao = database?.groupMemberDao

                // Stored members of the group are replaced on every emission with data; a null
                // payload empties the group only when the request reports SUCCESS.
                if (it.data == null) {
                    if (it.reqStatus == Status.SUCCESS) {
                        dao?.removeGroupAllMember(communicationId)
                    }
                } else {
                    dao?.removeGroupAllMember(communicationId)
                    insertGroupMemberList(communicationId, it.data, database)
                }
            }
        }
    }

    /**
     * Each DTO becomes a member keyed by group id, userId and name, and is pushed into the user
     * info cache. All members are then inserted in one batch; a null or empty list inserts
     * nothing.
     */
    private fun insertGroupMemberList(communicationId: String, dataList: List<BasicUserDTO>?, database: BHUserDatabase) {
        dataList?.let {
            val bhGroupMemberList = ArrayList<BHGroupMember>()
            dataList.forEach { dto ->
                val groupUserInfo = BHGroupMember(communicationId, dto.userId, dto.name)
                groupUserInfo.rongUid = dto.communicationId
                groupUserInfo.tagId = dto.tagId
                groupUserInfo.tagName = dto.tagName
                groupUserInfo.avatar = dto.avatar
                bhGroupMemberList.add(groupUserInfo)
                BHRongUserInfoManager.getInstance()
                    .refreshGroupUserInfoCache(groupUserInfo)
            }
            if (bhGroupMemberList.size > 0) {
                database.groupMemberDao.insertGroupMembers(bhGroupMemberList)
            }
        }
    }

    @Volatile
    private var groupMemberIsRequest = false
    /**
     * One mediator serves every refresh; each request's LiveData stays attached only until it
     * reaches SUCCESS or ERROR.
     */
    private val triggerLiveData= MediatorLiveData<Resource<List<BasicUserDTO>>>()
}
