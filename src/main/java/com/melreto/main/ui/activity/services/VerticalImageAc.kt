/*
 * Shows a vertical list of images driven by VerticalImageVM. The id and type extras from the
 * intent go to the view model, and the consult button's visibility is set once from the view model
 * when the view is built. Two LiveData streams feed image lists into a single adapter, and each
 * emission replaces the adapter's whole list.
 */
package com.melreto.main.ui.activity.services

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.VerticalImageAD
import com.melreto.main.R
import com.melreto.main.databinding.AcVerticalImagesBinding
import com.melreto.main.viewmodel.services.VerticalImageVM
import com.gyf.immersionbar.ImmersionBar

/**
 * 竖向图片列表页
 * 参数 id、type 从 intent 中读取，交给 [VerticalImageVM] 处理
 */
class VerticalImageAc : BaseMVVMAc<AcVerticalImagesBinding, VerticalImageVM>() {
    /**
     * Created in setUpView and used by both observers, so it must be assigned before either
     * observer delivers a value.
     */
    private lateinit var mImageAD: VerticalImageAD

    override fun initViewModel(): VerticalImageVM {
        return getActivityScopeViewModel(VerticalImageVM::class.java)
    }

    override fun initViewBinding(): AcVerticalImagesBinding {
        return AcVerticalImagesBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.rvPics
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        //1.设置透明的状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        //2.调整标题相对于状态栏
        ImmersionBar.setTitleBar(this, mBinding.ivBack)
    }

    override fun setUpData() {
        // With no extras, init is never called; a missing key is passed as an empty string.
        intent.extras?.let { it ->
            mViewModel.init(
                it.getString("id", ""),
                it.getString("type", "")
            )
        }
    }

    override fun setUpView() {
        mImageAD = VerticalImageAD()
        mBinding.rvPics.adapter = mImageAD
        mBinding.rvPics.layoutManager = LinearLayoutManager(this)
        // Evaluated only here, so later changes in the view model do not show or hide the button.
        mBinding.btnCommunication.visibility = if (mViewModel.isBtnShow()) View.VISIBLE else View.GONE
    }

    override fun setUpListener() {
        //咨询
        mBinding.btnCommunication.clickWithTrigger {
            // The advisory group is created only inside the block handed to launchCheckLogin.
            this.launchCheckLogin {
                mViewModel.createAdvisoryGroup(this)
            }
        }
        mBinding.ivBack.click {
            onBackPressed()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The remark field is loaded onto the consult button, and the images replace the list; a
        // null value passes null to both.
        mViewModel.firstContentLiveData.observe(this) {
            mBinding.btnCommunication.loadGlide(it?.remark, false, 70)
            mImageAD.setNewInstance(it?.images)
        }
        mViewModel.picListLiveData.observe(this) {
            // The incoming list is turned into a mutable list before it replaces the adapter's
            // contents.
            mImageAD.setNewInstance(it?.toMutableList())
        }
    }
}
