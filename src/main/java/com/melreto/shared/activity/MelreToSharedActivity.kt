/*
 * Hosts a share in a transparent activity. It reads the type, key and JSON data that
 * MelreToShared.share put in the intent, builds the Shared implementation for that type with
 * itself as callback, and passes it the parsed DTO. Activity results go to that Shared. Its
 * success, failure or cancel is relayed to the callback registered under the key, and then the
 * activity finishes.
 */
package com.melreto.shared.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.melreto.shared.MelreToShared
import com.melreto.shared.cons.SharedType
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.share.QQShared
import com.melreto.shared.share.Shared
import com.melreto.shared.share.WeiBoShared
import com.melreto.shared.share.WeiXinShared
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 内部分享调用页面
 */
class MelreToSharedActivity : FragmentActivity(), MelreToShared.SharedCallback {
    private lateinit var mSharedType: SharedType
    var key: String? = null
        private set
    private var mShared: Shared? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // A missing type extra becomes an empty string, which valueOf rejects with
        // IllegalArgumentException.
        mSharedType = SharedType.valueOf(intent.getStringExtra("type") ?: "")
        key = intent.getStringExtra("key")
        mShared = getShared()?.apply {

            share( JSON.parseObject(intent.getStringExtra("data") ?: "", SharedDTO::class.java))
        }
        LogUtils.e("分享body："+intent.getStringExtra("data"))
    }


    private fun getShared(): Shared? {
        return when (mSharedType) {
            SharedType.QQ -> QQShared(key, this, this)
            // Both WeChat targets use one class, and the flag passed to it is true only for
            // WEIXIN_MOMENTS.
            SharedType.WEIXIN, SharedType.WEIXIN_MOMENTS ->
                WeiXinShared(key, this, this, mSharedType == SharedType.WEIXIN_MOMENTS)
            SharedType.WEIBO -> WeiBoShared(key, this, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the Shared instance sees results of activities that return to this host.
        mShared?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // For WeChat the callback is left in the map, because WXEntryActivity looks it up and
        // removes it when the response arrives; every other type drops it here.
        if (mSharedType != SharedType.WEIXIN && mSharedType != SharedType.WEIXIN_MOMENTS) {
            MelreToShared.removeCallback(key)
        }
    }

    override fun onSuccess() {
        MelreToShared.getCallback(key)?.onSuccess()
        finish()
    }

    override fun onFail(status: Int) {
        MelreToShared.getCallback(key)?.onFail(status)
        finish()
    }

    override fun onCancel() {
        MelreToShared.getCallback(key)?.onCancel()
        finish()
    }

    override fun finish() {
        //去除切换动画，避免隐藏时有闪烁感
        overridePendingTransition(0, 0)
        super.finish()
    }
}
