/*
 * Hosts a form for applying to attract investment. Intent extras prefill the company, brand and
 * remark fields. The submit button passes the entered values to
 * PubInvestmentVM.attractInvestApply. The activity then watches the view model's
 * requestActionLiveData for a result whose type matches that endpoint path. On success it shows
 * the message, waits 300 ms, tells the application-scoped SharedVM to hide the push pager, and
 * finishes. The submit tip and button are hidden while the soft keyboard is shown.
 */
package com.melreto.publish.ui.activity

import androidx.lifecycle.viewModelScope

import com.melreto.base.SharedVM
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.publish.databinding.PubAcInvestmentBinding
import com.melreto.publish.viewmodel.PubInvestmentVM
import com.blankj.utilcode.util.SpanUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PubInvestmentAc:BaseMVVMAc<PubAcInvestmentBinding, PubInvestmentVM>() {

    /**
     * Assigned in initViewModel; because it is lateinit, reading it before that call throws.
     */
    lateinit var sharedVM: SharedVM


    override fun initViewModel(): PubInvestmentVM {
        // Application scope lets this activity and other screens share the push-pager state.
        sharedVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(PubInvestmentVM::class.java)
    }

    override fun initViewBinding(): PubAcInvestmentBinding {
        return PubAcInvestmentBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolbar?.setNavigationIcon(R.drawable.co_ic_left_close)
        mToolBarTitle?.text = "我要招商"
    }

    override fun setUpData() {
        val bundle  = intent.extras
        if(bundle!=null){
            val name = bundle.getString("name","")
            val companyName = bundle.getString("companyName")
            val site = bundle.getString("site") ?: ""
            mBinding.etCompany.setText(companyName)
            mBinding.etBrand.setText(name)
            // The remark is prefilled only for a non-blank brand name: one line for the official
            // site (empty when the site extra is missing) and one naming the brand owner.
            if(!name.isNullOrBlank()) mBinding.etRemark.setText("官网：${site}${System.lineSeparator()}招商网址：我是“${name}”品牌方")
        }
    }

    override fun setUpView() {
        SpanUtils.with(mBinding.tvContactTypeTip)
            .append("*")
            .setForegroundColor(color(R.color.color_FF1212))
            .append(" ")
            .append("您的联系方式").setFontSize(15, true)
            .setForegroundColor(color(R.color.color_03111B))
            .create();

        SpanUtils.with(mBinding.tvCompanyTip)
            .append("*")
            .setForegroundColor(color(R.color.color_FF1212))
            .append(" ")
            .append("公司信息").setFontSize(15, true)
            .setForegroundColor(color(R.color.color_03111B))
            .create();
    }

    override fun setUpListener() {
        mBinding.btSubmit.clickWithTrigger {
            mViewModel.attractInvestApply(
                comName = mBinding.etCompany.text.toString(),
                brandName = mBinding.etBrand.text.toString(),
                userName = mBinding.etName.text.toString(),
                userSex = if(mBinding.rbMan.isChecked) "0" else "1",
                mobile = mBinding.etContact.text.toString(),
                remark = mBinding.etRemark.text.toString()
            )
        }

        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Hiding the submit controls keeps them from sitting above the keyboard;
                // keyBoardHide restores them.
                override fun keyBoardShow(height: Int) {
                    mBinding.tvSubmitTip.gone()
                    mBinding.btSubmit.gone()
                }

                override fun keyBoardHide(height: Int) {
                    mBinding.tvSubmitTip.visible()
                    mBinding.btSubmit.visible()
                }
            })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this){
            // Only results for this endpoint path are handled; other types and failed results get
            // no reaction here.
            if(it.type == "melreto-enterprise-service/api-app/v1/brand/attractInvestApply"){
                if(it.isSucess){
                    showToast(it.msg)
                    // The 300 ms delay lets the toast appear before the pager is hidden and the
                    // activity closes.
                    mViewModel.viewModelScope.launch {
                        delay(300)
                        sharedVM.showPushPager(false)
                        finishAcByRight()
                    }
                }
            }
        }
    }
}
