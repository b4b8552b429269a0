package com.melreto.core.utils

import com.tencent.mmkv.MMKV

object TimeUtils {
    fun saveLongData(targetTimeKey: String) {
        // Overwrites any earlier time stored under the same key.
        MMKV.defaultMMKV().encode(targetTimeKey, System.currentTimeMillis())
    }

    fun surpassRefreshTime(targetTimeKey: String): Boolean {
        return surpassRefreshTime(targetTimeKey, 1000, 60)
    }

    /**
     * Whether more than [limit] units (60 when null) have passed since the time stored under [targetTimeKey].
     */
    fun surpassRefreshTime(targetTimeKey: String, unit: Int = 1000, limit: Int?): Boolean {
        // A key never saved reads as 0L.
        val targetTime = MMKV.defaultMMKV().decodeLong(targetTimeKey, 0L)
        return com.blankj.utilcode.util.TimeUtils.getMillisByNow(targetTime, unit).let {
            // A null limit falls back to 60, and an equal value does not count as passed.
            if (null == limit) it > 60 else it > limit
        }
    }
}
