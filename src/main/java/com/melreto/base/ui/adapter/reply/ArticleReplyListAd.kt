/*
 * Binds each top-level article comment into a row with avatar, nickname, time, text, an author
 * badge, like count, a three-column image grid and a nested list of replies. Rows are drawn by
 * convertPlus, which fills the image grid and then the reply list. setReplyChildMode decides how
 * many replies to show from childrenTotalNum and the comment's lookMode. The adapter-wide state is
 * authorId, set through attachAuthorId, and addPosition, which must be set before a mode 3 row is
 * bound. Clicks inside the nested list go to childItemClickListner together with the parent
 * comment and its row position.
 */
package com.melreto.base.ui.adapter.reply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.cons.MagicConstants
import com.melreto.base.databinding.CoItemArticleReplyBinding
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.value
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.preview.ImagePreview
import com.melreto.widget.listeners.ChildTouchListener
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils

/**
 * 文章详情回复评论列表
 */
class ArticleReplyListAd : BaseBindingAD<CoItemArticleReplyBinding, CommentDTO>() {

    /**
     * Receives click, long-click and child-view-click events from every nested reply list; when
     * null, those events are dropped.
     */
    var childItemClickListner: IReplyChildItemClickListner? = null

    /**
     * These views report taps through the adapter's child-click callback rather than as whole-row
     * clicks.
     */
    init {
        addChildClickViewIds(
            R.id.tvNiceNum,
            R.id.ivUserAvatar,
            R.id.tvNickName,
            R.id.btLookMore,
            R.id.btReply
        )
    }

    /**
     * Compared against each comment's userId to show the author badge, and passed on to every
     * nested reply adapter.
     */
    private var authorId: String? = null

    /**
     * 更新作者ID
     */
    fun attachAuthorId(userId: String?) {
        authorId = userId
        // A full refresh is needed because the badge on every row, and inside every nested list,
        // depends on this value.
        notifyDataSetChanged()
    }

    private fun isAuthor(userId: String?): Boolean {
        // A null or blank userId never counts as the author, even if authorId is also blank.
        return if (userId.isNullOrBlank()) false else userId == authorId
    }

    /**
     * 获取当前子列表显示的个数
     */
    var currentChildShowSize = MagicConstants.showDefaulrReplyCount
        /**
         * Overwritten at the end of every row bind, so it holds the count from the row bound most
         * recently.
         */
        private set

    /**
     * 追加的条数
     */
    var addPosition = 0
        private set

    /**
     * Does not refresh anything; the caller must rebind the affected row for mode 3 to use the new
     * value.
     */
    fun putAddPosition(addPosition: Int) {
        this.addPosition = addPosition
    }

    /**
     * 设置 评论列表子 item 监听回调
     */
    fun setReplyChildListener(childItemClickListner: IReplyChildItemClickListner) {
        this.childItemClickListner = childItemClickListner
    }


    /**
     * Full bind for a row, also reused by the payload overload for payload 2.
     */
    override fun convertPlus(_binding: CoItemArticleReplyBinding, item: CommentDTO) {
        //头像
        _binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 36.dpi, 50)
        //用户昵称
        _binding.tvNickName.text = item.nickName
        //评论时间
        _binding.tvSendTime.text = item.commentTime
        //分享的内容
        _binding.tvReplyMsg.text = item.content

