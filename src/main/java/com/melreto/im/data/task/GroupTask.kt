/*
 * Serves group brief info and the group member list as LiveData of Resource, each through an
 * anonymous NetworkBoundResource that reads from the per-user Room database, requests the server
 * through ServiceCreator's LiveData APIs and writes returned data back to the database and to
 * BHRongUserInfoManager's caches. Both flows share bhUserDatabase, and when it is null, database
 * reads give LiveData that never emits and writes are skipped. A failed group fetch carrying a
 * group error or group gone code removes the RongCloud group conversation, clears its history and,
 * if the clearing succeeds, posts QuitGroupEvent.
 */
package com.melreto.im.data.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.CommunicationApi
import com.melreto.base.data.net.im.GroupApi
import com.melreto.base.http.ServiceCreator
import com.melreto.common.R
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.event.im.QuitGroupEvent
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.data.warrper.Resource
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember
import com.melreto.im.rongcloud.utils.BHRongUtils
import com.melreto.im.utils.NetworkBoundResource
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus

/**
 * 任务调度 - 连接数据库和网络
 */
class GroupTask(val context: Context) {
    private val TAG = GroupTask::class.java.simpleName
    /**
     * Opened once per GroupTask for the user id UserManager returns at construction time, with a
     * callback that overrides nothing; every DAO access below goes through a null-safe call on
     * this field.
     */
    var bhUserDatabase: BHUserDatabase? = BHUserDatabase.openDb(
        context,
        UserManager.getUserId(),
        object : RoomDatabase.Callback() {}
    )

    fun getGroupBrief(communicationId: String): LiveData<Resource<BHGroup>> {
        return object : NetworkBoundResource<BHGroup, ApiResponse<BasicGroupDTO>>() {

            /**
             * After the base handling, the failure status goes to handlerGroupError, which acts
             * only on the group error and group gone codes.
             */
            override fun onFetchFailed(status: String?) {
                super.onFetchFailed(status)
                LogUtils.w("获取群信息 onFetchFailed:")
                handlerGroupError(status, communicationId)
            }

            override fun saveCallResult(item: ApiResponse<BasicGroupDTO>) {
                LogUtils.e("获取群信息 saveCallResult:${item.data}")
                val bhGroupDao = bhUserDatabase?.groupDao
                // A reply with no data still stores a placeholder group named 未知群聊 with the
                // default holder drawable's uri as portrait, so the database and cache hold an
                // entry for this id.
                if (item.data == null) {
                    val uriFromDrawableRes = BHRongUtils.getUriFromDrawableRes(context, R.drawable.co_user_ic_default_holder)
                    val bhGroup = BHGroup(communicationId, "未知群聊", uriFromDrawableRes.toString())
                    bhGroupDao?.insertGroup(bhGroup)
                    BHRongUserInfoManager.getInstance().refreshGroupInfoCache(bhGroup)
                } else {
                    // The row's id is the communicationId passed in, while groupId holds the
                    // server's own group id, so the two are stored separately.
                    val bhGroup = BHGroup()
                    bhGroup.name = item.data!!.groupName
                    bhGroup.id = communicationId
                    bhGroup.groupId = item.data!!.groupId
                    bhGroup.groupType = item.data!!.groupType
                    bhGroup.storeId = item.data!!.storeId
                    bhGroup.portraitUrl = item.data!!.groupAvatar
                    bhGroup.isOfficial = item.data!!.isOfficial
                    bhGroup.userType = item.data!!.currentUserType

                    // The database row and the group info cache are updated with the same BHGroup
                    // object.
                    bhGroupDao?.insertGroup(bhGroup)
                    BHRongUserInfoManager.getInstance().refreshGroupInfoCache(bhGroup)
                }
            }

            override fun loadFromDb(): LiveData<BHGroup> {
                // Without a database this returns a MediatorLiveData with no sources, which never
                // emits a value.
                bhUserDatabase?.let { return it.groupDao.getLiveGroup(communicationId) }
                return MediatorLiveData()
            }

            override fun createCall(): LiveData<ApiResponse<BasicGroupDTO>> {
                return ServiceCreator.createWithLiveDataApi(GroupApi::class.java)
                    .getGroupBriefByLive("4", communicationId)
            }

        }.asLiveData()
    }


