/*
 * A rating widget that inflates a star bar above a wrapping list of selectable tags. Construction
 * binds the layout, places the tag adapter in a flex layout and wires the listeners. Callers then
 * set the stars, whether the bar accepts touches, the tags, and a GetLevelStarLister. Each rating
 * the user picks is forwarded to that listener. Tapping a tag toggles its selection, and
 * getCheckTags reads the selection back.
 */
package com.melreto.order.ui.view

import android.content.Context
import android.util.AttributeSet

import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.tags.CoTagsAD
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdLayoutEvaluateStarBinding
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.noober.background.view.BLConstraintLayout

class OrderStarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BLConstraintLayout(context, attrs) {

    private var mCoTagsAD: CoTagsAD? = null
    private var mBinding: OdLayoutEvaluateStarBinding? = null
    private var mLister: GetLevelStarLister? = null

    //是否显示标签
    private var showTag: Boolean = false
    /**
     * Defaults to true, so the bar accepts touches unless setCanStar(false) is called.
     */
    private var isSetStar: Boolean = true

    init {
        // Inflating with this view as the root attaches the layout to it, and the binding wraps
        // the returned root.
        mBinding = OdLayoutEvaluateStarBinding.bind(
            inflate(
                context,
                R.layout.od_layout_evaluate_star,
                this
            )
        )
        initView()
        initLister()
    }

    private fun initView() {
        mCoTagsAD = CoTagsAD().apply {
            setRadius(4F)
        }
        mBinding?.apply {
            // A row that wraps, so tags flow onto new lines and line up from the start.
            val mLayout = FlexboxLayoutManager(root.context)
            mLayout.flexDirection = FlexDirection.ROW
            mLayout.flexWrap = FlexWrap.WRAP
            mLayout.justifyContent = JustifyContent.FLEX_START
            rvTags.layoutManager = mLayout
            rvTags.adapter = mCoTagsAD
        }
    }

    fun setCanStar(isSetStar: Boolean) {
        this.isSetStar = isSetStar
        mBinding?.ratingBar?.setCanTouch(isSetStar)
    }

    fun setStar(starNum: Float) {
        mBinding?.ratingBar?.setSelectedNumber(starNum)
    }

    private fun initLister() {
        //是否显示tag
        if (showTag){
            // During construction showTag still holds false, so the tags become visible only
            // through setShowTag.
            mBinding?.rvTags?.visible()
        }

        // Each tap flips the tapped tag's selected state in the adapter.
        mCoTagsAD?.setOnItemClickListener { adapter, view, position ->
            val item = mCoTagsAD?.getItem(position)
            //状态切换
            mCoTagsAD?.changeSelected(item!!)
        }

        //设置是否可点击
        mBinding?.ratingBar?.setCanTouch(isSetStar)
        //选择星级
        mBinding?.ratingBar?.setListener { rating, type ->
            LogUtils.e("评分：$rating");
            // A rating picked before setStarLister is called reaches no listener.
            mLister?.getStar(rating)
        }
    }

    /**
     * 设置颗粒接口
     */
    fun setStarLister(lister: GetLevelStarLister) {
        mLister = lister
    }

    fun setShowTag(showTag: Boolean) {
        this.showTag = showTag
        // Passing true shows the tag list, but passing false does not hide it again.
        if (showTag) {
            mBinding?.rvTags?.visible()
        }
    }

    /**
     * 设置标签数据
     */
    fun setTagList(dataList: MutableList<TagsDTO>?) {
        // Replaces the current tags with the given list.
        mCoTagsAD?.setNewInstance(dataList)
    }

    /**
     * 获得选中的标签
     */
    fun getCheckTags(): MutableList<TagsDTO>? {
        // Returns a new list, so changing it leaves the adapter's selection untouched. It is null
        // if the adapter is absent.
        return mCoTagsAD?.selected?.toMutableList()
    }


    /**
     * 颗粒评价接口
     */
    interface GetLevelStarLister {
        /**
         * Called with the star value that the user selected on the bar.
         */
        fun getStar(level: Float)
    }

}
