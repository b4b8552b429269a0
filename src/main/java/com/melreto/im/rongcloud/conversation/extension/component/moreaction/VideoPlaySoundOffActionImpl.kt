/*
 * Opens playback for the message through VideoHelper.gotoVideoPlayAcExt with true as its flag.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import com.melreto.im.manager.VideoHelper
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.model.BHUiMessage

class VideoPlaySoundOffActionImpl: BHIMoreActionClickMethod{
    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        VideoHelper.gotoVideoPlayAcExt(fragment.requireContext(), uiMessage, true)
    }
}
