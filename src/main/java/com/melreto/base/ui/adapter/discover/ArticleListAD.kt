/*
 * Binds article summaries into list rows: avatar, optional title, content with the search key
 * highlighted, reply and like counters, the like icon, and an attachment area. Callers set the
 * search key and the question flag, and both are read on every full bind. The attachment area
 * shows either one rounded image or a three-column grid of at most three thumbnails. Taps on the
 * grid and its thumbnails are forwarded to this adapter's own item-click listener with the
 * article's position, so the host treats them like a row tap. The payload overload redraws only
 * the like state, leaving images untouched.
 */
package com.melreto.base.ui.adapter.discover

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoArticleListItemBinding
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.CoImageAutoSizeAD
import com.melreto.core.utils.StringUtil
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.widget.listeners.ChildTouchListener
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.blankj.utilcode.util.LogUtils

class ArticleListAD : BaseBindingAD<CoArticleListItemBinding, ArticleDTO>() {

    init {
        addChildClickViewIds(R.id.tvNickName, R.id.ivUserAvatar, R.id.tvNiceNum)
    }

    /**
     * When true, the row at position 0 is pulled up by 8 dp. It is set through withQuestion.
     */
    private var isWithQuestion = false

    var key: String? = null

    fun setSearchKey(key: String?) {
        this.key = key
    }

    fun withQuestion(yes: Boolean) {
        isWithQuestion = yes
    }

    override fun convertPlus(binding: CoArticleListItemBinding, item: ArticleDTO) = with(binding) {
        ivUserAvatar.loadUserCircleGlide(item.avatar, 40.dpi, 50)
        // The position is looked up from the item itself. The else branch resets the margins,
        // because a recycled row would otherwise keep the negative top margin.
        val position = getItemPosition(item)
        val mlp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0 && isWithQuestion) {
            mlp.setMargins(0, -8.dpi, 0, 0)
        } else {
            mlp.setMargins(0, 0, 0, 0)
        }
        binding.root.layoutParams = mlp

        if (item.title.isNullOrBlank()) {
            tvTitle.gone()
        } else {
            tvTitle.visible()
            tvTitle.text = item.title
        }

        // matcherSearchText colors occurrences of key inside the content with the accent color
        // taken from the common resources.
        tvContent.text =
            StringUtil.matcherSearchText(
                ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8),
                item.content,
                key
            )

        tvNickName.text = item.nickName
        tvPushTime.text = item.releaseTime
        tvReplyNum.text = DiscoverHelper.nice2ShowTxt(item.commentCount)
        tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)

        // 初始化赞样式
        tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST
            ), null, null, null
        )

        // Null or empty attachments hide the whole extra block. Exactly one attachment uses the
        // single image view, and two or more go to the grid.
        val pics = item.attachments
        if (pics.isNullOrEmpty()) {
            llExtra.gone()
        } else {
            llExtra.visible()
            if (pics.size == 1) {
                rvPics.gone()
                ivOnePic.visible()
                ivOnePic.loadRoundGlide(pics[0].url, 3.dpf)
            } else {
                ivOnePic.gone()
                initPicList(binding, item)
            }
        }
    }

    private fun initPicList(binding: CoArticleListItemBinding, item: ArticleDTO) = with(binding) {
        rvPics.visible()

        rvPics.setOnTouchListener(ChildTouchListener(root))

        // When the finger lifts over the grid, it reports a row click for this article. Returning
        // false leaves the event to the RecyclerView, so scrolling and thumbnail clicks still
        // work.
        rvPics.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                getOnItemClickListener()?.onItemClick(this@ArticleListAD, root, getItemPosition(item))
            }
            false
        }

        // A new child adapter is created on every bind, so the thumbnails always reflect the
        // current item and nothing carries over from the previous one.
        val ad = CoImageAutoSizeAD()
        rvPics.adapter = ad
        ad.setCustomHeight(84)
        ad.setCustomRadius(3)
        // Only the first three attachments are shown, and the remainder count goes to setPicNum.
        // For example, 5 attachments give 3 thumbnails and a count of 2. Three or fewer
        // attachments give a count of 0 and the full list.
        if (item.attachments.size > 3) {
            ad.setPicNum(item.attachments.size - 3)
            ad.setNewInstance(item.attachments.subList(0, 3))
        } else {
            ad.setPicNum(0)
            ad.setNewInstance(item.attachments)
        }
        rvPics.layoutManager = GridLayoutManager(rvPics.context, 3)
        // The grid RecyclerView is reused across binds, so spacing is added only once. Adding it
        // each time would stack the gaps.
        if (rvPics.itemDecorationCount == 0) {
            rvPics.addItemDecoration(GridSpacingItemDecoration(3, 4.dpi, 4.dpi, false))
        }

        // A thumbnail tap reports the tapped thumbnail view, but the article's row position, to
        // the outer listener.
        ad.setOnItemClickListener { _, view, _ ->
            getOnItemClickListener()?.onItemClick(this@ArticleListAD, view, getItemPosition(item))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoArticleListItemBinding {
        return CoArticleListItemBinding.inflate(inflater, parent, false)
    }

    /**
     * This partial bind runs for payload updates, for example after a like toggle. It refreshes
     * only the counter and icon.
     */
    override fun convertPlus(
        binding: CoArticleListItemBinding, item: ArticleDTO, payloads: List<Any>
    ) {
        LogUtils.e("走？")
        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        binding.tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                context, item.isLiked, ReplyHelper.MODE_ARTICLE_LIST
            ), null, null, null
        )
    }

}
