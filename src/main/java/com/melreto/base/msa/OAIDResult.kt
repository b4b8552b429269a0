/*
 * Support flags and three identifier strings for fetchDeviceIds callbacks, all nullable.
 */
package com.melreto.base.msa

data class OAIDResult(
    var isSupported: Boolean?,
    var isLimited: Boolean?,
    var OAID: String?,
    var VAID: String?,
    var AAID: String?
)
