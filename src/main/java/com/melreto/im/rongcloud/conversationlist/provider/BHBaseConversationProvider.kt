/*
 * Builds and binds the standard conversation-list row. onCreateViewHolder inflates the normal item
 * layout. bindViewHolder fills the title, portrait, last-message text with a send-status icon,
 * unread badge, time, pin state and swipe buttons from the conversation's mCore. It routes every
 * click to the listener held in BHRongConfigCenter's conversation list config. Because holders are
 * reused, each bind sets every view state it touches on all branches, so nothing carries over from
 * the previous conversation. isItemViewType returns true, so this provider accepts any item.
 */
package com.melreto.im.rongcloud.conversationlist.provider

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melreto.base.ext.ImageViewExHP
import com.melreto.base.ext.gone
import com.melreto.base.ext.load
import com.melreto.base.ui.RedDotUtil
import com.melreto.core.utils.UIUtils
import com.melreto.im.R
import com.melreto.im.databinding.ImItemConversationListNormalBinding
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation
import com.melreto.im.rongcloud.utils.BHRongDateUtils
import com.melreto.im.rongcloud.widget.adapter.BHIViewProvider
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

open class BHBaseConversationProvider : BHIViewProvider<BHBaseUiConversation> {

    private val TAG = this.javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.im_item_conversation_list_normal, parent, false)
        return BHViewHolder.createViewHolder(parent.context, view)
    }

    override fun bindViewHolder(
        holder: BHViewHolder,
        uiConversation: BHBaseUiConversation,
        position: Int,
        list: MutableList<out BHBaseUiConversation>,
        listener: BHIViewProviderListener<BHBaseUiConversation>?
    ) {
        // The binding is rebuilt from holder.itemView on each bind rather than kept in the holder.
        val binding = ImItemConversationListNormalBinding.bind(holder.itemView)
        val context = holder.context
        binding.tvTitle.text = uiConversation.mCore.conversationTitle
        ImageViewExHP().load(
            context,
            binding.ivPortrait,
            uiConversation.mCore.portraitUrl,
            false
        )

        // The delete, settings and pin buttons all call the same onConversationClick and pass the
        // pressed button as the view, so the listener tells them apart by view. The listener is
        // looked up when the click happens, not when the row is bound.
        binding.btnDel.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                BHRongConfigCenter.conversationListConfig().getListener()
                    .onConversationClick(holder.context, binding.btnDel, uiConversation)
            }
        }
        binding.btnSeting.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                BHRongConfigCenter.conversationListConfig().getListener()
                    .onConversationClick(holder.context, binding.btnSeting, uiConversation)
            }
        }
        binding.btnTopOrCancel.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                BHRongConfigCenter.conversationListConfig().getListener()
                    .onConversationClick(holder.context, binding.btnTopOrCancel, uiConversation)
            }
        }
        // Row taps and portrait taps both pass holder.itemView, so the listener receives them as
        // the same click.
        binding.rootView.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                BHRongConfigCenter.conversationListConfig().getListener()
                    .onConversationClick(holder.context, holder.itemView, uiConversation)
            }
        }

        binding.ivPortrait.setOnClickListener {
            LogUtils.e("ivPortrait  setOnClickListener")
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                BHRongConfigCenter.conversationListConfig().getListener()
                    .onConversationClick(holder.context, holder.itemView, uiConversation)
            }
        }
        // A long press is consumed only if the listener returns true; with no listener it returns
        // false and the press is not consumed.
        binding.ivPortrait.setOnLongClickListener(View.OnLongClickListener {
            if (BHRongConfigCenter.conversationListConfig().getListener() != null) {
                return@OnLongClickListener BHRongConfigCenter.conversationListConfig()
                    .getListener().onConversationPortraitLongClick(
                        holder.context,
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId
                    )
            }
            false
        })

        // This clears any status icon left from the conversation this reused row showed before,
        // because the block below sets one only under its conditions.
        binding.tvLastContent.setCompoundDrawables(null, null, null, null)

        /*
        发送状态不为空，草稿为空，最后一条消息内容不为空
         */
        if (uiConversation.mCore.sentStatus != null && TextUtils.isEmpty(uiConversation.mCore.draft) && !TextUtils.isEmpty(uiConversation.mConversationContent)) {

            // Only a FAILED status gets the warning icon and only SENDING gets the sending icon;
            // any other status leaves drawable null and so shows no icon. For example, a FAILED
            // message with a saved draft skips this block and shows no icon.
            var drawable: Drawable? = null
            if (uiConversation.mCore.sentStatus === Message.SentStatus.FAILED) {
                drawable = UIUtils.getDrawable(
                    holder.context,
                    com.melreto.common.R.drawable.co_ic_warning
                )
            } else if (uiConversation.mCore.sentStatus === Message.SentStatus.SENDING) {
                drawable =
                    UIUtils.getDrawable(
                        holder.context,
                        R.drawable.im_ic_sending
                    )
            }
            binding.tvLastContent.setCompoundDrawables(drawable, null, null, null)
        }

        /*
        最后一条消息的内容
         */
        binding.tvLastContent.setText(
            uiConversation.mConversationContent,
            TextView.BufferType.SPANNABLE
        )

        val unreadMessageCount = uiConversation.mCore.unreadMessageCount
        // The raw unread count is passed to RedDotUtil, which decides how the badge displays it.
        RedDotUtil.showUnreadView(binding.tvUnReadNum, unreadMessageCount)

        binding.tvLastTime.text = BHRongDateUtils.getConversationFormatDate(
            uiConversation.mCore.sentTime, holder.context
        )

        // Pinned and unpinned rows each set the tag visibility, the button label and the
        // background, so a reused row never keeps the other state.
        if (uiConversation.mCore.isTop) {
            binding.ivTopTag.visibility = View.VISIBLE
            binding.btnTopOrCancel.text = "取消置顶"
            binding.rootView.setBackgroundResource(com.melreto.base.R.drawable.click_bg_normal_f7f8f9_pressed_14000000)
        } else {
            binding.ivTopTag.visibility = View.GONE
            binding.btnTopOrCancel.text = "置顶"
            binding.rootView.setBackgroundResource(com.melreto.common.R.drawable.click_bg_normal_white_pressed_14000000)
        }

        // 系统会话不显示设置按钮；官方群会话隐藏全部侧滑按钮
        if (uiConversation.mCore.conversationType === Conversation.ConversationType.SYSTEM) {
            binding.btnSeting.visibility = View.GONE
            binding.btnDel.visibility = View.VISIBLE
            binding.btnTopOrCancel.visibility = View.VISIBLE
        } else if (uiConversation.mCore.conversationType === Conversation.ConversationType.GROUP) {
            // isOfficial is checked only for GROUP conversations, so a conversation of another
            // type shows its buttons whatever that flag holds.
            if (uiConversation.isOfficial) {
                binding.btnSeting.gone()
                binding.btnDel.gone()
                binding.btnTopOrCancel.gone()
            } else {
                binding.btnSeting.visibility = View.VISIBLE
                binding.btnDel.visibility = View.VISIBLE
                binding.btnTopOrCancel.visibility = View.VISIBLE
            }
        } else {
            // Every branch sets all three buttons explicitly, so a row reused from an official
            // group gets its hidden buttons back.
            binding.btnSeting.visibility = View.VISIBLE
            binding.btnDel.visibility = View.VISIBLE
            binding.btnTopOrCancel.visibility = View.VISIBLE
        }
    }

    override fun isItemViewType(item: BHBaseUiConversation): Boolean {
        return true
    }

}
