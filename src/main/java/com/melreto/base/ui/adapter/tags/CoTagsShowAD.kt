/*
 * Binds TagsDTO names into display-only tag rows, with optional spacing, text size and background.
 * Each setter only stores a nullable value, and convertPlus turns null into a default on every
 * bind. The defaults are 0 outer margin, 8dp above and below the text, and 16sp text. Settings
 * changed after rows are shown appear only when those rows are bound again.
 */
package com.melreto.base.ui.adapter.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoItemOptionsOnlyShowBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.discover.article.TagsDTO
import com.noober.background.drawable.DrawableCreator

/**
 * @Describe 仅仅展示标签
 */
class CoTagsShowAD : BaseBindingAD<CoItemOptionsOnlyShowBinding, TagsDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemOptionsOnlyShowBinding =
        CoItemOptionsOnlyShowBinding.inflate(inflater, parent, false)


    private var textSize: Float? = null
    private var parentMarginEnd: Int? = null
    private var topMargin: Int? = null
    private var bottomMargin: Int? = null
    private var hasBg: Boolean = false

    /**
     * #设置文字大小
     */
    fun setTextSize(textSize: Float){
        this.textSize = textSize
    }

    /**
     * #设置父布局margin值
     */
    fun setParentMarginEnd(parentMarginEnd: Int){
        this.parentMarginEnd = parentMarginEnd
    }

    /**
     * #设置tv_name的margin
     */
    fun setTopMargin(topMargin: Int){
        this.topMargin = topMargin
    }

    /**
     * #设置tv_name的margin
     */
    fun setBottomMargin(bottomMargin: Int){
        this.bottomMargin = bottomMargin
    }

    /**
     * #设置是否显示背景
     */
    fun setSelectStyle(hasBg: Boolean){
        this.hasBg = hasBg
    }

    override fun convertPlus(binding: CoItemOptionsOnlyShowBinding, item: TagsDTO) {
        with(binding){
            with(llContent){
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // parentMarginEnd sets both the right and the bottom margin of llContent, and null
                // gives 0 for both.
                layoutParams.rightMargin = parentMarginEnd ?: 0
                layoutParams.bottomMargin = parentMarginEnd ?: 0
            }
            with(tvName){
                // The background is reassigned on every bind, so a recycled row never keeps the
                // previous style.
                if (hasBg){
                    background =  DrawableCreator.Builder()
                        .setSolidColor(context.color(R.color.color_F2FBFC)).build()
                } else{
                    setBackgroundColor(context.color(R.color.transparent))

                }
                // The cast requires tvName's parent to supply margin layout params.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = topMargin ?: 8.dpi
                layoutParams.bottomMargin = bottomMargin ?: 8.dpi
                // The adapter has to be named explicitly because inside with(tvName) a bare
                // textSize would read the TextView's own property.
                setTextSize(this@CoTagsShowAD.textSize ?: 16f)
                text = item.name
            }
        }
    }

}
