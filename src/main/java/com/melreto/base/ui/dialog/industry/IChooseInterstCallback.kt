/*
 * Receives the confirmed, non-empty selection when a picker's next button is pressed.
 */
package com.melreto.base.ui.dialog.industry

import com.melreto.entity.login.ChannelDTO

interface IChooseInterstCallback {

    fun onNext(mChecks: List<ChannelDTO>?)
}
