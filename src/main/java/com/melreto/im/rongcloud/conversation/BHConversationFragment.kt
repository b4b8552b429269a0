/*
 * Shows one conversation's messages in a bottom-anchored list, along with the input extension, the
 * reference bar and the float cards. The conversation type and target come from the
 * activity-scoped ConversationVM, with GROUP and an empty id when unset. BHMessageViewModel loads
 * the messages and publishes them through uiMessageLiveData, and the inner adapter draws them with
 * the configured item providers. A long press opens a menu whose actions depend on the content
 * type. Float cards appear when ConversationVM publishes their data and hide when
 * requestActionLiveData reports a request of the matching type, which also reloads history. The
 * full-screen input is added and removed by following extensionViewModel's open state.
 */
package com.melreto.im.rongcloud.conversation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.click
import com.melreto.base.ext.gone
import com.melreto.base.ext.load
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.utils.FileTypeUtils
import com.melreto.im.databinding.ImConversationFragmentBinding
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.extension.BHRongExtensionViewModel
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.AudioPlayActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.BHIMoreActionClickMethod
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.CopyActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.DeleteActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.ForwardActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.RecallActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.ReplyActionImpl
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.VideoPlaySoundOffActionImpl
import com.melreto.im.rongcloud.conversation.messgelist.viewmodel.BHMessageViewModel
import com.melreto.im.rongcloud.feature.reference.BHReferenceManager
import com.melreto.im.rongcloud.manager.audio.AudioModeManager
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHDefaultProvider
import com.melreto.im.rongcloud.widget.adapter.BHIViewProvider
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.melreto.im.viewmodel.chat.ConversationVM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

/**
 * The message list and input bar of ConversationAc (its rongContent), with the float windows that offer to send a
 * card of the service, gift pack, guidance scheme, activity or document the chat was opened from.
 */
class BHConversationFragment : BaseMVVMFra<ImConversationFragmentBinding, BHMessageViewModel>() {

    /**
     * Both are assigned in setUpData; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationVM: ConversationVM
    private lateinit var extensionViewModel: BHRongExtensionViewModel
    private val adapter = MessageListAdapter()
    /**
     * This one instance is offered in every menu, while the other actions are created anew each
     * time the menu opens.
     */
    private val audioPlayAction = AudioPlayActionImpl()

    override fun initViewModel() = getFragmentScopeViewModel(BHMessageViewModel::class.java)

    override fun initViewBinding() = ImConversationFragmentBinding.inflate(layoutInflater)

    override fun setUpData() {
        conversationVM = getActivityScopeViewModel(ConversationVM::class.java)
        // Scoped to this fragment; the full-screen input fragment is given this same instance by
        // setRongExtensionViewModel, so both share the open state.
        extensionViewModel = ViewModelProvider(this).get(BHRongExtensionViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setUpView() {
        // The same defaults are used when the full-screen input is created, so both views address
        // the same conversation.
        val type = conversationVM._conversationType ?: Conversation.ConversationType.GROUP
        val targetId = conversationVM._targetId ?: ""
        // stackFromEnd keeps a short list pinned to the bottom, next to the input bar.
        mBinding.rcMessageList.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        mBinding.rcMessageList.adapter = adapter
        // A touch-down collapses any open board; returning false leaves the event to the list, so
        // scrolling still works.
        mBinding.rcMessageList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) mBinding.rcExtension.collapse()
            false
        }
        mBinding.rcRefresh.setEnableLoadMore(false)
        // Only pull-down refresh is enabled; the indicator stops when loadMore calls back.
        mBinding.rcRefresh.setOnRefreshListener { mViewModel.loadMore { mBinding.rcRefresh.finishRefresh() } }
        // All counters and float cards start hidden; the cards reappear only through their
        // observers.
        listOf(
            mBinding.rcNewMessageNumber, mBinding.rcUnreadMessageCount, mBinding.rcMentionMessageCount,
            mBinding.rcNotificationContainer, mBinding.layoutSentService, mBinding.layoutFloatGiftPack,
            mBinding.layoutGuidanceFloat, mBinding.layoutOperateFloat, mBinding.layoutToolContentFloat
        ).forEach { it.gone() }
        // The extension is bound before the reference manager receives it.
        mBinding.rcExtension.bindToConversation(this, type, targetId)
        BHReferenceManager.getInstance().onCreate(this, mBinding.rcExtension)
        mViewModel.bindConversation(type, targetId)
    }

