package com.melreto.im.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.ARouterIM
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.RedDotUtil
import com.melreto.entity.event.im.ConversationListRefreshEvent
import com.melreto.entity.event.im.QuitGroupEvent
import com.melreto.im.R
import com.melreto.im.conversation.message.SystemMsgByNotificationEnum
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.data.local.LocalDataByMessageHelper
import com.melreto.im.databinding.ImConversationListBinding
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation
import com.melreto.im.rongcloud.conversationlist.model.BHGroupConversation
import com.melreto.im.rongcloud.conversationlist.model.BHSingleConversation
import com.melreto.im.rongcloud.conversationlist.model.BHSystemConversation
import com.melreto.im.rongcloud.conversationlist.provider.BHBaseConversationProvider
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember
import com.melreto.im.rongcloud.userinfo.db.model.BHUser
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.melreto.im.utils.ConversationUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The IM tab: a header (new follows, likes, comments and salon groups, with unread badges) above the signed-in
 * user's conversations; a row opens the chat, and its swipe buttons pin, open the settings or delete it.
 */
class ConversationListFra : BaseMVVMFra<ImConversationListBinding, EmptyVM>() {

    private val provider = BHBaseConversationProvider()
    private val adapter = ConversationAdapter()

    private val userDataObserver = object : BHRongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(user: BHUser) = loadConversations()
        override fun onGroupUpdate(group: BHGroup) = loadConversations()
        override fun onGroupUserInfoUpdate(member: BHGroupMember) = loadConversations()
    }

    private val behaviorListener = object : BHRongConfigCenter.ConversationListBehaviorListener {
        override fun onConversationClick(context: Context, view: View, conversation: BHBaseUiConversation): Boolean {
            val core = conversation.mCore
            when (view.id) {
                R.id.btnDel -> {
                    BHIMCenter.getInstance().removeConversation(core.conversationType, core.targetId, null)
                    LocalDataByMessageHelper.delTssConversationWithMsgRecord(context, core.targetId, core.conversationType.getName())
                }
                R.id.btnSeting -> ConversationUtils.gotoSettingAc(conversation)
                R.id.btnTopOrCancel -> {
                    BHIMCenter.getInstance().setConversationToTop(core.conversationType, core.targetId, !core.isTop, true, null)
                    LocalDataByMessageHelper.setConversationTopStatus(context, core.targetId, !core.isTop, core.conversationType.getName())
                }
                else -> ConversationUtils.launchConversation(
                    activity, core.targetId, core.conversationTitle ?: "", core.conversationType,
                    conversation.groupType, conversation.groupId, conversation.storeId
                )
            }
            return true
        }

        override fun onConversationPortraitLongClick(context: Context, type: Conversation.ConversationType, targetId: String) = false
    }

    override fun initViewModel() = getFragmentScopeViewModel(EmptyVM::class.java)

    override fun initViewBinding() = ImConversationListBinding.inflate(layoutInflater)

    override fun isRegisterEventBus() = true

    override fun setUpData() {
        BHRongConfigCenter.conversationListConfig().listener = behaviorListener
        BHRongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)
    }

    override fun setUpView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { loadConversations() }
    }

    override fun setUpListener() {
        mBinding.llFocus.clickWithTrigger { RouterManager.navigation(ARouterIM.AC_FOCUS_NEWLY) }
        mBinding.llNice.clickWithTrigger { RouterManager.navigation(ARouterIM.AC_NICE_NEWLY) }
        mBinding.llReply.clickWithTrigger { RouterManager.navigation(ARouterIM.AC_REPLY_NEWLY) }
        mBinding.llGroup.clickWithTrigger { RouterManager.navigation(ARouterIM.AC_SALON_GROUPS) }
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    override fun onDestroyView() {
        BHRongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationListRefresh(event: ConversationListRefreshEvent) = loadConversations()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitGroup(event: QuitGroupEvent) = loadConversations()

    private fun loadConversations() {
        if (!UserManager.isLogin()) {
            show(emptyList())
            return
        }
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>) {
                if (isAdded) show(conversations)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                if (isAdded) mBinding.refreshLayout.finishRefresh()
            }
        })
    }

    private fun show(conversations: List<Conversation>) {
        val context = requireContext()
        val notices = conversations.filter { SystemMsgByNotificationEnum.getEnumByKey(it.targetId) != null }
        fun unread(key: SystemMsgByNotificationEnum) = notices.filter { it.targetId == key.key }.sumOf { it.unreadMessageCount }
        RedDotUtil.showUnreadView(mBinding.tvFocusUnRed, unread(SystemMsgByNotificationEnum.FOCUS))
        RedDotUtil.showUnreadView(mBinding.tvNiceUnRed, unread(SystemMsgByNotificationEnum.NICE))
        RedDotUtil.showUnreadView(mBinding.tvReplyUnRed, unread(SystemMsgByNotificationEnum.REPLY))
        RedDotUtil.showUnreadView(mBinding.tvSalonUnRed, conversations
            .filter { GroupTypeConst.matchingIdSalotto(it.targetId) }.sumOf { it.unreadMessageCount })
        adapter.data = (conversations - notices.toSet()).map { core ->
            when (core.conversationType) {
                Conversation.ConversationType.GROUP -> {
                    val group = BHRongUserInfoManager.getInstance().getGroupInfo(core.targetId)
                    core.conversationTitle = group?.name
                    core.portraitUrl = group?.portraitUrl
                    BHGroupConversation(context, core).apply {
                        groupType = group?.groupType
                        groupId = group?.groupId
                        storeId = group?.storeId
                        isOfficial = group?.isOfficial ?: false
                        memberCount = group?.memberCount ?: 0
                        groupAvatarList = group?.avatarList?.takeIf { it.startsWith("[") }?.let { JSON.parseArray(it, String::class.java) }
                    }
                }
                Conversation.ConversationType.SYSTEM -> BHSystemConversation(context, core)
                else -> BHSingleConversation(context, core.also { fillUser(it) })
            }
        }
        adapter.notifyDataSetChanged()
        mBinding.refreshLayout.finishRefresh()
    }

    private fun fillUser(core: Conversation) {
        val user = BHRongUserInfoManager.getInstance().getUserInfo(core.targetId) ?: return
        core.conversationTitle = user.name
        core.portraitUrl = user.portraitUrl
    }

    private inner class ConversationAdapter : RecyclerView.Adapter<BHViewHolder>() {
        var data: List<BHBaseUiConversation> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = provider.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: BHViewHolder, position: Int) =
            provider.bindViewHolder(holder, data[position], position, data.toMutableList(), null)

        override fun getItemCount() = data.size
    }
}
