/*
 * Binds article summaries into waterfall cards: avatar, content with search highlighting,
 * nickname, like count and like icon, plus an optional cover. When the article has attachments,
 * the first one becomes a cover that spans the card width, with its height capped at 226 dp. The
 * card then also gets a white background with 3 dp corners. Callers set the search key before
 * binding. The payload overload redraws only the like count and icon, so images are not reloaded.
 */
package com.melreto.base.ui.adapter.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melreto.base.R
import com.melreto.base.databinding.CoDiscoverItemArticleWaterfallBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlideWaterFall
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.StringUtil
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.preview.tools.ui.PhoneUtil
import com.noober.background.drawable.DrawableCreator
import kotlin.random.Random

@Deprecated("2.6.0 版本暂停使用")
class ArticleListWaterfallAD : BaseBindingAD<CoDiscoverItemArticleWaterfallBinding, ArticleDTO>() {

    init {
        // Taps on the nickname, avatar and like counter go to the child-click listener rather than
        // the card click.
        addChildClickViewIds(R.id.tvNickName, R.id.ivUserAvatar, R.id.tvNiceNum)
    }

    var key: String? = null

    fun setSearchKey(key: String?) {
        this.key = key
    }

    override fun convertPlus(
        binding: CoDiscoverItemArticleWaterfallBinding, item: ArticleDTO
    ) = with(binding) {
        ivUserAvatar.loadUserCircleGlide(item.avatar, 18.dpi, 50)
        tvDescribe.text =
            StringUtil.matcherSearchText(
                ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8),
                item.content,
                key
            )
        tvNickName.text = item.nickName
        tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)

        tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST
            ), null, null, null
        )

        // A null or empty attachment list hides the cover. Otherwise only the first attachment is
        // used.
        item.attachments.let {
            if (it.isNullOrEmpty()) {
                ivCover.gone()
            } else {
                // make cover view always match_parent

                ivCover.layoutParams = ivCover.layoutParams.apply {
                    // Full width with wrapped height lets the image's aspect ratio set the card
                    // height, limited by the maxHeight set below.
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                ivCover.maxHeight = UIUtils.dip2px(226F)

                root.background = DrawableCreator.Builder().setShape(
                    DrawableCreator.Shape.Rectangle
                ).setCornersRadius(
                    3.dpf
                ).setSolidColor(
                    context.color(com.melreto.common.R.color.white)
                ).build()

                ivCover.visibility = View.VISIBLE

                // The load is sized to half the screen width by 226 dp. For example, a 1080 px
                // wide screen asks for 540 px. Two corners get a 3 dp radius and two stay square.
                val coverWidth = PhoneUtil.getPhoneWid(context) / 2
                val coverHeight = PhoneUtil.dp2px(226F)
                ivCover.loadRoundGlideWaterFall(
                    it[0].url,
                    3.dpf,
                    3.dpf,
                    0F,
                    0F,
                    true,
                    coverWidth,
                    coverHeight,
                    50
                )
            }
        }

    }

    /**
     * The last chosen index, used to reduce repeats in getRandomBgColor.
     */
    private var prev = 1
    /**
     * Picks a random index into the color array and redraws once if it equals the previous pick. A
     * repeat is still possible when the second draw matches too. The chosen index is stored in
     * prev.
     */
    private fun getRandomBgColor(): Int {
        val array = context.resources.getIntArray(com.melreto.common.R.array.colors_discover_item)
        var rIndex = Random.nextInt(array.size)
        if (prev == rIndex) {
            rIndex = Random.nextInt(array.size)
        }
        prev = rIndex
        return array[rIndex]
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoDiscoverItemArticleWaterfallBinding {
        return CoDiscoverItemArticleWaterfallBinding.inflate(inflater, parent, false)
    }

    /**
     * This partial bind runs for payload updates. It touches only the like counter text and its
     * drawable.
     */
    override fun convertPlus(
        binding: CoDiscoverItemArticleWaterfallBinding,
        item: ArticleDTO,
        payloads: List<Any>
    ) {
        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        binding.tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST
            ), null, null, null
        )
    }

}
