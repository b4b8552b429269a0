/*
 * Serves one user's profile as LiveData of Resource through an anonymous NetworkBoundResource.
 * loadFromDb watches the user's row in the per-user Room database, createCall requests the user's
 * communication info, and saveCallResult writes the reply into the database and
 * BHRongUserInfoManager's user cache.
 */
package com.melreto.im.data.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.CommunicationApi
import com.melreto.base.http.ServiceCreator
import com.melreto.common.R
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.data.warrper.Resource
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.userinfo.db.model.BHUser
import com.melreto.im.rongcloud.utils.BHRongUtils
import com.melreto.im.utils.NetworkBoundResource
import com.blankj.utilcode.util.LogUtils

class UserTask(val context: Context) {
    /**
     * When this is null, DAO writes are skipped and loadFromDb returns a MediatorLiveData with no
     * source, which never emits.
     */
    var bhUserDatabase: BHUserDatabase? = BHUserDatabase.openDb(
        context,
        UserManager.getUserId(),
        object : RoomDatabase.Callback() {}
    )

    /**
     * groupId is optional; when it is null, the request passes an empty string in its place.
     */
    fun getUserInfo(communicationId: String, groupId: String?): LiveData<Resource<BHUser?>> {
        return object : NetworkBoundResource<BHUser?, ApiResponse<BasicUserDTO>>() {
            override fun saveCallResult(item: ApiResponse<BasicUserDTO>) {
                LogUtils.e("saveCallResult:" + item.data)
                val bhUserDao = bhUserDatabase?.userDao
                // A reply without data stores a placeholder user named 未知用户 with the default
                // holder drawable's uri as avatar, so later lookups find a row for this id.
                if (item.data == null) {
                    val defaultUserUri = BHRongUtils.getUriFromDrawableRes(
                        context,
                        R.drawable.co_user_ic_default_holder
                    )
                    val bhUser = BHUser(communicationId,
                        "未知用户",
                        defaultUserUri.toString())
                    bhUserDao?.insertUser(bhUser)
                    BHRongUserInfoManager.getInstance().refreshUserInfoCache(bhUser)
                } else {
                    // The row is keyed by communicationId, with storeId and the server's userId
                    // kept as separate fields.
                    val bhUser = BHUser(communicationId,
                        item.data!!.name,
                        item.data!!.avatar,
                        item.data!!.storeId,
                        item.data!!.userId)
                    bhUserDao?.insertUser(bhUser)
                    BHRongUserInfoManager.getInstance().refreshUserInfoCache(bhUser)
                }
            }

            override fun loadFromDb(): LiveData<BHUser?> {
                bhUserDatabase?.let { return it.userDao.getUserLiveData(communicationId) }
                return MediatorLiveData()
            }

            override fun createCall(): LiveData<ApiResponse<BasicUserDTO>> {
                return ServiceCreator.createWithLiveDataApi(CommunicationApi::class.java)
                    .getUserCommunicationInfoByLive(communicationId, groupId ?: "")
            }
        }.asLiveData()
    }
}
