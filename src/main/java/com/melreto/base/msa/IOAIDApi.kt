/*
 * Contract for preparing an identifier source, then delivering its device IDs through a callback.
 */
package com.melreto.base.msa

interface IOAIDApi {
    fun init(debug: Boolean)
    fun fetchDeviceIds(callback: (oaidResult: OAIDResult) -> Unit)
}
