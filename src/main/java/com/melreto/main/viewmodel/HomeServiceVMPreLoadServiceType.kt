/*
 * Suspends on getServiceType with false, whereas refreshServiceType makes the same call with true.
 */
package com.melreto.main.viewmodel

internal suspend fun HomeServiceVM.preLoadServiceType() {
    getServiceType(false)
}
