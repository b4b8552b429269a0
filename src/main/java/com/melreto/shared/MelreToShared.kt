/*
 * Starts a share through MelreToSharedActivity and keeps the result callback where that activity
 * can find it. A caller sets a type and a callback on a fresh instance, then calls share. share
 * sends the type name, the instance's key and the DTO, which fastjson serializes to JSON.
 * Callbacks stay in a companion map under that key until removeCallback drops them, and share does
 * nothing unless setType ran first.
 */
package com.melreto.shared

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.melreto.shared.activity.MelreToSharedActivity
import com.melreto.shared.cons.SharedType
import com.melreto.shared.entity.SharedDTO

class MelreToShared {
    private var type: SharedType? = null
    /**
     * A millisecond timestamp, so two instances made in the same millisecond share one key, and
     * the later callback replaces the earlier one in the map.
     */
    private val key = System.currentTimeMillis().toString()

    fun addCallback(callback: SharedCallback): MelreToShared {
        callbacks[key] = callback
        return this
    }

    fun setType(type: SharedType): MelreToShared {
        this.type = type
        return this
    }

    fun share(activity: Activity, sharedDTO: SharedDTO) {
        if (type == null) return
        val intent = Intent(activity, MelreToSharedActivity::class.java)
        intent.putExtra("type", type!!.name)
        intent.putExtra("key", key)
        intent.putExtra("data", JSON.toJSONString(sharedDTO))
        activity.startActivity(intent)
    }

    interface SharedCallback {
        /**
         * 分享成功
         */
        fun onSuccess()

        /**
         * 分享失败
         */
        fun onFail(status: Int)

        /**
         * 分享取消
         */
        fun onCancel()
    }

    companion object {
        /**
         * Static, so a callback outlives the MelreToShared that registered it until removeCallback
         * is called with the same key.
         */
        private val callbacks = HashMap<String, SharedCallback>()

        fun getCallback(key: String?): SharedCallback? {
            return key?.let { callbacks[it] }
        }

        fun removeCallback(key: String?) {
            key?.let { callbacks.remove(it) }
        }
    }
}