    override fun setUpListener() {
        mBinding.btSentService.click { conversationVM.sendServiceMsg() }
        mBinding.btSendGiftPack.click { conversationVM.sendGiftPackageMsg() }
        mBinding.btSendGuidance.click { conversationVM.sendGuidanceSchemeMsg() }
        mBinding.btSendOperate.click { conversationVM.sendOperateMsg() }
        mBinding.btSendTool.click { conversationVM.sendToolkitMsg() }
        mBinding.ivCloseService.click { mBinding.layoutSentService.gone() }
        mBinding.ivCloseGiftWindow.click { mBinding.layoutFloatGiftPack.gone() }
        mBinding.ivCloseGuidance.click { mBinding.layoutGuidanceFloat.gone() }
        mBinding.ivCloseOperate.click { mBinding.layoutOperateFloat.gone() }
        mBinding.ivCloseTool.click { mBinding.layoutToolContentFloat.gone() }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.uiMessageLiveData.observe(this) { list ->
            val grew = list.size > adapter.data.size &&
                list.lastOrNull()?.message?.messageId != adapter.data.lastOrNull()?.message?.messageId
            // A copy is kept, so later changes to the view model's list do not reach the adapter
            // until the next emission.
            adapter.data = list.toList()
            adapter.notifyDataSetChanged()
            list.forEach { it.change = false }
            if (grew) mBinding.rcMessageList.scrollToPosition(list.size - 1)
        }
        conversationVM.getShowServiceFloatWindow().observe(this) { dto ->
            mBinding.layoutSentService.visible()
            mBinding.ivServiceCover.load(dto.firstImg)
            mBinding.tvServiceTitle.text = dto.title
            mBinding.tvPrice.text = dto.price
            mBinding.tvSaleNums.text = "已售${dto.saleNums}"
        }
        conversationVM.getShowGiftPackFloatWindowLive().observe(this) { dto ->
            mBinding.layoutFloatGiftPack.visible()
            // firstOrNull yields null when the picture list is null or empty.
            mBinding.ivGiftIcon.load(dto.detailPicList?.firstOrNull())
        }
        conversationVM.getShowGuidanceFloatWindowLive().observe(this) { dto ->
            mBinding.layoutGuidanceFloat.visible()
            mBinding.tvGuidanceName.text = dto.industryName
        }
        conversationVM.getShowOperateFloatWindowLive().observe(this) { dto ->
            mBinding.layoutOperateFloat.visible()
            mBinding.ivOperateLogo.load(dto.activityLogo)
            mBinding.tvOperateName.text = dto.activityName
        }
        conversationVM.getShowToolContentFloatWindow().observe(this) { dto ->
            mBinding.layoutToolContentFloat.visible()
            mBinding.ivFileLogo.setImageResource(FileTypeUtils.getFileIconByPath(dto.name))
            mBinding.tvFileName.text = dto.name
        }
        conversationVM.requestActionLiveData.observe(this) { event ->
            val float = when (event.type) {
                "sendServiceMsg", "sendNeedMsg" -> mBinding.layoutSentService
                "sendGiftPackageMsg" -> mBinding.layoutFloatGiftPack
                "sendGuidanceSchemeMsg" -> mBinding.layoutGuidanceFloat
                "sendOperateMsg" -> mBinding.layoutOperateFloat
                "sendToolkitMsg" -> mBinding.layoutToolContentFloat
                else -> return@observe
            }
            float.gone()
            conversationVM.hideLoading()
            mViewModel.loadHistory()
        }
        extensionViewModel.openFullEditBoardState.observe(this) { open ->
            val shown = parentFragmentManager.findFragmentByTag(FULL_INPUT)
            if (open && shown == null) {
                val full = BHFullInputFra.newInstance()
                full.setConversationType(conversationVM._conversationType ?: Conversation.ConversationType.GROUP)
                full.setTargetId(conversationVM._targetId ?: "")
                // commitNow makes the fragment exist at once, so it is attached before it receives
                // the shared view model on the next line.
                parentFragmentManager.beginTransaction().add(android.R.id.content, full, FULL_INPUT).commitNow()
                full.setRongExtensionViewModel(extensionViewModel)
            } else if (!open && shown != null) {
                // Closing removes the fragment only when it is present, so repeated false values
                // do nothing.
                parentFragmentManager.beginTransaction().remove(shown).commitNow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, so messages that arrived while paused appear.
        mViewModel.loadHistory()
    }

    /** Closes the full-screen input or an open board first; false when there is nothing to close. */
    fun onBackPressed(): Boolean {
        // Setting the state to false lets the observer remove the full-screen fragment, and the
        // press is reported as handled.
        if (extensionViewModel.openFullEditBoardState.value == true) {
            extensionViewModel.openFullEditBoardState.value = false
            return true
        }
        return mBinding.rcExtension.collapse()
    }

    private fun showMessageMenu(uiMessage: BHUiMessage) {
        val message = uiMessage.message
        val content = message.content
        // Recall notices get no menu at all.
        if (content is RecallNotificationMessage) return
        val actions = mutableListOf<Pair<String, BHIMoreActionClickMethod>>()
        if (content is TextMessage || content is ReferenceMessage) actions += "复制" to CopyActionImpl()
        if (content is HQVoiceMessage || content is VoiceMessage) {
            // The label offers the output the player is not using: in speaker mode it offers the
            // earpiece, otherwise the speaker.
            actions += (if (AudioModeManager.getInstance().speakerMode) "听筒播放" else "扬声器播放") to audioPlayAction
        }
        if (content is SightMessage) actions += "静音播放" to VideoPlaySoundOffActionImpl()
        actions += "回复" to ReplyActionImpl()
        actions += "转发" to ForwardActionImpl()
        // Recall is offered for every sent message; the recall interval is not checked here.
        if (message.messageDirection == Message.MessageDirection.SEND) actions += "撤回" to RecallActionImpl()
        actions += "删除" to DeleteActionImpl()
        AlertDialog.Builder(requireContext())
            .setItems(actions.map { it.first }.toTypedArray()) { _, which -> actions[which].second.methodAction(this, uiMessage) }
            .show()
    }

    private val listener = object : BHIViewProviderListener<BHUiMessage> {
        override fun onViewClick(position: Int, data: BHUiMessage) {
            // Only voice messages react to a tap here; other clicks are ignored.
            if (data.content is HQVoiceMessage || data.content is VoiceMessage) mViewModel.onAudioClick(data)
        }

        override fun onViewLongClick(position: Int, data: BHUiMessage): Boolean {
            showMessageMenu(data)
            return true
        }
    }

    /** Draws each message with the first provider that takes its content, or the default one. */
    private inner class MessageListAdapter : RecyclerView.Adapter<BHViewHolder>() {
        var data: List<BHUiMessage> = emptyList()
        private val providers = BHRongConfigCenter.conversationConfig().messageItemProviders
        private val defaultProvider = BHDefaultProvider()

        /**
         * The view type is the index of the first provider that accepts the message, and
         * providers.size is reserved for the default. With 3 providers and no match, the type is
         * 3.
         */
        override fun getItemViewType(position: Int): Int =
            providers.indexOfFirst { it.isItemViewType(data[position]) }.let { if (it < 0) providers.size else it }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder =
            if (viewType == providers.size) defaultProvider.onCreateViewHolder(parent, viewType)
            else providers[viewType].onCreateViewHolder(parent, viewType)

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BHViewHolder, position: Int) {
            // The type is recomputed rather than read from the holder; it matches the one used at
            // creation as long as data has not changed in between.
            val type = getItemViewType(position)
            if (type == providers.size) {
                // The default provider receives no click listener.
                defaultProvider.bindViewHolder(holder, data[position], position, data as List<Any>, null)
            } else {
                (providers[type] as BHIViewProvider<BHUiMessage>).bindViewHolder(holder, data[position], position, data, listener)
            }
        }

        override fun getItemCount() = data.size
    }

    companion object {
        /**
         * The same tag is used to add the full-screen input and to find it again.
         */
        private const val FULL_INPUT = "BHFullInputFra"
    }
}
