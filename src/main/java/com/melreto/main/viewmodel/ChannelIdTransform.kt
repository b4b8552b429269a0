/*
 * Function object mapping a channel to its id, usable as a joinToString transform.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.login.ChannelDTO

internal object ChannelIdTransform : (ChannelDTO) -> CharSequence {
    override fun invoke(channel: ChannelDTO): CharSequence {
        return channel.id
    }
}
