/*
 * A read-only screen showing one posted review. setUpData passes the intent's id to the view model
 * and starts the fetch. The observer then copies the first entry of the returned evaluation list
 * into the star bar, the review text, the reviewer's avatar, name and time, and the reviewed
 * commodity's picture, title and spec.
 */
package com.melreto.order.ui.activity

import binding.ActivityExamineEvaluateBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.ext.loadCircle
import com.melreto.base.ext.loadRadius
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.Util
import viewmodel.ExamineEvaluateViewModel

@Route(path = "/order/examineEvaluateAc")
class ExamineEvaluteAc:BaseMVVMAc<ActivityExamineEvaluateBinding, ExamineEvaluateViewModel>() {
    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.setText("查看评价")
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.evaluationList().observe(this) {
            // An empty list leaves every view as laid out, and entries after the first are never
            // shown.
            if(!Util.isEmpty(it)){
                mBinding.starLayout.setStar(it[0].star)
                mBinding.tvContent.setText(it[0].content)

                mBinding.iconUserLogo.loadCircle(it[0].member.avatar)
                mBinding.tvUserName.setText(it[0].member.name)
                mBinding.tvCreateTime.setText(it[0].createTime)

                //评价的服务信息
                mBinding.iconProviderLogo.loadRadius(it[0].commodity.commodityPic,6F)
                mBinding.tvCommodityTitle.setText(it[0].commodity.commodityTitle)
                mBinding.tvCommoditySpec.setText(it[0].commodity.commoditySpec)
            }
        }
    }

    override fun setUpData() {
        // The id goes through a string template, so a missing extra is sent as the text null.
        mViewModel.loadEvaluation("${intent.getStringExtra("id")}")
        mViewModel.fetchDetail()
    }

    override fun setUpListener() {

    }

    override fun setUpView() {
    }

    override fun initViewBinding(): ActivityExamineEvaluateBinding {
        return ActivityExamineEvaluateBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ExamineEvaluateViewModel {
        return getActivityScopeViewModel(ExamineEvaluateViewModel::class.java)
    }
}
