/*
 * Backs a group settings screen: it loads the group's details, reads and changes whether the group
 * conversation is pinned, and lets the user quit the group. initData must run first, because every
 * other method does nothing while its id is null. Group details come either from JSON passed in or
 * from GroupRepository, and reach observers through groupDetailResult. Pinned state is read with
 * RongCoreClient and written through BHIMCenter. Quitting calls the server first and then clears
 * local Rong data before it reports back through requestActionLiveData.
 */
package com.melreto.im.viewmodel.salon

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.rongcloud.BHIMCenter
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class SalonGroupSetingVM(application: Application) : BaseVM(application) {

    /**
     * Server-side id, used only with GroupRepository calls; targetId is the id handed to the Rong
     * SDK calls for the same group conversation.
     */
    var groupId: String? = null
        private set
    var targetId: String? = null
        private set
    private val _conversationTopState = MutableLiveData<Boolean>()

    val conversationTopState : LiveData<Boolean> = _conversationTopState

    /**
     * Latest loaded detail, kept readable outside LiveData; both load paths set it together with
     * _groupDetailResult.
     */
    var groupDetailDTO : BasicGroupDTO? = null
        private set

    private val _groupDetailResult = MutableLiveData<BasicGroupDTO>()
    val groupDetailResult : LiveData<BasicGroupDTO> = _groupDetailResult

    /**
     * A non-blank jsonData skips the network: for example, a caller that already holds the detail
     * passes it here and no request is made.
     */
    fun initData(targetId : String?, groupId : String?,jsonData : String? ){
        this.targetId = targetId
        this.groupId = groupId
        if(jsonData.isNullOrBlank()){
            getGroupDetail()
        }else{
            groupDetailDTO = (JSON.parseObject(jsonData, BasicGroupDTO::class.java)).also {
                _groupDetailResult.value = it
            }
        }
    }

    /**
     * Does nothing until initData has set targetId; the pinned flag is only published on success,
     * so observers keep their old value on error.
     */
    override fun preLoad(showLoad: Boolean?) {
       targetId?.let {
           //获取当前会话是否为置顶会话
            RongCoreClient.getInstance().getConversationTopStatus(
            it,
                Conversation.ConversationType.GROUP, object :IRongCoreCallback.ResultCallback<Boolean>(){
                    override fun onSuccess(t: Boolean) {
                        LogUtils.e("会话置顶状态：$t")
                        _conversationTopState.value = t
                    }

                    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                        LogUtils.e("会话置顶状态：$e")
                    }

                }
            )
       }
    }

    /**
     * The local pinned LiveData is not updated here, so the UI state stays whatever the caller
     * already shows.
     */
    fun setConversationTop(isTop :Boolean){
     targetId?.let {
         LogUtils.e(it)
         BHIMCenter.getInstance().setConversationToTop(Conversation.ConversationType.GROUP,it,isTop,true,object : RongIMClient.ResultCallback<Boolean>(){
             override fun onSuccess(t: Boolean?) {
                 LogUtils.e("设置会话置顶成功$t")
             }

             override fun onError(e: RongIMClient.ErrorCode?) {
                 LogUtils.e("会话置顶失败$e")
             }

         })
     }
    }

    /**
     * The result is delivered only through the success lambda, so on failure groupDetailDTO keeps
     * its previous value.
     */
    fun getGroupDetail(){
        groupId?.let { id ->
            launch(false, {
                handleRequest(
                    GroupRepository.getGroupDetail(20, id),
                    {
                        groupDetailDTO = it.data
                        _groupDetailResult.value = it.data
                    }
                )

            })
        }
    }

    fun quitGroup(){
        groupId?.let { id ->
            launch(false, {
                // Loading is shown before the server call; it is hidden in the success lambda
                // before the local Rong cleanup, which finishes later in its own callbacks.
                showLoading()
                handleRequest(
                    GroupRepository.quitGroup(id),
                    {
                        hideLoading()
                        //退群成功，从Rong云本地移除会话，并且移除该群的所有消息
                        BHIMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP,targetId,
                            object :RongIMClient.ResultCallback<Boolean>(){
                                override fun onSuccess(t:Boolean?) {
                                    LogUtils.e("移除会话成功")
                                }

                                override fun onError(e: RongIMClient.ErrorCode?) {
                                    LogUtils.e("移除会话失败:$e")
                                }

                            })

                        //删除所有的消息
                        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.GROUP, targetId, object :
                            RongIMClient.ResultCallback<Boolean?>() {
                            override fun onSuccess(t: Boolean?) {
                                LogUtils.e("删除消息成功回调")
                                // The quit result event is posted from here, after the messages
                                // are deleted, or from onError if the message delete fails, and
                                // the conversation removal result is never waited on.
                                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/quitGroup", true, "操作成功")
                            }

                            // Posts the same success event as onSuccess, since the server quit has
                            // already gone through and only local cleanup failed.
                            override fun onError(e: RongIMClient.ErrorCode?) {
                                LogUtils.e("删除消息失败回调:$e")
                                requestActionLiveData.value = ResultEvent("melreto-auth/api-app/v1/group/quitGroup", true, "操作成功")
                            }
                        })
                    }
                )
            })

        }
    }
}
