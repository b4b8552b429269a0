/*
 * Hosts the full-screen input panel for a conversation. The caller sets the target id and
 * conversation type, then hands over the shared extension view model, which builds the emoticon
 * board inside the panel's container. The close button reports back by clearing that view model's
 * full-edit board flag.
 */
package com.melreto.im.rongcloud.conversation

import android.os.Bundle

import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.im.databinding.ImFraFullInputBinding
import com.melreto.im.rongcloud.conversation.extension.BHRongExtensionViewModel
import com.melreto.im.rongcloud.conversation.extension.component.emoticon.BHEmoticonBoardExt

import io.rong.imlib.model.Conversation

class BHFullInputFra : BaseMVVMFra<ImFraFullInputBinding, EmptyVM>() {

    private var targetId: String? = null
    private var conversationType: Conversation.ConversationType? = null
    private var emoticonBoard: BHEmoticonBoardExt? = null
    private var mExtensionViewModel: BHRongExtensionViewModel? = null

    fun setConversationType(conversationType: Conversation.ConversationType) {
        this.conversationType = conversationType
    }

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }


    override fun initViewBinding(): ImFraFullInputBinding {
        return ImFraFullInputBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
    }

    override fun setUpData() {
        arguments
    }


    override fun initViewModel(): EmptyVM {
        return getFragmentScopeViewModel(EmptyVM::class.java)
    }

    override fun observableLiveData() {
        super.observableLiveData()
    }

    override fun setUpListener() {
        // Closing only clears the flag; if no view model has been set yet, the tap does nothing.
        mBinding.btClose.setOnClickListener {
            mExtensionViewModel?.openFullEditBoardState?.value = false
        }
    }


    /**
     * Must run after the binding is inflated, because it reads mBinding. It must also run after
     * setTargetId and setConversationType, because their current values, possibly still null, are
     * passed into the board once and are not updated later.
     */
    fun setRongExtensionViewModel(extensionViewModel: BHRongExtensionViewModel) {
        this.mExtensionViewModel = extensionViewModel
        emoticonBoard = BHEmoticonBoardExt(
            this,
            extensionViewModel,
            mBinding.imExtBoardContainer,
            conversationType,
            targetId
        )
    }


    companion object {
        @JvmStatic
        fun newInstance(): BHFullInputFra {
            val args = Bundle()
            val fragment = BHFullInputFra()
            fragment.arguments = args
            return fragment
        }
    }
}
