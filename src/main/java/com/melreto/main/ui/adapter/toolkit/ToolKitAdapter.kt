/*
 * Shows downloadable tool files as rows with a type icon, the name without its extension, a
 * download count, the size and a status area. A full bind fills every field and picks the status
 * layout from the item's flags. setDownloadState and setDownloadIng change an item in data and
 * send its state number as a change payload, so the payload bind redraws only the status views.
 * Each status helper sets the visibility of the same four views, so one state fully replaces the
 * previous one.
 */
package com.melreto.main.ui.adapter.toolkit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.FileTypeUtils
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.main.R
import com.melreto.main.databinding.MainAdToolKitBinding

class ToolKitAdapter : BaseBindingAD<MainAdToolKitBinding, ToolContent>() {
    init {
        // Taps on llContent and layoutClick are reported as child clicks of the adapter.
        addChildClickViewIds(R.id.llContent, R.id.layoutClick)
    }
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainAdToolKitBinding {
        return MainAdToolKitBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainAdToolKitBinding, item: ToolContent) {
        // The icon is picked from the full file name before the name is cut for display on the
        // next line.
        binding.iconFile.setImageResource(FileTypeUtils.getFileIconByPath(item.fileName))
        binding.textFileName.text = item.fileName.removeAfterLast('.')
        binding.textDown.text = "${DiscoverHelper.nice2ShowTxt(item.downloadNum, true)}次下载"
        binding.textSize.text = item.fileSize
        changeDownloadView(binding,item)
    }

    private fun changeDownloadView(binding: MainAdToolKitBinding, item: ToolContent) {
        // The first true flag wins, checked in the order pre, running, wait, fail, complete. If no
        // flag is set, the status views keep whatever this recycled row last showed.
        when {

            item.isDownLoadPre -> {
                preDownload(binding,item)
            }
            item.isDownLoadRunning -> {
                ingDownload(binding,item)
            }
            item.isDownLoadWait -> {
                waitDownload(binding)
            }
            item.isDownFail -> {
                failDownload(binding)
            }
            item.isDownLoadComplete-> {
                complateDownload(binding)
            }
            else->{}
        }
    }
    private fun complateDownload(binding: MainAdToolKitBinding) {
        binding.run {
            iconStatus.invisible()
            progress.invisible()
            progressView.gone()
            // Text reads "downloaded".
            textComplete.text = "已下载"
            textComplete.visible()
        }

    }

    private fun failDownload(binding: MainAdToolKitBinding) {
        binding.run {
            iconStatus.visible()
            progress.invisible()
            progressView.gone()
            // Text reads "download failed, tap to retry". iconStatus is made visible but keeps
            // whichever image it was last given.
            textComplete.text = "下载失败，点击重试"
            textComplete.visible()
        }

    }

    private fun waitDownload(binding: MainAdToolKitBinding) {
        binding.run {
            // Only this state and the pre state set the iconStatus image.
            iconStatus.setImageResource(com.melreto.common.R.drawable.co_ic_pause_download)
            iconStatus.visible()
            textComplete.gone()
            progress.invisible()
            progressView.gone()
        }

    }

    private fun ingDownload(binding: MainAdToolKitBinding, item: ToolContent) {
        binding.run {
            binding.iconStatus.invisible()
            progress.visible()
            progressView.visible()
            // The bar takes item.progress, which setDownloadIng writes just before notifying.
            progress.setProgress(item.progress)
            textComplete.gone()
        }
    }

    private fun preDownload(binding: MainAdToolKitBinding, item: ToolContent) {
        binding.run {
            iconStatus.visible()
            progress.invisible()
            progressView.gone()
            textComplete.gone()
            iconStatus.setImageResource(com.melreto.common.R.drawable.co_ic_tool_pre_download)
        }
    }

    /**
     * The item must already be in data, matched with indexOf; otherwise the index is -1. The state
     * number doubles as the payload. For example, state 3 makes the payload bind run only
     * waitDownload, while a number with no branch there triggers a full rebind.
     */
    fun setDownloadState(item: ToolContent,state:Int){
        // 更新状态
        val index: Int = data.indexOf(item)
        data[index].state=state
        notifyItemChanged(index, state)
    }
    fun setDownloadIng(item: ToolContent,percent:Int){
        val index: Int = data.indexOf(item)
        // This sets state 4 with the new percent, then sends payload 4, so only ingDownload runs
        // and the icon and texts are not reloaded.
        data[index].state=4
        data[index].progress=percent
        notifyItemChanged(index, 4)
    }

    override fun convertPlus(
        binding: MainAdToolKitBinding,
        item: ToolContent,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind was requested.
        if (payloads.isEmpty()) {
            convertPlus(binding,item)
        }else{
            // Several payloads can arrive together. They are applied in order, so the last one
            // decides the final status views.
            for (payload in payloads) {
                when (payload) {
                    4 -> {
                        ingDownload(binding, item)
                    }
                    3 -> {
                        waitDownload(binding)
                    }
                    1 -> {
                        complateDownload(binding)
                    }
                    -1 -> {

                        preDownload(binding,item)
                    }
                    0 -> {
                        failDownload(binding)
                    }
                    else -> {
                        // A payload with no matching branch falls back to the full bind.
                        convertPlus(binding,item)
                    }
                }
            }
        }




    }
}
