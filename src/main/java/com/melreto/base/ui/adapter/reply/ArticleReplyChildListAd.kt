/*
 * Shows the child replies under an article comment, one row per CommentDTO. Each row starts with a
 * spanned header: the poster's nickname, a "作者" badge if the poster is the author, a triangle
 * icon, then the reply target's name with its own badge if the target is the author. Below it come
 * the time, like count and icon, message text and an optional three-column image grid. The author
 * id must be attached through attachAuthorId before rows are bound. A payload of 1 refreshes only
 * the like views, not the whole row.
 */
package com.melreto.base.ui.adapter.reply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoItemArticleReplyChildBinding
import com.melreto.base.ext.gone
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.ReplyHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.core.utils.span.MyBgSpan
import com.melreto.core.utils.span.MyImageSpan
import com.melreto.core.utils.span.SpanBuild
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.preview.ImagePreview

class ArticleReplyChildListAd : BaseBindingAD<CoItemArticleReplyChildBinding, CommentDTO>() {

    /**
     * Compared against the poster's and target's ids. While it is null no badge ever shows,
     * because the ids compared are always non-null strings from toString().
     */
    private var authorId: String? = null

    init {
        // Registers the like count and reply button as child-click views, so the adapter's
        // child-click listener receives their taps.
        addChildClickViewIds(R.id.tvNiceNum, R.id.btReply)
    }

    // 附加作者的id
    fun attachAuthorId(userId: String?) {
        // Read only when a row is bound, so rows bound earlier keep their old badges until they
        // are bound again.
        authorId = userId
    }

    /**
     * 是否是作者
     */
    private fun isAuthor(userId: String?) = userId == authorId

    /**
     * Rebuilds every view in the row from the item. The header is built in order: nickname, poster
     * badge, triangle icon, target name, target badge.
     */
    override fun convertPlus(_binding: CoItemArticleReplyChildBinding, item: CommentDTO) {
        val ivUserAvatar = _binding.ivUserAvatar
        ivUserAvatar.loadUserCircleGlide(item.avatar, 20.dpi, 50)

        // 昵称 + 作者 +回复了 + 作者 回复昵称
        var isReplyAuthor: Boolean

        //昵称
        val build = SpanBuild.get()
            .append("${item.nickName}  ")

        // 是否是作者回复
        isReplyAuthor = isAuthor(item.userId.toString())
        // The poster's badge gets a 10-size text setting and a rounded F4F6F8 background with 4dp
        // side padding. Its two spaces come after the badge, to separate it from the triangle
        // icon.
        when {
            // 有作者标志 + 回复了
            isReplyAuthor -> {
                build.append("作者")
                    .setTextSize(10, true)
                    .setTextAlignCenter()
                    .setSpan(
                        MyBgSpan().setBgColor(context.color(com.melreto.common.R.color.color_F4F6F8)).setRadius(1.dpf)
                            .setPaddingLeft(4.dpf)
                            .setPaddingRight(4.dpf)
                            .setShowAlignCenter()
                    )
                    .append("  ")
            }
            // 没有 作者 + 回复了
            else -> {
                // Appending an empty string leaves the header unchanged, so non-authors get no
                // badge.
                build.append("")
            }

        }

        // 回复
        build.appendImage(
            MyImageSpan(context, com.melreto.common.R.drawable.co_ic_right_triangle, 2)
        ).append("  ${item.replyUserName}")

        // 是不是作者的回复
        isReplyAuthor = isAuthor(item.replyId.toString())

        // This second check uses replyId, the id of the user being replied to, not the poster's
        // id.
        when {
            // 有作者标识
            isReplyAuthor -> {
                // Here the spacing goes before the badge, because the badge follows the target's
                // name at the end of the line.
                build.append("  ")
                    .append("作者")
                    .setTextAlignCenter()
                    .setTextSize(10, true)
                    .setSpan(
                        MyBgSpan().setBgColor(context.color(com.melreto.common.R.color.color_F4F6F8)).setRadius(1.dpf)
                            .setPaddingLeft(4.dpf)
                            .setPaddingRight(4.dpf)
                            .setShowAlignCenter()
                    )
            }
            // 没有回复者标识
            else -> {
                build.append("")
            }
        }

        _binding.tvReplyUser.text = build.build(_binding.tvReplyUser)

        _binding.tvSendTime.text = item.commentTime
        _binding.tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
        // setCompoundDrawables draws using the bounds the drawable already has, so ReplyHelper's
        // drawable must carry bounds or no icon appears.
        _binding.tvNiceNum.setCompoundDrawables(
            ReplyHelper.getNiceDrawable(context, item.isLiked, ReplyHelper.MODE_REPLY_LIST), null,
            null, null
        )
        _binding.tvReplyMsg.text = item.content

        val attachments = item.attachments
        // A null or empty attachment list hides the grid, so a recycled row keeps no images from
        // an earlier item.
        if (attachments.isNullOrEmpty()) {
            _binding.rvPics.gone()
        } else {
            _binding.rvPics.visible()
            // Each bind with images creates a new adapter and a new three-column grid layout for
            // this row.
            val ad = CoImageW76AD()
            _binding.rvPics.adapter = ad
            _binding.rvPics.layoutManager = GridLayoutManager(context, 3)
            ad.setNewInstance(item.attachments)
            // A tap opens a preview of all of this row's images at the tapped position, without a
            // download button, always loading the original images.
            ad.setOnItemClickListener { _, _, position ->
                ImagePreview.getInstance()
                    .setContext(context)
                    .setImageInfoList(
                        ImagePreviewUtil.transferImageInfoList(ad.data).toMutableList()
                    )
                    .setIndex(position)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                    .start()
            }
        }

    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemArticleReplyChildBinding {
        return CoItemArticleReplyChildBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<CoItemArticleReplyChildBinding>, item: CommentDTO, payloads: List<Any>
    ) {
        // An empty payload list means a full bind. binding!! requires that the holder already has
        // its binding.
        if (payloads.isEmpty()) {
            convertPlus(holder.binding!!, item)
        } else {
            payloads.forEach {
                when (it) {
                    // Payload 1 marks a like change. Only the count text and like icon are
                    // redrawn, and the spanned header and image grid stay as they are.
                    1 -> {
                        holder.binding?.tvNiceNum?.text = DiscoverHelper.nice2ShowTxt(item.likeCount)
                        holder.binding?.tvNiceNum?.setCompoundDrawables(
                            ReplyHelper.getNiceDrawable(context, item.isLiked, ReplyHelper.MODE_REPLY_LIST), null,
                            null, null
                        )
                    }
                    // Payload 2 and any other value do nothing.
                    2 -> {
                    }
                }
            }
        }
    }
}
