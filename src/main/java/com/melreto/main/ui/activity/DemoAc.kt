/*
 * Builds a demo screen whose widgets are all filled once in setUpView: an animated progress bar, a
 * 3D tag cloud from a fixed list, a scrolling number in a custom font, a one-image banner and four
 * image views sharing one image URL. The banner image is requested only after its view is laid
 * out, at a height computed from the measured size. A click routes to another page through
 * RouterManager.
 */
package com.melreto.main.ui.activity

import android.view.ViewTreeObserver
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.click
import com.melreto.base.ext.dpi
import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.main.databinding.MainAcDemoBinding
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wgt.tagcloud.adapter.TextTags3dAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class DemoAc : BaseMVVMAc<MainAcDemoBinding, EmptyVM>() {

    //初始值
    private var mNumber: Int = 0
    //目标值
    private val mTargetNumber: Int = 12345

    /**
     * Created in init with an empty list; setUpView supplies one URL through setDatas before the
     * adapter is attached to the banner.
     */
    private val mBannerAdapter: BannerImageAdapter<String>

    init {
        mBannerAdapter = object : BannerImageAdapter<String>(listOf()) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // The image view's width and height are still 0 before layout, so sizing waits for
                // a global layout pass.
                holder.imageView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val width = holder.imageView!!.width
                        val height = holder.imageView!!.height
                        val srcWidth = 1053f
                        val srcHeight = 270f
                        val iconWidth: Float = width / srcWidth
                        val iconHeight: Float = height / srcHeight
                        // Fits a 1053 by 270 source into the view by the smaller ratio: a 2106 by
                        // 405 view gives ratios 2 and 1.5, so scale is 1.5 and finalH 405.
                        val scale = minOf(iconWidth, iconHeight)
                        val finalW = srcWidth * scale
                        val finalH = srcHeight * scale

                        LogUtils.e("width:$width,height:$height" +
                                "iconHeight:$iconHeight,iconWidth:$iconWidth;scale :${minOf(iconWidth, iconHeight)},finalW:$finalW,finalH:$finalH")

                        //移除监听，避免多次触发此回调
                        holder.imageView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The URL is built here rather than taken from data, with finalH truncated
                        // to an Int as the requested height.
                        val url = "https://cdn.example/manage/system/featuredFirst/61d33399201baa48ad0dc03a618a11d7.png?x-oss-process=image/resize,h_${finalH.toInt()},m_lfit,"
                        // FIT_XY stretches the loaded image to the view's bounds, so its aspect
                        // ratio is not kept.
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        holder.imageView.adjustViewBounds = true

                        Glide.with(holder.imageView.context)
                            .load(url)
                            .into(holder.imageView)
                    }
                })
            }
        }
    }

    override fun initViewModel(): EmptyVM = getActivityScopeViewModel(EmptyVM::class.java)

    override fun initViewBinding(): MainAcDemoBinding = MainAcDemoBinding.inflate(layoutInflater)

    override fun setUpData() {

    }

    override fun setUpView() {
        mBinding.progressBar.startProgressAnimation(5000)
        val items = arrayOf(
            "销售体系搭建",
            "可行性研究报告",
            "餐饮店营销方案",
            "商标注册",
            "商业计划书",
            "风险评估",
            "股权架构分析",
            "品牌故事策划",
            "融资",
            "天龙八部",
            "鸳鸯蝴蝶剑",
            "碧血剑"
        )

        // The spread operator passes each title as its own vararg entry.
        val pageAdapter = TextTags3dAdapter(*items)
        mBinding.tagCloudView.setAdapter(pageAdapter)

        mBinding.scrollNumber.setTextFont("fonts/Futura_LT_Heavy.ttf")
        mBinding.scrollNumber.setNumber(10, 2067)

        val list = mutableListOf<String>()
        list.add("https://cdn.example/manage/system/featuredFirst/61d33399201baa48ad0dc03a618a11d7.png")
        mBannerAdapter.setDatas(list)
        mBinding.advert.setAdapter(mBannerAdapter)

        val url =
            "https://cdn.example/manage/system/featuredFirst/61d33399201baa48ad0dc03a618a11d7.png?x-oss-process=image/resize,h_116,m_lfit"
        loadImage(url, mBinding.image1, mBinding.image2, mBinding.image3, mBinding.image4)
    }

    /**
     * Starts one Glide request per view, each tied to this activity's lifecycle; with no views the
     * loop does nothing.
     */
    private fun loadImage(icon: String, vararg imageViews: ImageView) {
        for (item in imageViews) {
            Glide.with(this)
                .load(icon)
                .into(item)
        }
    }

    /**
     * Halves the intrinsic size by integer division before converting through dpi: a 201 by 100
     * drawable gives 100 and 50. The view must already have layout params, since they are read and
     * written back.
     */
    private fun measureLayoutParams(view: View, drawable: Drawable) {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        val halfW = w / 2
        val halfH = h / 2

        //动态设置控件宽高
        val layoutParams = view.layoutParams
        layoutParams.width = halfW.dpi
        layoutParams.height = halfH.dpi
        view.layoutParams = layoutParams
    }

    override fun setUpListener() {
        mBinding.ssssss.click { jump() }
    }

    private fun jump(){
        RouterManager.navigation("/mine/LearningRecordRootAc")
    }

    /**
     * Creates an OpenSDK API for this activity and app id, then sends a launch request naming the
     * mini program by its original id.
     */
    private fun jumpWX(){
        val appID = "YOUR_WX_APP_ID"

        //拉起微信并跳转到小程序指定页面，path为空时，跳转到小程序首页
        val api = WXAPIFactory.createWXAPI(this@DemoAc, appID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id

        req.miniprogramType = 0

        api.sendReq(req)
    }
}
