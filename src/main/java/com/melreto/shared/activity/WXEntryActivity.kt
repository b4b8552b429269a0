/*
 * Receives WeChat SDK callbacks. On create and on each new intent it builds an IWXAPI and hands
 * the intent to handleIntent, which calls onReq or onResp. onResp treats the response's
 * transaction as the MelreToShared key, takes and removes that callback, maps the error code to
 * fail, cancel or success, and closes the activity.
 */
package com.melreto.shared.activity

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import com.melreto.shared.MelreToShared
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity :Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initData handles the new intent, not the first one.
        setIntent(intent)
        initData()
    }

    private fun initData() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.e("微信req：$req")
        if (req.type== ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX&&req is ShowMessageFromWX.Req) {
            val message = req.message
            val extInfo = message.messageExt
            // 消息内容
            LogUtils.e("微信req：",message,extInfo)
        }
    }

    override fun onResp(resp: BaseResp?) {
        val callback = MelreToShared.getCallback(resp!!.transaction)
        // The callback is removed before dispatch, so a repeated response with the same
        // transaction finds no callback.
        MelreToShared.removeCallback(resp.transaction)
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_COMM -> callback?.onFail(
                resp.errCode
            )
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback?.onCancel()
            BaseResp.ErrCode.ERR_OK -> callback?.onSuccess()
            else -> callback?.onFail(resp.errCode)
        }
        finish()
    }
}
