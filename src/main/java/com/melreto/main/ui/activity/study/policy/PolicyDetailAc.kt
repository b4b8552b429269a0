/*
 * Shows one policy item's HTML body, title, publish time and view count, and offers collect,
 * not-interested and report actions through a share dialog opened from the toolbar. The id passed
 * by the list screen goes to PolicyDetailVM.init. The view model's contentResult then fills the
 * page, and its requestActionLiveData reports the outcome of each action. A collect or cancel
 * result posts a CollectEvent so that the list screen reloads, and a not-interested result closes
 * this screen.
 */
package com.melreto.main.ui.activity.study.policy

import com.melreto.base.ext.click
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.webview.WebViewUtils
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainPolicyDetailAcBinding
import com.melreto.main.viewmodel.study.v29.PolicyDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.tencent.smtt.sdk.WebSettings
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus

class PolicyDetailAc : BaseMVVMAc<MainPolicyDetailAcBinding, PolicyDetailVM>() {

    override fun initViewModel(): PolicyDetailVM {
        return getActivityScopeViewModel(PolicyDetailVM::class.java)
    }

    override fun initViewBinding(): MainPolicyDetailAcBinding {
        return MainPolicyDetailAcBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.web_view
    }

    override fun initToolbar() {
        super.initToolbar()

        // The right toolbar icon is made visible here because it is this screen's only entry to
        // the share dialog.
        mToolBarRightImageView?.apply {
            setImageResource(com.melreto.common.R.drawable.co_ic_right_more_black)
            visible()
        }
    }

    override fun setUpData() {
        // PolicyAc passes the item id under the key "id". If the extra is missing, init receives
        // null.
        mViewModel.init(intent.extras?.getString("id"))
    }

    override fun setUpView() {
        initWebView()
    }

    override fun onBackPressed() {
        // The view model's timer is stopped before the screen is left through back press.
        mViewModel.stopTimer()
        super.onBackPressed()
    }

    override fun setUpListener() {

        mToolBarRightImageView?.click {
            // The dialog is built anew on each tap, so setIsCollect reads the current collected
            // state. contentDTO may still be null before the content has loaded.
            CoSharedDialogEx().setMode(SharedMode.GUIDE)
                .setShareDTO(mViewModel.generateShareDTO())
                .setCallbak(object : IShareCallbackProxy {
                    override fun collectCallback(
                        requireActivity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        // Each callback only hands the action to the view model. The outcome comes
                        // back through requestActionLiveData, which is observed below.
                        mViewModel.collectAction()
                    }

                    override fun noInterestCallback(
                        requireActivity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.noInterest()
                    }

                    override fun reportCallback(
                        requireActivity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.gotoReportAc(this@PolicyDetailAc)
                    }

                }).setIsCollect(mViewModel.contentDTO?.isHasCollect)
                .show(this@PolicyDetailAc)
        }
    }


    private fun initWebView() {
        mBinding.webView.settings.apply {
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            // A wide viewport together with overview mode fits the page width to the screen.
            // JavaScript and DOM storage are enabled for the rendered HTML.
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setDefaultTextEncodingName("UTF-8")
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setLoadsImagesAutomatically(true)
            setBlockNetworkImage(false)
            setAllowFileAccess(true)
            // 2: do not use the cache
            setCacheMode(2)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.contentResult.observe(this) {
            // The HTML comes from the content string passed through WebViewUtils.getHtmlData
            // rather than from a URL, so the base URL and the history URL are both null.
            mBinding.webView.loadDataWithBaseURL(
                null,
                WebViewUtils.getHtmlData(it.content),
                "text/html",
                "UTF-8",
                null
            )

            mBinding.tvTitle.text = it.title
            mBinding.tvPushTime.text = "发布于${it.createTime}"
            // nice2ShowTxt formats the raw count with its second argument set to true, and the
            // suffix is then appended.
            mBinding.tvSeeNum.text =
                DiscoverHelper.nice2ShowTxt(it.seeNum, true).plus("人查看")

            // The content view is shown only after every field has been filled, so it never
            // appears half empty.
            showContent()
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Actions are told apart by their request path in type. Add and cancel both toast the
            // server message and post a CollectEvent, which PolicyAc receives and answers by
            // reloading its list.
            if (it.type == "melreto-enterprise-service/api-common/v1/collect/add" ||
                it.type == "melreto-enterprise-service/api-common/v1/collect/cancel"
            ) {
                showToast(it.msg)
                EventBus.getDefault().post(CollectEvent())
            } else if (it.type == "melreto-enterprise-service/api-common/v1/collect/noInterest") {
                // Marking an item as not interesting closes the detail screen, with no toast.
                finishAcByRight()
            }
        }
    }
}
