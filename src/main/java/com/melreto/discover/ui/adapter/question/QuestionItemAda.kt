/*
 * Fills a question header banner row with an article's title, content and release time, and picks
 * its sort icon from where the article sits in the list: the first position gets one drawable and
 * every other position gets the other.
 */
package com.melreto.discover.ui.adapter.question

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverQuestionHeaderBannerItemBinding
import com.melreto.entity.discover.article.ArticleDTO

class QuestionItemAda:
    BaseBindingAD<DiscoverQuestionHeaderBannerItemBinding, ArticleDTO>() {
    override fun convertPlus(
        binding: DiscoverQuestionHeaderBannerItemBinding,
        item: ArticleDTO
    ) {
        binding.let {
            it.tvTitle.text = item.title
            it.tvContent.text = item.content
            it.tvPushTime.text = item.releaseTime
            // The icon depends on position rather than on article data, so the first row of the
            // data shows the `_1` drawable, and rows 1, 2 and onward all show `_2`.
            if (getItemPosition(item) == 0) {
                it.ivSort.setImageResource(R.drawable.discover_ic_question_new_1)
            } else {
                it.ivSort.setImageResource(R.drawable.discover_ic_question_new_2)
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DiscoverQuestionHeaderBannerItemBinding {
        // Passing false for attachToRoot only uses the parent for layout params, since a
        // RecyclerView attaches item views itself.
        return DiscoverQuestionHeaderBannerItemBinding.inflate(inflater, parent, false)
    }
}
