/*
 * A singleton that implements PubApi itself. It forwards each call to a lazily built Retrofit
 * PubApi and wraps it in the inherited apiCall, so callers can use it wherever a PubApi is
 * expected.
 */
package com.melreto.base.data.net.pub

import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.pub.H5UrlDTO
import com.melreto.entity.pub.ProtocolUrl

object PubRepository : BaseRepository(), PubApi {

    /**
     * A separate Retrofit-made instance; the overrides call this one and not themselves.
     */
    private val pubApi: PubApi by lazy {
        ServiceCreator.createWithDefaultApi(PubApi::class.java)
    }

    override suspend fun getProtocolUrl(protocolType: String): ApiResponse<ProtocolUrl> {
        return apiCall { pubApi.getProtocolUrl(protocolType) }
    }

    override suspend fun getH5Url(type: String): ApiResponse<H5UrlDTO> {
        return apiCall { pubApi.getH5Url(type) }
    }
}
