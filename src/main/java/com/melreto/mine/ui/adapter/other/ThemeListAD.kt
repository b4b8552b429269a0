/*
 * Lists articles with an optional title, content highlighted by a search key, the release time,
 * reply and like counts, and attached pictures. setSearchKey only stores the key, and it triggers
 * no refresh. Rows that are already bound keep their old highlight until they are bound again. The
 * full convertPlus chooses between no picture area, one rounded image, or a nested three-column
 * grid built by initPicList. That grid reports taps to this adapter's item-click listener with the
 * article's position. The payload convertPlus redraws only the like count and its icon.
 */
package com.melreto.mine.ui.adapter.other

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.CoImageAutoSizeAD
import com.melreto.core.utils.StringUtil
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.mine.databinding.MineItemMyArticlesBinding
import com.melreto.widget.listeners.ChildTouchListener
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class ThemeListAD: BaseBindingAD<MineItemMyArticlesBinding, ArticleDTO>() {

    /**
     * Read by every full bind after it is set. It is public, so it can be written directly as well
     * as through setSearchKey.
     */
    var key : String? = null

    init {
        addChildClickViewIds(
            R.id.tvNickName,
            R.id.ivUserAvatar,
            R.id.tvNiceNum
        )
    }

    fun setSearchKey(key: String?) {
        this.key = key
    }


    /**
     * Only the last item hides its divider: with 5 items, the item at position 4. Both branches
     * set visibility because rows are reused.
     */
    override fun convertPlus(binding: MineItemMyArticlesBinding, item: ArticleDTO) {
        //正常ui
        if (getItemPosition(item) == data.size - 1) {
            binding.line.gone()
        } else binding.line.visible()

        //标题额
        if (item.title.isNullOrEmpty()) binding.tvTitle.gone()
        else {
            binding.tvTitle.visible()
            binding.tvTitle.text = item.title
        }
        binding.apply {
            //正常ui
            tvContent.text = StringUtil.matcherSearchText(
                ContextCompat.getColor(context,com.melreto.common.R.color.color_14BDC8),
                item.content, key)
            tvPushTime.text = item.releaseTime
            tvReplyNum.text = DiscoverHelper.nice2ShowTxt(item.commentCount,true)
            tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount,true)
            tvNiceNum.setCompoundDrawables(
                ReplyHelper.getNiceDrawable(context,item.isLiked,1),
                null,null,null)
            // A null or empty attachment list hides both the extra area and the single image.
            if (item.attachments.isNullOrEmpty()) {
                llExtra.gone()
                ivOnePic.gone()
            }
            else {
                llExtra.visible()
                // Exactly one attachment uses ivOnePic. Two or more hide it and build the grid
                // instead.
                if (item.attachments.size == 1) {
                    rvPics.gone()
                    ivOnePic.visible()
                    ivOnePic.loadRoundGlide(item.attachments[0].url,3.dpf)
                } else {
                    ivOnePic.gone()
                    initPicList(this,item)
                }
            }
        }
    }

    private fun initPicList(binding: MineItemMyArticlesBinding,item: ArticleDTO) {
        binding.rvPics.apply {
            visible()
            setOnTouchListener(ChildTouchListener(binding.root))
            // On finger lift, the touch is reported as a click on the whole article row. Returning
            // false leaves the event for the grid to handle.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP){
                    getOnItemClickListener()?.onItemClick(this@ThemeListAD,
                        binding.root,getItemPosition(item))
                }

                false
            }
            // A fresh inner adapter is created on every bind, so no picture state carries over
            // from the article the row showed before.
            val ad = CoImageAutoSizeAD()
            adapter = ad
            //控制图片高度
            ad.setCustomHeight(90)
            ad.setCustomRadius(3)
            // Above three attachments, the first three are shown and the rest are counted: 5
            // attachments show 3 with setPicNum(2). Three or fewer pass 0.
            if (item.attachments.size > 3) {
                ad.setPicNum(item.attachments.size - 3)
                ad.setNewInstance(item.attachments.subList(0, 3))
            } else {
                ad.setPicNum(0)
                ad.setNewInstance(item.attachments)
            }
            layoutManager = GridLayoutManager(context, 3)
            // A reused row keeps its decoration, and adding one on every bind would stack the 4dp
            // spacing.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    GridSpacingItemDecoration(3,
                        4.dpi,
                        4.dpi, false)
                )
            /*不能再消耗事件
            * 到时候内部的touchlistener*/
            ad.setOnItemClickListener { _, view, _ ->
                getOnItemClickListener()?.
                onItemClick(this@ThemeListAD,view,getItemPosition(item))
            }
        }
    }

    /**
     * Used for payload updates such as a like toggle. The content, pictures and divider stay as
     * they were last bound.
     */
    override fun convertPlus(binding: MineItemMyArticlesBinding, item: ArticleDTO, payloads: List<Any>) {
        binding.apply {
            //只更新点赞数量
            tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount,true)
            tvNiceNum.setCompoundDrawables(
                ReplyHelper.getNiceDrawable(context,item.isLiked,1),
                null,null,null)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineItemMyArticlesBinding {
        return MineItemMyArticlesBinding.inflate(inflater,parent,false)
    }
}
