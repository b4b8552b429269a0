/*
 * Backs a merchant's chat settings screen, reading and changing whether a conversation is pinned
 * to the top and holding customer info for an advisory group. The caller sets targetId and
 * conversationType before preLoad or setConversationTop, and sets groupId before
 * getCustomerInfoInAdvisoryGroup. Pin status arrives through conversationTopState. Customer info
 * reaches customerInfoInAdvisoryResult either pushed in directly with setCustomerInfo or fetched
 * from the group repository.
 */
package com.melreto.im.viewmodel.chat

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.rongcloud.BHIMCenter
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * <pre>
 *     desc   : 商户设置聊天VM
</pre> *
 */
class MerchantChatSettingVM(application: Application) : BaseVM(application) {
    var targetId: String? = null
    var groupId: String? = null
    var conversationType: Conversation.ConversationType? = null
    private val _conversationTopState = MutableLiveData<Boolean>()
    val conversationTopState: LiveData<Boolean>
        get() = _conversationTopState

    /**
     * Marked internal rather than private, so other code in the same module can also write to it.
     */
    internal val _customerInfoInAdvisoryResult = MutableLiveData<BasicUserDTO>()
    val customerInfoInAdvisoryResult: LiveData<BasicUserDTO>
        get() = _customerInfoInAdvisoryResult

    /**
     * On success the pin flag is posted to conversationTopState; on error it is only logged, so
     * observers keep whatever value they had, or none.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (targetId == null) return
        RongCoreClient.getInstance()
            .getConversationTopStatus(targetId,conversationType,object :
                IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(isOnTop: Boolean) {
                    LogUtils.e("会话置顶状态："+isOnTop)
                    _conversationTopState.value = isOnTop
                }

                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                    LogUtils.e("会话置顶状态："+e)
                }
            })

    }
    //设置会话置顶
    fun setConversationTop(isTop:Boolean){
        if (targetId==null)
            return
        LogUtils.e(conversationType,targetId)
        // The result is only logged and conversationTopState is not updated here, so the screen
        // only sees the new state after another preLoad.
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
     * Returns null until setCustomerInfo or a successful fetch has stored a value.
     */
    fun getCustomerInfo() = _customerInfoInAdvisoryResult.value

    fun setCustomerInfo(userDTO:BasicUserDTO){
        _customerInfoInAdvisoryResult.value = userDTO
    }

    fun getCustomerInfoInAdvisoryGroup(){
        // With no groupId the method returns before any request is made.
        val gid = groupId?:return
        launch(false, {
            val response = GroupRepository.getCustomerInfoInAdvisoryGroup(gid)
            handleRequest(response
                ,{
                    // Runs only on the success path of handleRequest, replacing any value set
                    // earlier through setCustomerInfo.
                    _customerInfoInAdvisoryResult.value = it.data
                })
        })
    }
}
