package com.melreto.base.msa

import android.content.Context

/**
 * The device ids through [OAID], as "OAID:..." lines. [libName] is the SDK's native library, which OAID.init
 * loads; this build has none, so init is not called.
 */
class MsaHelper(private val appIdsUpdater: AppIdsUpdater?, private val libName: String) {

    fun getDeviceIds(context: Context?, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        if (context == null) {
            appIdsUpdater?.onMissValid()
            return
        }
        OAID.oaid(context).fetchDeviceIds {
            if (it.isSupported != true) {
                appIdsUpdater?.onMissValid()
                return@fetchDeviceIds
            }
            appIdsUpdater?.onIdsValid(
                listOfNotNull(
                    "VAID:${it.VAID}".takeIf { isGetVAID },
                    "AAID:${it.AAID}".takeIf { isGetAAID },
                    "OAID:${it.OAID}".takeIf { isGetOAID }
                ).joinToString("\n")
            )
        }
    }

    interface AppIdsUpdater {
        fun onIdsValid(ids: String?)
        fun onMissValid()
    }
}
