/*
 * Shows a user's guidance scheme and lets the user pick which of its sheets to keep. The intent
 * extras are passed to the view model, and its userSchemesResult fills the header texts and the
 * list. The "from" extra decides whether the save button, the advisory button or both are shown.
 * Each row tap flips that sheet's selection and reports it to the view model, so save works on
 * what the view model has recorded.
 */
package com.melreto.main.ui.activity.guidance

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.StatusBarUtils
import com.melreto.main.databinding.MainGuidanceUserSchemeAcBinding
import com.melreto.main.ui.adapter.guidance.GuidanceSchemeAda
import com.melreto.main.viewmodel.guidance.GuidanceSchemeVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.gyf.immersionbar.ImmersionBar

class GuidanceSchemeAc : BaseMVVMAc<MainGuidanceUserSchemeAcBinding, GuidanceSchemeVM>() {

    /**
     * Created in setUpView; setUpListener and the observer both use it, so they fail if they run
     * before setUpView.
     */
    private lateinit var mAdapter: GuidanceSchemeAda

    override fun initViewModel(): GuidanceSchemeVM =
        getActivityScopeViewModel(GuidanceSchemeVM::class.java)

    override fun initViewBinding(): MainGuidanceUserSchemeAcBinding =
        MainGuidanceUserSchemeAcBinding.inflate(layoutInflater)

    override fun setUpData() {
        // Without extras, initData is never called and both buttons keep the visibility set in the
        // layout.
        intent.extras?.let {
            mViewModel.initData(it.getString("id"), it.getString("data"))
            // A missing "from" value or any unlisted route falls to the else branch, which shows
            // both buttons.
            when (it.getString("from")) {
                "/mine/UserSchemesAc" -> {
                    mBinding.btSave.gone()
                    mBinding.btAdvisory.visible()
                }
                "/im/ConversationAc" -> {
                    mBinding.btSave.visible()
                    mBinding.btAdvisory.gone()
                }
                else -> {
                    mBinding.btSave.visible()
                    mBinding.btAdvisory.visible()
                }
            }
        }
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).fitsSystemWindows(false).init()
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.llTitle)
        mAdapter = GuidanceSchemeAda()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@GuidanceSchemeAc)
            // Adds an 8dp transparent gap between rows, with no gap above the first row and one
            // after the last.
            addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this@GuidanceSchemeAc)
                .thickness(8.dpi)
                .color(this@GuidanceSchemeAc.color(com.melreto.common.R.color.transparent))
                .firstLineVisible(false)
                .lastLineVisible(true).create())
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.iconBack.click {
            finishAcByRight()
        }
        //点击选择用户方案
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position).apply {
                // Tapping the same row again clears the flag, so each tap toggles it rather than
                // only selecting.
                isSelected = !isSelected
            }
            // Writes the changed item back at its position so the row redraws with the new
            // selection state.
            mAdapter.setData(position, item)
            //通知viewModel 需要记录的方案
            mViewModel.selectedSchemeSheet(item)
        }
        mBinding.btSave.clickWithTrigger {
            //方案保存
            mViewModel.save()
        }
        mBinding.btAdvisory.clickWithTrigger {
            //发起科顾询问--创建群
            mViewModel.createAdvisoryGroup(this)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // A null result is skipped, so the header and list keep what they last showed.
        // setNewInstance replaces the whole list, which also discards any selections made earlier.
        mViewModel.userSchemesResult.observe(this, { data ->
            data?.run {
                mBinding.run {
                    tvCompanyStage.text = companyStageName
                    tvIndustryName.text = "${industryName}创业解决方案"
                    mAdapter.setNewInstance(sheets)
                }
            }
        })
    }

}
