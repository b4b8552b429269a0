/*
 * Defines a single callback for a more-action menu item: run an action on one message within the
 * conversation fragment.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.model.BHUiMessage

interface BHIMoreActionClickMethod {
    fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage)
}
