/*
 * Backs the user-side chat settings screen, handling the conversation's pin state and the detail
 * of the linked group. preLoad and setConversationTop need targetId and conversationType, and
 * getGroupDetail needs groupId. A successful getGroupDetail stores the group both in
 * groupDetailDTO and in groupDetailResult. gotoStoreAc then reads the store id from that stored
 * copy to open the store detail page.
 */
package com.melreto.im.viewmodel.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.rongcloud.BHIMCenter
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * <pre>
 *     desc   : 用户端设置聊天VM
</pre> *
 */
class UserSideChatSettingVM(application: Application) : BaseVM(application) {
    var targetId: String? = null
    var groupId: String? = null
    var conversationType: Conversation.ConversationType? = null
    /**
     * Plain cached copy of the last fetched group, so gotoStoreAc can read it without observing
     * LiveData.
     */
    var groupDetailDTO:BasicGroupDTO? = null
    private val _conversationTopState = MutableLiveData<Boolean>()
    val conversationTopState: LiveData<Boolean>
        get() = _conversationTopState

    internal val _groupDetailResult= MutableLiveData<BasicGroupDTO>()
    val groupDetailResult: LiveData<BasicGroupDTO>
        get() = _groupDetailResult

    override fun preLoad(showLoad: Boolean?) {
        if (targetId == null) return
        RongCoreClient.getInstance()
            .getConversationTopStatus(targetId,conversationType,object :
                IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(isOnTop: Boolean) {
                    LogUtils.e("会话置顶状态："+isOnTop)
                    _conversationTopState.value = isOnTop
                }

                // Errors are only logged, so conversationTopState keeps its previous value.
                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                    LogUtils.e("会话置顶状态："+e)
                }
            })
    }
    fun getGroupDetail(){
        val id = groupId?:return
        launch(false, {
            // A null groupId has already returned above, so id here is never null.
            val response = GroupRepository.getGroupDetail(20,id)
            handleRequest(response
                ,{
                    // The field is written first so the cache is already current when observers of
                    // groupDetailResult react.
                    groupDetailDTO = it.data
                    _groupDetailResult.value =it.data
                })
        })
    }

    //设置会话置顶
    fun setConversationTop(isTop:Boolean){
    if (targetId==null)
        return
    LogUtils.e(conversationType,targetId)
        // Success and failure are only logged, so conversationTopState does not follow this change
        // until preLoad runs again.
        BHIMCenter.getInstance().setConversationToTop(conversationType,targetId,isTop,true
        ,object : RongIMClient.ResultCallback<Boolean?>(){
            override fun onSuccess(t: Boolean?) {
                LogUtils.e("设置会话置顶成功"+t)
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                LogUtils.e("会话置顶失败"+e)
            }
        })
    }

    /**
     * If getGroupDetail has not yet succeeded, groupDetailDTO is null and the "id" extra is put as
     * null.
     */
    fun gotoStoreAc(activity: Activity){
        val bundle = Bundle()
        bundle.putString("id",groupDetailDTO?.storeId)
        RouterManager.navigation(activity,"/main/storeDetail",bundle)
    }
}
