/*
 * Binds one search-result article per row: author avatar and name, release time, reply and like
 * counts, a title and body highlighted against the current search words, and any attached images.
 * The caller sets the search words through setSearchWords before binding, and every bind reads
 * them. Bound views are hidden or shown on each bind, so recycled rows never keep a previous
 * article's layout. Clicks on the multi-image grid are forwarded to this adapter's own item click
 * listener, so the host handles every tap on an article in one place.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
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
import com.melreto.main.databinding.MainSearchDiscoverItemBinding
import com.melreto.widget.listeners.ChildTouchListener
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

/**
 * 搜索界面 - 讨论页面
 */
class SearchDiscoverAdapter :
    BaseBindingAD<MainSearchDiscoverItemBinding, ArticleDTO>() {

    /**
     * The nickname, avatar and like-count views are registered for child clicks, so the host can
     * tell them apart from a click on the whole row.
     */
    init {
        addChildClickViewIds(
            R.id.tvNickName,
            R.id.ivUserAvatar,
            R.id.tvNiceNum
        )
    }

    /**
     * The words are read only while a row binds, so changing them does not update rows already on
     * screen until they are rebound.
     */
    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    /**
     * Payloads are ignored and the row is fully rebound, so a partial update costs as much as a
     * full one.
     */
    override fun convertPlus(
        binding: MainSearchDiscoverItemBinding,
        item: ArticleDTO,
        payloads: List<Any>
    ) {
        convertPlus(binding, item)
    }

    override fun convertPlus(binding: MainSearchDiscoverItemBinding, item: ArticleDTO) {
        binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 20.dpi, 50)
        // The divider is hidden only on the last row, and only at bind time, so after items are
        // appended the old last row stays without a divider until it is rebound.
        if (getItemPosition(item) == data.size - 1) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
        // A null or blank title hides the title view entirely instead of leaving an empty line.
        binding.tvTitle.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvTitle.text = StringUtil.matcherSearchText(
            ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8), item.title, mSearchWords
        )
        binding.tvContent.text = StringUtil.matcherSearchText(
            ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8), item.content, mSearchWords
        )
        binding.tvNickName.text = item.nickName
        binding.tvPushTime.text = item.releaseTime
        binding.tvReplyNum.text = DiscoverHelper.nice2ShowTxt(item.commentCount)
        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        binding.tvNiceNum.setCompoundDrawables(ReplyHelper.getNiceDrawable(context, item.isLiked, 1), null, null, null)
        // A null or empty attachment list hides the whole extra block; otherwise exactly one of
        // the single image or the grid is shown.
        if (item.attachments.isNullOrEmpty()) {
            binding.llExtra.gone()
        } else {
            binding.llExtra.visible()
            if (item.attachments.size == 1) {
                binding.rvPics.gone()
                binding.ivOnePic.visible()
                binding.ivOnePic.loadRoundGlide(item.attachments[0].url, 3.dpf)
            } else {
                // 多张图片显示
                binding.ivOnePic.gone()
                binding.rvPics.visible()
                binding.rvPics.setOnTouchListener(ChildTouchListener(binding.root))
                // On ACTION_UP a touch on the grid is reported as a click on the whole article,
                // using the row root. Returning false lets the grid still handle the event itself.
                binding.rvPics.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        getOnItemClickListener()?.onItemClick(
                            this@SearchDiscoverAdapter,
                            binding.root,
                            getItemPosition(item)
                        )
                    }
                    false
                }
                // A new image adapter is created on every bind, so no image list or listener from
                // a recycled row carries over.
                val discoverResourceAd = CoImageAutoSizeAD()
                binding.rvPics.adapter = discoverResourceAd
                discoverResourceAd.setCustomHeight(90)
                discoverResourceAd.setCustomRadius(3)
                // At most three images are shown. With 5 attachments, the first 3 are bound and
                // setPicNum receives 2; with 3 or fewer, all are bound and it receives 0.
                if (item.attachments.size > 3) {
                    discoverResourceAd.setPicNum(item.attachments.size - 3)
                    discoverResourceAd.setNewInstance(item.attachments.subList(0, 3))
                } else {
                    discoverResourceAd.setPicNum(0)
                    discoverResourceAd.setNewInstance(item.attachments)
                }
                binding.rvPics.layoutManager = GridLayoutManager(binding.rvPics.context, 3)
                // Recycled rows keep their decorations, so spacing is added only once; without
                // this check the gaps would grow with every rebind.
                if (binding.rvPics.itemDecorationCount == 0) {
                    binding.rvPics.addItemDecoration(
                        GridSpacingItemDecoration(
                            3, 4.dpi,
                            4.dpi, false
                        )
                    )
                }
                // A tap on a single image is forwarded as an article click, passing the tapped
                // image view and this article's position.
                discoverResourceAd.setOnItemClickListener { _, view, _ ->
                    getOnItemClickListener()?.onItemClick(
                        this@SearchDiscoverAdapter,
                        view,
                        getItemPosition(item)
                    )
                }
            }
        }
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): MainSearchDiscoverItemBinding {
        return MainSearchDiscoverItemBinding.inflate(inflater, parent, false)
    }
}
