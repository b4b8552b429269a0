/*
 * Sets up a screen whose toolbar has a fixed title and a visible right-hand icon that routes to
 * the publish-demand page. The data, listener and view hooks are empty, so the toolbar is all this
 * activity adds to its base class.
 */
package com.melreto.publish.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import databinding.DemandListBinding
import resource.DrawableRes
import viewmodel.DemandViewModel

@Route(path = "/publish/PubMineRequireAc")
class DemandListAc: BaseMVVMAc<DemandListBinding, DemandViewModel>() {
    override fun initViewModel(): DemandViewModel = getActivityScopeViewModel(DemandViewModel::class.java)

    override fun initViewBinding(): DemandListBinding = DemandListBinding.inflate(layoutInflater)

    override fun setUpData() {

    }

    override fun setUpListener() {

    }

    override fun initToolbar() {
        // The base setup runs first, and only then are the toolbar views customised; each call is
        // skipped while its view is null.
        super.initToolbar()
        mToolBarTitle?.text = "我的需求"
        mToolBarRightImageView?.visibility = View.VISIBLE
        mToolBarRightImageView?.setImageResource(DrawableRes.TOOLBAR_RIGHT_ICON)
        mToolBarRightImageView?.clickWithTrigger {
            RouterManager.navigationTransBottom(this, "/publish/PushDemandAc", null)
        }
    }

    override fun setUpView() {

    }

}
