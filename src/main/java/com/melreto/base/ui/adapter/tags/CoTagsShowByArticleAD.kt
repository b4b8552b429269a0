/*
 * Binds TagsDTO names into article tag rows that always use the same text colour. The background
 * is optional, and text size falls back to 16sp when none is set. Like the other display adapters,
 * settings changed later apply only on the next bind.
 */
package com.melreto.base.ui.adapter.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoItemOptionsOnlyShowArticleBinding
import com.melreto.base.ext.color
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.discover.article.TagsDTO
import com.noober.background.drawable.DrawableCreator

/**
 * @Describe 仅仅展示 文章标签
 */
class CoTagsShowByArticleAD : BaseBindingAD<CoItemOptionsOnlyShowArticleBinding, TagsDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemOptionsOnlyShowArticleBinding =
        CoItemOptionsOnlyShowArticleBinding.inflate(inflater, parent, false)


    private var textSize: Float? = null
    private var hasBg: Boolean = false

    /**
     * #设置文字大小
     */
    fun setTextSize(textSize: Float){
        this.textSize = textSize
    }

    /**
     * #设置是否显示背景
     */
    fun setSelectStyle(hasBg: Boolean){
        this.hasBg = hasBg
    }

    override fun convertPlus(binding: CoItemOptionsOnlyShowArticleBinding, item: TagsDTO) {
        with(binding){
            with(tvName){
                setTextColor(context.color(R.color.color_103766))
                // The background is set in both branches, so a recycled row cannot keep a stale
                // background.
                if (hasBg){
                    background =  DrawableCreator.Builder()
                        .setSolidColor(context.color(R.color.color_F2FBFC)).build()
                } else{
                    setBackgroundColor(context.color(R.color.transparent))
                }
                // The explicit adapter label reads the stored size, not the TextView's own
                // textSize.
                setTextSize(this@CoTagsShowByArticleAD.textSize ?: 16f)
                text = item.name
            }
        }
    }

}
