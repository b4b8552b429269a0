/*
 * Shows a rich-text editor in which the user writes a post and adds gallery images to it.
 * setUpView styles the editor, and setUpListener connects the image button to the picker. The
 * picker's result is written into the editor at the end of the flow. For each image, the realPath
 * of the LocalMedia is used on Android Q and later, and path is used on older versions.
 */
package com.melreto.publish.ui.activity

import android.graphics.Color
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.utils.GlideEngine
import com.melreto.common.R
import com.melreto.core.utils.VersionUtils
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.publish.databinding.PubAcPublishRichBinding
import com.melreto.publish.viewmodel.PublishRichVM
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig
import java.io.File

class PublishRichAc : BaseMVVMAc<PubAcPublishRichBinding, PublishRichVM>() {

    override fun initViewModel(): PublishRichVM = getActivityScopeViewModel(PublishRichVM::class.java)

    override fun initViewBinding(): PubAcPublishRichBinding {
        return PubAcPublishRichBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        initEditor()
    }

    /**
     * Sets the editor to 18-size dark text on a white background, with 10 padding on every side
     * and a placeholder prompt that shows while it is empty.
     */
    private fun initEditor() {
        mBinding.richEditor.also {
            it.setEditorFontSize(18)
            it.setEditorFontColor(color(R.color.color_03111B))
            it.setEditorBackgroundColor(Color.WHITE)
            it.setPadding(10, 10, 10, 10)
            it.setPlaceholder("点击此处说点什么、经验、教训！")

            it.setOnTextChangeListener {

            }

            it.setOnDecorationChangeListener { _, _ ->

            }
        }
    }

    override fun setUpListener() {
        mBinding.btSelectImage.click {
            selectImage()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
    }

    override fun setUpData() {

    }


    /**
     * Opens the gallery for images only, in multiple-selection mode. The user must pick at least 1
     * and at most 3 images, shown in a 4-column grid. GIFs skip cropping, the original-size toggle
     * is shown, and selected files go through the configured compress engine.
     */
    private fun selectImage() {
        LogUtils.e("少时诵诗书")
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .isOriginalControl(true)
            .setMaxSelectNum(3)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // Returns with no change when the result is empty. Otherwise it adds every picked
                // image to the editor and then scrolls to the bottom.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With an empty result there is nothing to insert.
                    if (result.isEmpty()) {
                        return
                    }
                    result.map { localMedia ->
                        LocalFileDTO(
                            File(if (VersionUtils.isAndroidQ()) localMedia.realPath else localMedia.path),
                            localMedia.id,
                        )
                    }.toMutableList()

                    // Focuses the editor and raises the keyboard before the images are inserted,
                    // so the editor is active when each insertImage call runs.
                    againEdit()
                    // Inserts the images one by one in the order the picker returned them. Each
                    // one uses the same Android Q path choice as the overview describes.
                    result.forEach { localMedia ->
                        mBinding.richEditor.insertImage(
                            if (VersionUtils.isAndroidQ()) localMedia.realPath else localMedia.path,
                            "dachshund"
                        )
                    }
                    // 滚动到底部
                    mBinding.richEditor.postDelayed({
                        // Runs 200 ms after the inserts rather than at once, so the added images
                        // can be laid out first and the scroll reaches the new bottom.
                        mBinding.richEditor.scrollToBottom()
                    }, 200L)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Puts focus on the editor and then shows the soft keyboard for it. Focus comes first so the
     * keyboard has an active input target.
     */
    private fun againEdit() {
        mBinding.richEditor.focusEditor()
        KeyboardUtils.showSoftInput(mBinding.richEditor)
    }

}
