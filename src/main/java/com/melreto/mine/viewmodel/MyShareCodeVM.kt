/*
 * Backs a share-code page: initData stores the page type and code, then preLoad requests a link
 * address and builds _shareLink from it and _code. The getters read this state, so getShareDTO
 * carries an empty link until the request completes.
 */
package com.melreto.mine.viewmodel

import android.app.Application
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.enums.H5Type
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.LogUtils

class MyShareCodeVM(application: Application) : BaseVM(application) {

    var _code: String? = null
        private set
    var _type: Int = 0
        private set
    var _shareLink: String = ""
        private set

    fun initData(type: Int, code: String?) {
        // type = 1 我的优惠码
        // 其他 我的超级分享码
        this._type = type
        this._code = code
        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        getH5Url()
    }

    private fun getH5Url() {
        showLoading()
        launch(
            false,
            {
                val response = PubRepository
                    .getH5Url(H5Type.SUPERSHARE.type)
                handleRequest(response, {
                    hideLoading()
                    // The fetched url gets the SUPERSHARE params appended before H5Type.format
                    // combines it with _code; when data or url is null, null is passed instead.
                    _shareLink = H5Type.format(it.data?.url?.plus(H5Type.SUPERSHARE.params), _code)

                    LogUtils.e(_shareLink)
                })
            }, {
                // This second block also hides the loading indicator.
                hideLoading()
            }
        )
    }

    fun getShareDTO() : SharedDTO {
        val shareDTO = SharedDTO(
            "【新客专享】收到1个好友分享福利，点击领取",
            "我发现一个企业服务的宝藏APP，现在加入可享新用户优惠，快来一起探索吧！",
            _shareLink,
            null
        )
        return shareDTO
    }

    fun getPageTitle(): String {
        return if (_type == 1) "我的优惠码" else "我的超级分享码"
    }

    /**
     * Only type 0 shows the button, so a type such as 2 gets the super share code title but no
     * button.
     */
    fun hasShareButton(): Boolean {
        return _type == 0
    }

}
