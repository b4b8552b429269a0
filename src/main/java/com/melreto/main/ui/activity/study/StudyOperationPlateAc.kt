/*
 * Shows a two-column grid of items for one category, loaded by the view model from the launching
 * intent's "id" extra. setUpView builds the adapter. The operationPlateResult observer fills the
 * adapter and replaces the toolbar title with the category name. Loading starts once that observer
 * is attached and again on reload. Tapping a cell opens the detail route for that item.
 */
package com.melreto.main.ui.activity.study

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.main.R
import com.melreto.main.databinding.MainAcStudyOperationPlateBinding
import com.melreto.main.ui.adapter.study.StudyOperationPlateItemAdapter
import com.melreto.main.viewmodel.study.StudyOperationPlateVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

/**
 * 学习平台
 */
@Deprecated("停止使用")
class StudyOperationPlateAc : BaseMVVMAc<MainAcStudyOperationPlateBinding, StudyOperationPlateVM>() {

    /**
     * Assigned only in setUpView; the observer and setUpListener read it, so both must run after
     * setUpView or the lateinit access throws.
     */
    private lateinit var mStudyOperationPlateItemAdapter: StudyOperationPlateItemAdapter

    override fun initViewModel(): StudyOperationPlateVM {
        return getActivityScopeViewModel(StudyOperationPlateVM::class.java)
    }

    override fun initViewBinding(): MainAcStudyOperationPlateBinding {
        return MainAcStudyOperationPlateBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int = R.id.plate_items

    override fun setUpData() {
        // The "id" extra may be null and is handed to the view model unchecked.
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun initToolbar() {
        super.initToolbar()
        // Provisional title from the intent; the observer overwrites it with categoryName once
        // data arrives, even when that name is null.
        mToolBarTitle?.text = intent.getStringExtra("title")
    }

    override fun setUpView() {
        mStudyOperationPlateItemAdapter = StudyOperationPlateItemAdapter(
        )
        mBinding.plateItems.apply {
            adapter = mStudyOperationPlateItemAdapter
            layoutManager = GridLayoutManager(this@StudyOperationPlateAc, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 9.dpi, 0, false))
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.operationPlateResult.observe(this) {
            showContent()
            mBinding.run {
                mToolBarTitle?.text = it?.categoryName
                // Each emission replaces the whole item list with the result's details.
                mStudyOperationPlateItemAdapter.setNewInstance(it?.details)
            }
        }
        mViewModel.preLoad(true)
    }

    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        // Repeats the same load request made in observableLiveData.
        mViewModel.preLoad(true)
    }

    override fun setUpListener() {
        mStudyOperationPlateItemAdapter.setOnItemClickListener { _, _, position ->
            val item = mStudyOperationPlateItemAdapter.getItem(position)
            ARouter.getInstance().build("/main/studyDetail").apply {
                // The clicked item's id is the only value passed to the detail screen.
                withString("id", item.id)
            }.navigation(this) {  }
        }
    }
}