        if (isAuthor(item.userId.toString())) {
            _binding.tvAuthor.visible()
        } else {
            _binding.tvAuthor.gone()
        }
        //点赞数量
        _binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        _binding.tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(
                context,
                item.isLiked,
                ReplyHelper.MODE_REPLY_LIST
            ), null, null, null
        )
        // Enlarges the like button's tap target beyond its drawn bounds.
        UIUtils.expandTouchArea(_binding.tvNiceNum, "20")

        //第一层评论图片列表
        fillPicList(item, _binding)

        //填充评论二级列表数据
        fillChildReplyList(item, _binding, getItemPosition(item))

    }


    /**
     * 填充评论图片列表
     */
    private fun fillPicList(item: CommentDTO, _binding: CoItemArticleReplyBinding) {
        // Empty or null attachments hide the grid, so a recycled row never shows another comment's
        // images.
        if (item.attachments.isNullOrEmpty()) {
            _binding.rvPics.visibility = View.GONE
        } else {
            // Each bind creates a fresh image adapter, which replaces whatever a recycled row
            // held.
            val ad = CoImageW76AD()
            _binding.rvPics.apply {
                //拦截子控件事件
                setOnTouchListener(ChildTouchListener(_binding.root))
                visibility = View.VISIBLE
                adapter = ad
                layoutManager = GridLayoutManager(context, 3)
            }
            ad.setNewInstance(item.attachments)
            // Tapping an image opens a preview of all of this comment's images, starting at the
            // tapped index, with no download button.
            ad.setOnItemClickListener { _, _, position ->
                ImagePreview.getInstance().setContext(context)
                    .setImageInfoList(ImagePreviewUtil.transferImageInfoList(ad.data).toMutableList())
                    .setIndex(position).setShowDownButton(false).start()
            }
        }
    }

    /**
     * 填充评论二级列表数据
     */
    private fun fillChildReplyList(
        parentDTO: CommentDTO,
        _binding: CoItemArticleReplyBinding,
        parentPosition: Int
    ) {
        // Comments with no replies hide both the reply list and the expand button.
        if (parentDTO.children.isNullOrEmpty()) {
            _binding.rvReplyChild.visibility = View.GONE
            _binding.btLookMore.visibility = View.GONE
        } else {
            //回复列表显示
            val childListAD = ArticleReplyChildListAd()
            // The nested rows get the same author id, so replies by the author are badged too.
            childListAD.attachAuthorId(authorId)
            _binding.rvReplyChild.visibility = View.VISIBLE
            //二级评论RV
            _binding.rvReplyChild.apply {
                adapter = childListAD
                layoutManager = LinearLayoutManager(context)
            }
            // Row views are recycled, so without this check every rebind would add another
            // decoration and the spacing would build up.
            if (_binding.rvReplyChild.itemDecorationCount == 0) {
                _binding.rvReplyChild.addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(_binding.rvReplyChild.context)
                        .ignorePosition(intArrayOf(2))
                        .thickness(UIUtils.dip2px(12f))
                        .color(
                            ContextCompat.getColor(
                                _binding.rvReplyChild.context,
                                com.melreto.common.R.color.transparent
                            )
                        )
                        .firstLineVisible(true)
                        .lastLineVisible(false)
                        .create()
                )
            }
            //回复评论item 点击监听
            attachChildReplyListItemClick(childListAD, parentDTO, parentPosition)

            setReplyChildMode(_binding, parentDTO, childListAD)
        }
    }

    private fun setReplyChildMode(
        _binding: CoItemArticleReplyBinding,
        parentDTO: CommentDTO,
        childListAD: ArticleReplyChildListAd
    ) {
        // Display modes apply only when the server total exceeds the default count. Otherwise
        // every loaded reply is shown and the button is hidden.
        if (parentDTO.childrenTotalNum > MagicConstants.showDefaulrReplyCount) {
            when (parentDTO.lookMode) {
                // Collapsed mode shows the first default-count replies, and the button offers the
                // remainder (total minus the default count).
                0 -> {
                    //收起 回复数量超过2条，只展示两条
                    SpanUtils.with(_binding.btLookMore)
                        .append("展开" + (parentDTO.childrenTotalNum - MagicConstants.showDefaulrReplyCount) + "条回复")
                        .appendImage(
                            com.melreto.common.R.drawable.co_ic_right_arrow,
                            SpanUtils.ALIGN_CENTER
                        ).create()
                    _binding.btLookMore.visible()
                    childListAD.setNewInstance(parentDTO.children.subList(0, MagicConstants.showDefaulrReplyCount))
                }
                // Fully expanded mode shows every loaded reply, dropping repeats of the same
                // commentId after the first. Example: total 10 with 6 distinct loaded replies
                // shows the button, because more remain on the server.
                1 -> {
                    //全部展开
                    val list = parentDTO.children.distinctBy { it.commentId }
                    childListAD.setNewInstance(list.toMutableList())
                    val childSize = childListAD.data.size
                    //相等
                    if (parentDTO.childrenTotalNum == childSize) {
                        _binding.btLookMore.gone()
                    } else if (parentDTO.childrenTotalNum > childSize) {
                        _binding.btLookMore.visible()
                        _binding.btLookMore.value("展开更多回复")
                    } else {
                        _binding.btLookMore.gone()
                    }
                }
                // Self-expanded mode shows the children list as it stands, without removing
                // duplicates, and never offers more.
                2 -> {
                    //自身展开 展示全部
                    childListAD.setNewInstance(parentDTO.children)
                    //更多按钮不显示
                    _binding.btLookMore.gone()
                }
                // Appended mode uses the single adapter-wide addPosition, so every mode 3 row
                // bound after a change uses the same cut-off.
                3 -> {
                    //追加条数
                    SpanUtils.with(_binding.btLookMore)
                        .append("展开" + (parentDTO.childrenTotalNum - addPosition) + "条回复")
                        .appendImage(
                            com.melreto.common.R.drawable.co_ic_right_arrow,
                            SpanUtils.ALIGN_CENTER
                        ).create()
                    _binding.btLookMore.visible()
                    LogUtils.e("addPosition:$addPosition")
                    // addPosition is used as an end index, so it must lie between 0 and
                    // children.size. For example, with 7 total and addPosition 4, four replies
                    // show and the button reads "展开3条回复".
                    childListAD.setNewInstance(parentDTO.children.subList(0, addPosition))
                }
                else -> {
                    _binding.btLookMore.gone()
                }
            }
        } else {
            _binding.btLookMore.gone()
            childListAD.setNewInstance(parentDTO.children)
        }
        // Taken from the adapter after setNewInstance, so in mode 1 it counts the deduplicated
        // list.
        this.currentChildShowSize = childListAD.data.size
    }

    /**
     * 二级评论点击
     */
    private fun attachChildReplyListItemClick(
        childListAD: ArticleReplyChildListAd,
        parentDTO: CommentDTO,
        parentPosition: Int
    ) {
        // childPosition indexes the nested list, and parentPosition is the outer row position
        // captured when this row was bound.
        childListAD.setOnItemClickListener { _, view, childPosition ->
            childListAD.getItem(childPosition).let {
                childItemClickListner?.onItemClick(
                    childListAD,
                    view,
                    childPosition,
                    parentPosition,
                    it,
                    parentDTO
                )
            }
        }
        // Returning true consumes the long press, so a plain click does not fire after it. Unlike
        // the other two callbacks, no parent position is passed.
        childListAD.setOnItemLongClickListener { _, view, childPosition ->
            childListAD.getItem(childPosition).let {
                childItemClickListner?.onItemLongClick(
                    childListAD,
                    view,
                    childPosition,
                    it,
                    parentDTO
                )
            }
            true
        }
        // Which child views trigger this is decided inside ArticleReplyChildListAd; this only
        // forwards the event with both positions.
        childListAD.setOnItemChildClickListener { _, view, childPosition ->
            childListAD.getItem(childPosition).let {
                childItemClickListner?.onItemChildClick(
                    childListAD,
                    view,
                    childPosition,
                    parentPosition,
                    it,
                    parentDTO
                )
            }
        }
    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemArticleReplyBinding {
        // attachToParent is false because RecyclerView adds the item view itself.
        return CoItemArticleReplyBinding.inflate(inflater, parent, false)
    }

    /**
     * Partial rebind: Int payload 1 refreshes only the like count and icon, leaving the images and
     * replies untouched, while 2 redraws the whole row. Other values and non-Int payloads are
     * ignored.
     */
    override fun convertPlus(
        binding: CoItemArticleReplyBinding,
        item: CommentDTO,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            if (payload is Int) {
                when (payload) {
                    1 -> {
                        binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
                        binding.tvNiceNum.setCompoundDrawables(
                            ReplyHelper.getNiceDrawable(
                                binding.tvNiceNum.context,
                                item.isLiked,
                                ReplyHelper.MODE_REPLY_LIST
                            ), null, null, null
                        )
                    }
                    2 -> {
                        convertPlus(binding, item)
                    }
                }
            }
        }
    }
}
