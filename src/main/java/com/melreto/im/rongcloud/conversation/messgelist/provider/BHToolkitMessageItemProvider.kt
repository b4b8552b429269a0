/*
 * Displays a toolkit message as a left-bubble card whose icon is chosen from the file type of the
 * message name, under a fixed "工具包" label. A tap routes by msgType to either the document detail
 * screen or the toolkit detail screen, passing contentId under the key "id". The conversation
 * summary is a fixed toolkit string, not the message name.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.loadGlide
import com.melreto.base.utils.FileTypeUtils
import com.melreto.im.R
import com.melreto.im.conversation.templete.ToolkitMsg
import com.melreto.im.databinding.ImItemToolkitMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

class BHToolkitMessageItemProvider : BHBaseMessageItemProvider<ToolkitMsg>() {
    init {
        // The base bubble is disabled, and bind paints im_bubble_left on the item view directly.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemToolkitMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: ToolkitMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemToolkitMessageBinding.bind(holder.itemView)
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)

        // The icon is looked up from t.name treated as a path, so it follows the name's file type
        // rather than msgType.
        binding.ivIcon.loadGlide(FileTypeUtils.getFileIconByPath(t.name))
        binding.tvType.text = "工具包"
        binding.tvTitle.text = t.name
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: ToolkitMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // Type "2" is a document, everything else opens the toolkit detail
        if (t.msgType.equals("2")) {
            // Both branches build the same bundle with contentId under "id"; only the route path
            // differs.
            val bundle = Bundle()
            bundle.putString("id", t.contentId)
            RouterManager.navigation("/main/DocumentDetailAc", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("id", t.contentId)
            RouterManager.navigation("/main/ToolKitDetailAc", bundle)
        }
        // True is returned after navigating, whichever route was taken.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is ToolkitMsg
    }

    override fun getSummarySpannable(context: Context, t: ToolkitMsg): Spannable {
        // The summary never includes the toolkit name; every toolkit message shows the same
        // resource text.
        return SpannableString(context.getString(R.string.im_conversation_summary_content_toolkit))
    }
}
