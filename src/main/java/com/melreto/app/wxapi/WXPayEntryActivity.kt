/*
 * Receives the result of a WeChat payment. The activity builds an IWXAPI for the app id in
 * MelreToPayCons and hands it the launching intent, and any later one; the SDK then calls onResp.
 * A pay response is posted on the default EventBus as a WxPayResult carrying its errCode.
 */
package com.melreto.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, MelreToPayCons.wxAppId)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns it from now on.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayResult(resp.errCode))
        }
        // Runs for every response type, not only pay ones.
        finish()
    }
}