    fun getGroupAllUserInfo(communicationId: String): LiveData<Resource<List<BasicUserDTO>>> {
        return object : NetworkBoundResource<List<BasicUserDTO>, ApiResponse<List<BasicUserDTO>>>() {
            override fun saveCallResult(item: ApiResponse<List<BasicUserDTO>>) {
                LogUtils.w(TAG, "获取全部群成员信息 >>> saveCallResult", item.data.toString())
                val bhGroupMemberDao = bhUserDatabase?.groupMemberDao
                // Stored members of this group are removed in both branches, so a null list leaves
                // the group with no member rows and a non-null list replaces them entirely instead
                // of merging.
                if (item.data == null) {
                    bhGroupMemberDao?.removeGroupAllMember(communicationId)
                } else {
                    bhGroupMemberDao?.removeGroupAllMember(communicationId)
                    insertGroupMemberList(communicationId, item.data)
                }
            }

            private fun insertGroupMemberList(
                communicationId: String,
                dataList: List<BasicUserDTO>?
            ) {
                // Does nothing when the list or the database is null; each member is keyed by the
                // group's communicationId plus the server userId and name, and takes rongUid from
                // the member's own communicationId.
                if (dataList != null && bhUserDatabase != null) {
                    val database = bhUserDatabase!!
                    val bhMembers: MutableList<BHGroupMember> = mutableListOf()
                    for (basicMember in dataList) {
                        val bhMember = BHGroupMember(
                            communicationId,
                            basicMember.userId,
                            basicMember.name
                        ).apply {
                            rongUid = basicMember.communicationId
                            tagId = basicMember.tagId
                            tagName = basicMember.tagName
                            avatar = basicMember.avatar
                            userType = basicMember.userType
                        }
                        bhMembers.add(bhMember)
                        // The cache is refreshed per member while the list is built, before any
                        // row is inserted.
                        BHRongUserInfoManager.getInstance().refreshGroupUserInfoCache(bhMember)
                    }
                    // The batch insert is skipped for an empty list, so an empty server reply
                    // leaves the group with no member rows after the removal above.
                    if (bhMembers.size > 0) database.groupMemberDao.insertGroupMembers(bhMembers)
                }
            }

            override fun loadFromDb(): LiveData<List<BasicUserDTO>> {
                LogUtils.e("获取全部群成员信息，loadFromDb")
                // Instead of a DAO LiveData, this returns a MutableLiveData that getGroupMembers
                // fills once from the stored members; it gets a value only through onSuccess.
                val loadFromDb = MutableLiveData<List<BasicUserDTO>>()


                getGroupMembers(communicationId, object : RongIMClient.ResultCallback<List<BasicUserDTO>>() {
                    override fun onSuccess(t: List<BasicUserDTO>) {
                        loadFromDb.value = t
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                    }
                })
                return loadFromDb
            }

            override fun createCall(): LiveData<ApiResponse<List<BasicUserDTO>>> {
                LogUtils.e("获取全部群成员信息，createCall")
                return ServiceCreator.createWithLiveDataApi(CommunicationApi::class.java).getGroupAllMemberInfoByLive(communicationId)
            }
        }.asLiveData()

    }

    /**
     * Reads the group's stored members once, converts each BHGroupMember to a BasicUserDTO and
     * hands the list to resultCallback; if the database is null it returns without calling the
     * callback at all.
     */
    private fun getGroupMembers(
        groupId: String,
        resultCallback: RongIMClient.ResultCallback<List<BasicUserDTO>>
    ) {
        // 将本地群成员记录转换为 BasicUserDTO 后回调
        val membersLive = bhUserDatabase?.groupMemberDao?.getGroupAllMembers(groupId) ?: return
        // observeForever is not tied to a lifecycle, so the observer removing itself on its first
        // onChanged is what keeps it from staying registered and firing on later database changes.
        membersLive.observeForever(object : Observer<List<BHGroupMember>> {
            override fun onChanged(bhGroupMembers: List<BHGroupMember>) {
            membersLive.removeObserver(this)
            val list: MutableList<BasicUserDTO> = mutableListOf()
            for (item in bhGroupMembers) {
                list.add(
                    BasicUserDTO(
                        item.userId,
                        item.memberName,
                        item.avatar,
                        "",
                        item.rongUid,
                        item.tagId,
                        item.tagName,
                        item.userType
                    )
                )
            }
            resultCallback.onCallback(list)
            }
        })
    }


    /**
     * A null status, or any code other than GROUP_ERROR and GROUP_GONE, is ignored.
     */
    private fun handlerGroupError(status: String?, targetId: String) {
        if (status == null) return

        // Conversation removal and history clearing are started one after the other without
        // waiting for each other, and each callback only logs its outcome except the history
        // success path.
        if (status == APIErrorCode.GROUP_ERROR.code ||
            status == APIErrorCode.GROUP_GONE.code
        ) {
            //删除会话
            BHIMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP,
                targetId,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        LogUtils.e("移除会话成功")
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                        LogUtils.e("移除会话失败:$e")
                    }
                })

            //删除聊天记录
            RongIMClient.getInstance().cleanHistoryMessages(
                Conversation.ConversationType.GROUP,
                targetId,
                0L,
                true,
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                        LogUtils.e("删除消息成功回调")
                        // Posted only when the history clearing succeeds; a failed clearing logs
                        // the error code and posts nothing, whatever happened to the conversation
                        // removal.
                        EventBus.getDefault().post(QuitGroupEvent())

                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LogUtils.e("删除消息失败回调:" + errorCode)
                    }
                })
        }
    }


}
