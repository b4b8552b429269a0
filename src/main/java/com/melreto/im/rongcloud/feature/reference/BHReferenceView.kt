/*
 * Builds the reply-quote bar from a binding inflated against the given parent but not attached to
 * it; the caller adds referenceView to its own layout and hooks up the close button through
 * setReferenceCancelListener.
 */
package com.melreto.im.rongcloud.feature.reference

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.im.databinding.ImReferenceExtAttachViewBinding
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager

/**
 * The quote shown above the input while writing a reply: the quoted message's sender and summary, and a close button.
 */
class BHReferenceView(context: Context?, parent: ViewGroup, uiMessage: BHUiMessage) {
    /**
     * Uses the parent's context when no context is given.
     */
    private val binding = ImReferenceExtAttachViewBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)

    val referenceView: View
        get() = binding.root

    init {
        // An unknown sender, or one without a name, leaves the name empty, so the line reads ': '
        // followed by the summary.
        val name = BHRongUserInfoManager.getInstance().getUserInfo(uiMessage.message.senderUserId)?.name ?: ""
        binding.tvReferenceContent.text =
            "$name: ${BHRongConfigCenter.conversationConfig().getMessageSummary(binding.root.context, uiMessage.content)}"
    }

    fun setReferenceCancelListener(listener: View.OnClickListener) {
        binding.ivCancel.setOnClickListener(listener)
    }
}
