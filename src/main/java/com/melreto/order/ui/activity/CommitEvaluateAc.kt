/*
 * A review form for one ordered commodity. setUpData reads the order id and a JSON commodity from
 * the intent into the view model, and setUpView fills the store and commodity header from that
 * commodity. The listeners pass the star score and the typed text to the view model. The toolbar's
 * right button stays disabled until the text box holds at least one character. Submitting hands
 * the text to the view model, and when its comment result arrives the order list and order detail
 * screens are told to refresh before this screen closes.
 */
package com.melreto.order.ui.activity

import binding.ActivityCommitEvaluateBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.load
import com.melreto.base.ext.loadCircle
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.order.RefreshOrderDetailEvent
import com.melreto.entity.event.order.RefreshOrderListEvent
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.order.ui.view.OrderStarLayout
import viewmodel.CommitEvaluateViewModel
import util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import res.ColorRes

@Route(path = "/order/commitEvaluateAc")
class CommitEvaluateAc:BaseMVVMAc<ActivityCommitEvaluateBinding, CommitEvaluateViewModel>() {
    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.setText("评价")
        mToolBarRightMore?.setText("提交")
        mToolBarRightMore?.visibility = View.VISIBLE
        // Applies the empty-text state at once, so the button starts grey and disabled before
        // anything is typed.
        refreshSubmitButton()
        mToolBarRightMore?.clickWithTrigger {
            // This handler opens the review viewing screen; setUpListener installs another click
            // handler on the same toolbar button.
            RouterManager.navigation(this@CommitEvaluateAc,"/order/examineEvaluateAc")
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Any emission counts as success, and both refresh events are posted before finishing so
        // the list and detail screens reload while this one closes.
        mViewModel.commentResult().observe(this) {
            EventBus.getDefault().post(RefreshOrderListEvent())
            EventBus.getDefault().post(RefreshOrderDetailEvent())
            showToast("评论提交成功")
            finishAcByRight()
        }
    }

    override fun setUpData() {
        // The string template turns a missing extra into the text null rather than a null value.
        mViewModel.setOrderId("${intent.getStringExtra("id")}")
        mViewModel.setCommodity(
          JSON.parseObject(
              intent.getStringExtra(
                  "data"
              )
              , ServiceCommentDTO.Commodity::class.java)
        )
    }

    override fun setUpListener() {
        mBinding.edit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Rebuilds the counter from the whole current text against a limit of 50, then
                // re-evaluates the submit button, since clearing the box must disable it again.
                mBinding.tvCount.setText(
                    changeTxtMaxSizeTip(
                        this@CommitEvaluateAc,"${mBinding.edit.text}",50
                    )
                )
                refreshSubmitButton()
            }
        })
        mBinding.starLayout.setStarLister(object :OrderStarLayout.OnStarListener{
            override fun onStarChanged(star: Int) {
                // The star count reaches the view model as text, so 4 stars is stored as "4".
                mViewModel.setScore("$star")
            }
        })
        mToolBarRightMore?.clickWithTrigger {
            //提交评论
            mViewModel.submitComment("${mBinding.edit.text}")
        }
    }

    override fun setUpView() {
        mBinding.layoutServiceProviderInfo.iconLogo.loadCircle(mViewModel.getCommodity()?.storeLogo)
        mBinding.layoutServiceProviderInfo.tvStoreName.setText(mViewModel.getCommodity()?.storeName)
        mBinding.layoutServiceProviderInfo.mainLogo.load(mViewModel.getCommodity()?.commodityPic)
        mBinding.layoutServiceProviderInfo.tvCommodityTitle.setText(mViewModel.getCommodity()?.commodityTitle)
        mBinding.layoutServiceProviderInfo.tvCommodityPrice.setText(mViewModel.getCommodity()?.commodityPrice)
        mBinding.layoutServiceProviderInfo.tvCommoditySpec.setText(mViewModel.getCommodity()?.commoditySpec)
    }

    /**
     * Both colour and enabled state come from whether the text is empty: "" gives the disabled
     * colour and isEnabled false, while one typed character gives the enabled colour and true.
     */
    private fun refreshSubmitButton() {
        mToolBarRightMore?.setTextColor(
            if("${mBinding.edit.text}".isEmpty()) ResourceUtil.getColor(this,ColorRes.textDisabled) else ResourceUtil.getColor(this,ColorRes.textEnabled)
        )
        mToolBarRightMore?.isEnabled = "${mBinding.edit.text}".isNotEmpty()
    }
    override fun initViewBinding(): ActivityCommitEvaluateBinding {
        return ActivityCommitEvaluateBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): CommitEvaluateViewModel {
        return getActivityScopeViewModel(CommitEvaluateViewModel::class.java)
    }
}
