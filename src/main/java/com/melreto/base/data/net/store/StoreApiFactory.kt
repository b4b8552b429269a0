/*
 * Builds the store API through ServiceCreator once, on first access, then reuses that instance.
 */
package com.melreto.base.data.net.store

import com.melreto.base.http.ServiceCreator

/**
 * @Description 门店接口，首次使用时创建
 */

internal val storeApi: StoreApi by lazy {
    ServiceCreator.createWithDefaultApi(StoreApi::class.java)
}
