/*
 * Binds article entries to list rows showing a highlighted excerpt, a short date, like and comment
 * counts, and an optional cover image. The full bind fills every view. The payload bind only
 * refreshes the like count and like icon, so a partial update leaves the rest of the row as it is.
 */
package com.melreto.base.ui.adapter.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melreto.base.R
import com.melreto.base.databinding.CoItemThemeBinding
import com.melreto.base.ext.load
import com.melreto.base.ext.gone
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.StringUtil
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.pics.AttachPicsDTO

/**
 *
 * 专题列表
 */
class ThemeListAD :
    BaseBindingAD<CoItemThemeBinding, ArticleDTO>() {
    /**
     * Search term passed to StringUtil, which highlights its matches in the description text using
     * the accent color.
     */
    var key: String? = null

    init {
        // These child views report clicks on their own, separate from clicks on the whole row.
        addChildClickViewIds(R.id.tvNickName, R.id.ivUserAvatar, R.id.tvNiceNum)
    }

    /**
     * Keeps the text before the first space, splits it on slashes, and joins the second and third
     * pieces with 月 and 日. For example, "y/MM/dd hh:mm" becomes "MM月dd日". The input therefore
     * needs at least two slashes.
     */
    private fun getDateStr(date: String): String {
        val split = date.split(" ")[0].split("/")
        return split[1] + "月" + split[2] + "日"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemThemeBinding {
        return CoItemThemeBinding.inflate(inflater,parent,false)
    }

    override fun convertPlus(binding: CoItemThemeBinding, item: ArticleDTO) {
        binding.tvDescribe.text = StringUtil.matcherSearchText(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8), item.content, key)
        binding.tvDate.text = getDateStr(item.createTime)

        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        binding.tvTalkNum.text = DiscoverHelper.nice2ShowTxt(item.commentCount)
        binding.tvNiceNum.setCompoundDrawables(ReplyHelper.getNiceDrawable(context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST), null, null, null)

        // The cover is hidden when the article has no attachments. Otherwise the first attachment
        // is cast to a picture and its url is loaded.
        if (item.attachments.isNullOrEmpty()) {
            binding.ivCover.gone()
        } else {
            binding.ivCover.visibility = View.VISIBLE
            binding.ivCover.load((item.attachments[0] as AttachPicsDTO).url, true, 3f, 3f, 0f, 0f, true)
        }
    }

    override fun convertPlus(binding: CoItemThemeBinding, item: ArticleDTO, payloads: List<Any>) {
        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        binding.tvNiceNum.setCompoundDrawables(ReplyHelper.getNiceDrawable(context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST), null, null, null)
    }
}
