/*
 * Binds a ServiceCommentDTO to one review, showing the author, time and star rating, an optional
 * spec label, text that switches to a second view when it runs past five lines, and an optional
 * three-column image grid. The line check is posted to the text view so it runs after layout, when
 * lineCount is known. Each image grid gets its own CoImageW108AD, and tapping an image opens
 * ImagePreview on that image with the row's full image list.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.main.databinding.MainItemServiceEvaluateBinding
import com.melreto.preview.ImagePreview
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

/**
 * 服务评价adapter
 */
class ServiceEvaluateAdapter :
        BaseBindingAD<MainItemServiceEvaluateBinding, ServiceCommentDTO>() {

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): MainItemServiceEvaluateBinding {
        return MainItemServiceEvaluateBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
            binding: MainItemServiceEvaluateBinding,
            item: ServiceCommentDTO
    ) {
        // The avatar and nickname are written when member is present; otherwise the default
        // avatar and an empty nickname are shown.
        item.member?.let { member ->
            binding.avatar.loadUserCircleGlide(member.avatar, 34.dpi, 50)
            binding.nickname.text = member.name
        } ?: run {
            binding.avatar.loadUserCircleGlide(null, 34.dpi, 50)
            binding.nickname.text = ""
        }

        binding.time.text = item.createTime
        binding.evaluateLevel.setStar(item.star)

        // A null or empty commoditySpec hides the label, and any other value shows it again for
        // recycled rows.
        if (item.commodity.commoditySpec.isNullOrEmpty()) {
            binding.serviceType.gone()
        } else {
            binding.serviceType.visible()
            binding.serviceType.text = item.commodity.commoditySpec
        }

        // The full content goes into evaluateContentNormal first so that its lineCount can be
        // measured.
        binding.evaluateContentNormal.text = item.content

        // lineCount is 0 until the view has been laid out, so the check is posted to run after
        // layout.
        binding.evaluateContentNormal.post {
            // 超过显示行,只有显示部分内容
            if (binding.evaluateContentNormal.lineCount > 5) {
                // Six lines or more switches to evaluateContent, while exactly five keeps the
                // normal view.
                binding.evaluateContent.text = item.content
                binding.evaluateContentNormal.gone()
                binding.evaluateContent.visible()
            } else {
                binding.evaluateContentNormal.visible()
                binding.evaluateContent.gone()
            }
        }

        if (item.enclosures.isNullOrEmpty()) {
            binding.rvPics.gone()
        } else {
            // A new adapter is created on every bind and replaces the previous one, so images from
            // a recycled row are dropped.
            val ad = CoImageW108AD()
            binding.rvPics.visible()
            binding.rvPics.adapter = ad
            binding.rvPics.layoutManager = GridLayoutManager(binding.rvPics.context, 3)
            // The decoration stays on the RecyclerView across binds, and adding it only when none
            // exists keeps spacing from piling up on reused rows.
            if (binding.rvPics.itemDecorationCount == 0) {
                binding.rvPics.addItemDecoration(GridSpacingItemDecoration(3, 20, 20, false))
            }

            // The click handler reads ad.data, which is this converted list, so the preview order
            // matches the grid order.
            ad.setNewInstance(ImagePreviewUtil.transforAttachPics(item.enclosures).toMutableList())
            ad.setOnItemClickListener { _, _, position ->
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(context)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)

                        .setImageInfoList(ImagePreviewUtil.transferImageInfoList(ad.data) as MutableList)
                        // 是否显示下载按钮
                        .setShowDownButton(false)
                        // 显示关闭按钮
                        .setShowCloseButton(true)
                        // 是否可以拖动效果关闭
                        .setEnableDragClose(true)
                        // 全部使用原始图片
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        // 开启预览
                        .start()

            }
        }

    }

}
