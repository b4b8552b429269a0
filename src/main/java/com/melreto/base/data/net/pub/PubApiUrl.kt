/*
 * Const PubApi paths with no leading slash, so Retrofit resolves them against the base URL.
 */
package com.melreto.base.data.net.pub

object PubApiUrl {

    const val getProtocolUrl = "melreto-auth/api-common/v1/protocol/getProtocolUrl"
    const val getH5Url = "melreto-auth/api-common/v1/h5/getH5Url"
}
