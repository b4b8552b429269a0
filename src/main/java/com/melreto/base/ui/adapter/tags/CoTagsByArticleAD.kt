/*
 * Shows article tags as plain labels with each tag's name and no selection state, unlike the other
 * tag adapters.
 */
package com.melreto.base.ui.adapter.tags

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemTagByArticleBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TagsDTO

/**
 * 标签（不带选中）
 */
class CoTagsByArticleAD : BaseBindingAD<CoItemTagByArticleBinding, TagsDTO>() {
    override fun convertPlus(binding: CoItemTagByArticleBinding, item: TagsDTO) {
        binding.tvName.text = item.name
    }

    /**
     * The row is inflated without attaching, leaving the RecyclerView to add it itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemTagByArticleBinding {
        return CoItemTagByArticleBinding.inflate(inflater, parent, false)
    }
}
