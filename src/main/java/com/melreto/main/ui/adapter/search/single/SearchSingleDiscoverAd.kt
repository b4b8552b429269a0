/*
 * Binds one discovery article row in the search results: avatar, nickname, time, counts, and a
 * title and content built by StringUtil.matcherSearchText from a color, the text and the stored
 * search words. Attachments decide the lower area: none hides it, one shows a single rounded
 * image, and more build a nested three-column grid through CoImageAutoSizeAD. Touches and
 * thumbnail taps in that grid are reported through this adapter's own item click listener with the
 * article's position. Callers therefore handle them like taps on the row itself. Nickname, avatar
 * and like count are registered as child click targets.
 */
package com.melreto.main.ui.adapter.search.single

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
import com.melreto.main.databinding.MainSearchSingleDiscoverItemBinding
import com.melreto.widget.listeners.ChildTouchListener
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class SearchSingleDiscoverAd  : BaseBindingAD<MainSearchSingleDiscoverItemBinding, ArticleDTO>() {

    init {
        addChildClickViewIds(R.id.tvNickName, R.id.ivUserAvatar, R.id.tvNiceNum)
    }

    private var mSearchWords: String? = null
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainSearchSingleDiscoverItemBinding,
        item: ArticleDTO,
        payloads: List<Any>
    ) {
        convertPlus(binding, item)
    }

    override fun convertPlus(
        binding: MainSearchSingleDiscoverItemBinding,
        item: ArticleDTO
    ) {
        binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 20.dpi, 50)

        binding.tvTitle.run {
            visibility = if (!item.title.isNullOrBlank()) View.VISIBLE else View.GONE
            text = StringUtil.matcherSearchText(
                ContextCompat.getColor(this@SearchSingleDiscoverAd.context, com.melreto.common.R.color.color_14BDC8),
                item.title,
                mSearchWords
            )
        }
        binding.tvContent.text = StringUtil.matcherSearchText(
            ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8),
            item.content,
            mSearchWords
        )
        binding.tvNickName.text = item.nickName
        binding.tvPushTime.text = item.releaseTime

        binding.tvReplyNum.text = DiscoverHelper.nice2ShowTxt(item.commentCount)
        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        // The like icon is chosen from isLiked on every bind, so it follows the current state. The
        // other three drawable positions are cleared.
        binding.tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(context, item.isLiked, 1),
            null,
            null,
            null
        )

        val attachments = item.attachments
        if (attachments.isNullOrEmpty()) {
            binding.llExtra.gone()
        } else {
            binding.llExtra.visible()
            // Exactly one attachment uses the single image view and hides the grid. Two or more
            // use the grid and hide the single image.
            if (item.attachments?.size == 1) {
                binding.rvPics.gone()
                binding.ivOnePic.visible()
                binding.ivOnePic.loadRoundGlide(
                    item.attachments?.get(0)?.url,
                    3.dpf
                )
            } else {
                binding.ivOnePic.gone()
                binding.rvPics.visible()
                //使用子控件要注意传递 事件给外层 View，该rv 子view父View 均为root
                binding.rvPics.setOnTouchListener(
                    ChildTouchListener(
                        binding.root
                    )
                )
                //穿透 实现点击
                binding.rvPics.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        getOnItemClickListener()?.onItemClick(
                            this@SearchSingleDiscoverAd, binding.root, getItemPosition(
                                item
                            )
                        )
                    }
                    false
                }
                // A fresh child adapter is created on every bind, so a recycled row never keeps
                // the previous article's images.
                val coAD = CoImageAutoSizeAD()
                binding.rvPics.adapter = coAD
                coAD.setCustomHeight(90)
                coAD.setCustomRadius(3)
                // With more than three attachments, only the first three are shown and the
                // remainder goes to setPicNum. For example, 5 attachments give setPicNum(2) and
                // show items 0 to 2.
                if ((item.attachments?.size ?: 0) > 3) {
                    coAD.setPicNum((item.attachments?.size ?: 0) - 3)
                    coAD.setNewInstance(item.attachments?.subList(0, 3))
                } else {
                    coAD.setPicNum(0)
                    coAD.setNewInstance(item.attachments)
                }
                binding.rvPics.layoutManager = GridLayoutManager(binding.rvPics.context, 3)
                // The count check stops each rebind of a recycled row from stacking another
                // spacing decoration and widening the gaps.
                if (binding.rvPics.itemDecorationCount == 0)
                    binding.rvPics.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            4.dpi,
                            4.dpi,
                            false
                        )
                    )
                // Thumbnail taps are reported as an item click on this adapter, passing the tapped
                // view and the article's position rather than the thumbnail index.
                coAD.setOnItemClickListener { _, view, _ ->
                    getOnItemClickListener()?.onItemClick(
                        this@SearchSingleDiscoverAd, view, getItemPosition(
                            item
                        )
                    )
                }
            }
        }

    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleDiscoverItemBinding {
        return MainSearchSingleDiscoverItemBinding.inflate(inflater, parent, false)
    }

}
