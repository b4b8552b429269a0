/*
 * Shows one service evaluation: the "id" extra goes to the view model's init, and the first entry
 * of serviceCommentResult fills the stars, text, author, date, commodity card and a three-column
 * picture grid. Tapping the logo, price, spec or service name hands off to goToServiceDetail in
 * the view model, and tapping a picture opens a full-screen preview starting at that picture. The
 * picture adapter is created in setUpView, and both the click listener and the observer use it, so
 * setUpView has to run before either of them.
 */
package com.melreto.order.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.core.utils.Util
import com.melreto.order.databinding.OdAcLookEvaluteBinding
import com.melreto.order.viewmodel.LookEvaluateVM
import com.melreto.preview.ImagePreview
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.blankj.utilcode.util.SpanUtils

class LookEvaluteAc : BaseMVVMAc<OdAcLookEvaluteBinding, LookEvaluateVM>() {

    /**
     * Declared lateinit, so setUpListener or the observer would throw if either used it before
     * setUpView assigned it.
     */
    private lateinit var mImageW108AD: CoImageW108AD

    override fun initViewModel(): LookEvaluateVM {
        return getActivityScopeViewModel(LookEvaluateVM::class.java)
    }

    override fun initViewBinding(): OdAcLookEvaluteBinding {
        return OdAcLookEvaluteBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "查看评价"
    }

    override fun setUpData() {
        // Without extras, init is never called; if extras exist but have no "id" key, null is
        // passed to init.
        intent.extras?.let { bundle ->
            mViewModel.run {
                init(bundle.getString("id"))
            }
        }
    }

    override fun setUpView() {
        mImageW108AD = CoImageW108AD()
        mBinding.rvPics.run {
            adapter = mImageW108AD
            layoutManager = GridLayoutManager(this@LookEvaluteAc, 3)
            // The first argument, 3, matches the span count of the GridLayoutManager above so
            // spacing follows the same columns.
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    5,
                    5,
                    false
                )
            )
        }
    }

    override fun setUpListener() {
        mBinding.ivLogo.clickWithTrigger {
            mViewModel.goToServiceDetail(this)
        }
        mBinding.tvPrice.clickWithTrigger {
            mViewModel.goToServiceDetail(this)
        }
        mBinding.tvSpec.clickWithTrigger {
            mViewModel.goToServiceDetail(this)
        }
        mBinding.tvServiceName.clickWithTrigger {
            mViewModel.goToServiceDetail(this)
        }
        // The preview list is built from the adapter's current data, so the tapped position is
        // also the starting index in the preview; it hides downloading and always loads the
        // original images.
        mImageW108AD.setOnItemClickListener { _, _, position ->
            ImagePreview.getInstance()
                .setContext(this)
                .setIndex(position)
                .setImageInfoList(ImagePreviewUtil.transferImageInfoList(mImageW108AD.data))
                .setShowDownButton(false)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Only the first comment is shown; an empty list returns early and leaves the views
        // unchanged.
        mViewModel.serviceCommentResult.observe(this) { list ->
            if (Util.isEmpty(list)) return@observe
            list[0].run {
            mBinding.run {
                layoutStar.setStar(star)
                textEvaluate.text = content
                iconUserLogo.loadUserCircleGlide(
                    member.avatar,
                    33.dpi,
                    50
                )
                textNickName.text = member.name
                textDate.text = createTime
                ivLogo.loadRoundGlide(commodity.commodityPic, 3.dpf, 52.dpi, 70)
                tvSpec.text = commodity.commoditySpec
                tvServiceName.text = commodity.commodityTitle

                // The price is built as two spans: the currency sign at size 10 and the amount at
                // size 13, with the true flag making both sizes dp.
                SpanUtils.with(tvPrice)
                    .append("¥")
                    .setFontSize(10, true)
                    .append(commodity.commodityPrice)
                    .setFontSize(13, true)
                    .create()

                // setNewInstance replaces the whole picture list, so a repeated emission shows the
                // new pictures instead of adding to the old ones.
                mImageW108AD.setNewInstance(ImagePreviewUtil.transforAttachPics(enclosures).toMutableList())
            }
           }
        }
    }

}
