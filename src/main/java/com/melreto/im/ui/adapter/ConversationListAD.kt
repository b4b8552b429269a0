package com.melreto.im.ui.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadMergeShow
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.core.utils.UIUtils
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.databinding.ImItemConversationListNormalBinding
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation
import com.melreto.im.rongcloud.utils.BHRongDateUtils
import com.blankj.utilcode.util.LogUtils

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 会话列表界面
 */
@Deprecated(message = "未使用")
class ConversationListAD : BaseBindingAD<ImItemConversationListNormalBinding, BHBaseUiConversation>() {

    /**
     * Binds one conversation row: title, portrait, click routing, last message with its send
     * state, unread badge, time, pinned state and action buttons.
     */
    override fun convertPlus(
        binding: ImItemConversationListNormalBinding,
        uiConversation: BHBaseUiConversation
    ) {
        binding.tvTitle.text = uiConversation.mCore.conversationTitle
        //群组类型为2时显示合并头像
        if (uiConversation.mCore.conversationType == Conversation.ConversationType.GROUP
            && uiConversation.groupType == GroupTypeConst.SALON) {
            // The portrait tag holds the JSON of the avatar list last drawn. A matching String
            // means the merged image is current, so loading is skipped. After a skip the tag holds
            // the list object rather than a String, so the next bind takes the outer else and
            // draws again.
            if (binding.ivPortrait.tag != null && binding.ivPortrait.tag is String) {
                if (binding.ivPortrait.tag == JSON.toJSONString(uiConversation.groupAvatarList)) {
                    //不需要重新加载图标了
                    binding.ivPortrait.tag = uiConversation.groupAvatarList
                } else {
                    //重新加载图标吧
                    binding.ivPortrait.tag = JSON.toJSONString(uiConversation.groupAvatarList)
                    binding.ivPortrait.loadMergeShow(
                        context,
                        uiConversation.mCore.targetId,
                        46,
                        uiConversation.groupAvatarList
                    )
                }
            } else {
                // There is no String tag yet, such as on a first bind. Store the key and draw the
                // merged avatar.
                binding.ivPortrait.tag = JSON.toJSONString(uiConversation.groupAvatarList)
                binding.ivPortrait.loadMergeShow(
                    context,
                    uiConversation.mCore.targetId,
                    46,
                    uiConversation.groupAvatarList
                )
            }
        } else {
            // This covers every other conversation, including groups whose groupType is not "2".
            // They use the single portrait URL.
            binding.ivPortrait.loadUserCircleGlide(uiConversation.mCore.portraitUrl, 46.dpi, 50)
        }

        // All buttons report to the same listener. The view passed in tells it which action was
        // chosen. Without a listener, taps do nothing.
        binding.btnDel.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().listener != null) {
                BHRongConfigCenter.conversationListConfig().listener.onConversationClick(
                    context,
                    binding.btnDel,
                    uiConversation
                )
            }
        }
        binding.btnSeting.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().listener != null) {
                BHRongConfigCenter.conversationListConfig().listener.onConversationClick(
                    context,
                    binding.btnSeting,
                    uiConversation
                )
            }
        }
        binding.btnTopOrCancel.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().listener != null) {
                BHRongConfigCenter.conversationListConfig().listener.onConversationClick(
                    context,
                    binding.btnTopOrCancel,
                    uiConversation
                )
            }
        }

        binding.rootView.setOnClickListener {
            if (BHRongConfigCenter.conversationListConfig().listener != null)
                BHRongConfigCenter.conversationListConfig().listener.onConversationClick(
                    context,
                    binding.rootView,
                    uiConversation
                )
        }
        // A portrait tap passes rootView rather than ivPortrait, so the listener handles it like a
        // tap on the row.
        binding.ivPortrait.setOnClickListener {
            LogUtils.e("ivPortrait  setOnClickListener")
            if (BHRongConfigCenter.conversationListConfig().listener != null) {
                BHRongConfigCenter.conversationListConfig().listener.onConversationClick(
                    context,
                    binding.rootView,
                    uiConversation
                )
            }
        }
        // Returns the listener's result. Without a listener it returns false, so the long press is
        // not consumed.
        binding.ivPortrait.setOnLongClickListener {
            if (BHRongConfigCenter.conversationListConfig().listener != null)
                BHRongConfigCenter.conversationListConfig().listener.onConversationPortraitLongClick(
                    context,
                    uiConversation.mCore.conversationType,
                    uiConversation.mCore.targetId
                )
            else
                false
        }


        // Clears any icon left from a previous bind before deciding whether this row gets one.
        binding.tvLastContent.setCompoundDrawables(null, null, null, null)
        //没有草稿的情况 判断发送状态  自己发的最后一条消息失败了
        if (uiConversation.mCore.sentStatus != null && TextUtils.isEmpty(uiConversation.mCore.draft) && !TextUtils.isEmpty(
                uiConversation.mConversationContent
            )
        ) {
            // This is reached only with no draft and non-empty content. FAILED shows the warning
            // icon, SENDING shows the sending icon, and any other state shows none.
            val drawableWran: Drawable? = if (uiConversation.mCore.sentStatus === Message.SentStatus.FAILED) {
                UIUtils.getDrawable(
                    context,
                    R.drawable.co_ic_warning
                )
            } else if (uiConversation.mCore.sentStatus === Message.SentStatus.SENDING) {
                UIUtils.getDrawable(
                    context,
                    com.melreto.im.R.drawable.im_ic_sending
                )
            } else {
                null
            }
            if (drawableWran != null) {
                binding.tvLastContent.setCompoundDrawables(drawableWran, null, null, null)
            }
        }

        //最后一条消息的内容
        binding.tvLastContent.setText(
            uiConversation.mConversationContent, TextView.BufferType.SPANNABLE
        )


        //未读消息数
        val unReadNum: Int = uiConversation.mCore.unreadMessageCount
        // 1 to 9 gives a 16x16 dp badge. 10 to 99 widens it to 22 dp for two digits. Above 99
        // shows "···" at 22 dp. Zero or negative hides the badge.
        if (unReadNum in 1..9) {
            binding.tvUnReadNum.visibility = View.VISIBLE
            val params = binding.tvUnReadNum.layoutParams
            params.width = UIUtils.dp2px(context, 16f)
            params.height = UIUtils.dp2px(context, 16f)
            binding.tvUnReadNum.layoutParams = params
            binding.tvUnReadNum.text = unReadNum.toString()
        } else if (unReadNum in 10..99) {
            binding.tvUnReadNum.text = unReadNum.toString()

            val params = binding.tvUnReadNum.layoutParams
            params.width = UIUtils.dp2px(context, 22f)
            params.height = UIUtils.dp2px(context, 16f)
            binding.tvUnReadNum.layoutParams = params
            binding.tvUnReadNum.visibility = View.VISIBLE
        } else if (unReadNum > 99) {
            val params = binding.tvUnReadNum.layoutParams
            params.width = UIUtils.dp2px(context, 22f)
            params.height = UIUtils.dp2px(context, 16f)
            binding.tvUnReadNum.layoutParams = params
            binding.tvUnReadNum.visibility = View.VISIBLE
            binding.tvUnReadNum.text = "···"
        } else {
            binding.tvUnReadNum.visibility = View.GONE
        }

        //最后一个时间
        binding.tvLastTime.text = BHRongDateUtils.getConversationFormatDate(
            uiConversation.mCore.sentTime, context
        )
        //置顶的样式
        if (uiConversation.mCore.isTop) {
            //置顶了
            binding.ivTopTag.visibility = View.VISIBLE
            // The label follows isTop, so the same button pins or unpins.
            binding.btnTopOrCancel.text = "取消置顶"
        } else {
            //没置顶
            binding.ivTopTag.visibility = View.GONE
            binding.btnTopOrCancel.text = "置顶"
        }


        //不同类型的会话操作按钮不同
        if (uiConversation.mCore.conversationType == Conversation.ConversationType.SYSTEM) {
            // System conversations have no settings button. Delete and pin stay available.
            binding.btnSeting.visibility = View.GONE
            binding.btnDel.visibility = View.VISIBLE
            binding.btnTopOrCancel.visibility = View.VISIBLE
        } else {
            binding.btnSeting.visibility = View.VISIBLE
            binding.btnDel.visibility = View.VISIBLE
            binding.btnTopOrCancel.visibility = View.VISIBLE
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemConversationListNormalBinding {
        return ImItemConversationListNormalBinding.inflate(inflater, parent, false)
    }
}
