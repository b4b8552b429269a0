/*
 * Starts a quoted reply from the more-action menu. methodAction copies the extension and fragment
 * weak references from BHReferenceManager into fields, and both showReference and filter read
 * them, so filter works only after methodAction has run. When the message qualifies, a reference
 * view is attached to the input area. The input then switches to text with the keyboard raised,
 * and a ReferenceMessage quoting the sender and content is handed to BHReferenceManager.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction


import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.conversation.extension.BHInputMode
import com.melreto.im.rongcloud.conversation.extension.BHRongExtension
import com.melreto.im.rongcloud.conversation.extension.BHRongExtensionViewModel
import com.melreto.im.rongcloud.feature.reference.BHReferenceManager
import com.melreto.im.rongcloud.feature.reference.BHReferenceView
import com.melreto.im.rongcloud.model.BHUiMessage

import io.rong.imlib.location.message.LocationMessage
import io.rong.imlib.model.Message
import io.rong.message.FileMessage
import io.rong.message.GIFMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import java.lang.ref.WeakReference

class ReplyActionImpl: BHIMoreActionClickMethod {
    private var mRongExtension: WeakReference<BHRongExtension>? = null
    private var mFragmentWeakReference: WeakReference<Fragment>? = null
    private var mReferenceMessage: ReferenceMessage? = null

    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        mRongExtension = BHReferenceManager.getInstance().getRongExtension()
        mFragmentWeakReference = BHReferenceManager.getInstance().getFragment()
        showReference(uiMessage)
    }

    private fun showReference(uiMessage: BHUiMessage) {
        val extension = mRongExtension!!.get()
        val fragment = mFragmentWeakReference?.get()
        // Nothing happens if either weak reference has been cleared or filter rejects the message.
        if (extension != null && fragment != null && filter(uiMessage)) {
            val referenceView = BHReferenceView(
                fragment.context,
                extension.getContainer(BHRongExtension.ContainerType.ATTACH),
                uiMessage
            )
            extension.setAttachedInfo(referenceView.referenceView)

            // The view model comes from the fragment's own ViewModelProvider scope.
            ViewModelProvider(fragment).get(BHRongExtensionViewModel::class.java).apply {
                    this.inputModeLiveData.postValue(BHInputMode.TextInput)
                    // The keyboard is raised 100 ms later on the extension view, which gives the
                    // input mode posted through postValue just above time to be delivered first.
                    extension.postDelayed(
                        {
                            this.setSoftInputKeyBoard(true)
                        }, 100
                    )
                }

            // The quote keeps only the original sender id and message content.
            mReferenceMessage =
                ReferenceMessage.obtainMessage(uiMessage.message.senderUserId, uiMessage.message.content)
            BHReferenceManager.getInstance().setReferenceMessage(mReferenceMessage)
            referenceView.setReferenceCancelListener {
                BHReferenceManager.getInstance().hideReferenceView()
            }
        }
    }

    fun filter(uiMessage: BHUiMessage): Boolean {
        val extension = mRongExtension!!.get()
        if (extension == null) {
            return false
        }
        val message = uiMessage.message
        // Only fully sent messages qualify: CANCELED, FAILED and SENDING are all excluded.
        var isEnable =
            message.sentStatus != Message.SentStatus.CANCELED && (message.sentStatus
                    != Message.SentStatus.FAILED && message.sentStatus != Message.SentStatus.SENDING)
        val isConfigEnable = BHRongConfigCenter.featureConfig().isReferenceEnable()
        // The double negation reduces to this: the content is text, image, GIF, file, location,
        // sight, HQ voice or voice.
        val isTypeEnable = !(!(message.content is TextMessage || message.content is ImageMessage || message.content is GIFMessage || message.content is FileMessage || message.content is LocationMessage || message.content is SightMessage
                || message.content is HQVoiceMessage) && message.content !is VoiceMessage)

        isEnable = isEnable && isConfigEnable && isTypeEnable
        return isEnable
    }
}
