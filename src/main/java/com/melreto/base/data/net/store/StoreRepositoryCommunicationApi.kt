/*
 * Lazily builds the one CommunicationApi client shared by these repository extensions.
 */
package com.melreto.base.data.net.store

import com.melreto.base.data.net.im.CommunicationApi
import com.melreto.base.http.ServiceCreator

internal val communicationApi: CommunicationApi by lazy {
    ServiceCreator.createWithDefaultApi(CommunicationApi::class.java)
}
