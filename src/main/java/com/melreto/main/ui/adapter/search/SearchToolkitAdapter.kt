/*
 * Binds a ToolContent to a search-result row that shows either a single document or a collection
 * of documents, depending on isDocument. Both branches rewrite the icon, the name and the count
 * text, so a recycled row never keeps values from the other kind. The download count is written in
 * both cases. Names are spanned from mSearchWords, which setSearchWords sets, using the same
 * highlight color.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.FileTypeUtils
import com.melreto.common.R
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.main.databinding.MainSearchToolkitItemBinding
import com.melreto.widget.pickers.util.StringUtils

class SearchToolkitAdapter : BaseBindingAD<MainSearchToolkitItemBinding, ToolContent>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSearchToolkitItemBinding {
        return MainSearchToolkitItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainSearchToolkitItemBinding,
        item: ToolContent
    ) {
        if (item.isDocument) {
            // The icon is picked from the full fileName, while the shown name first goes through
            // removeAfterLast('.').
            binding.ivLogo.setImageResource(FileTypeUtils.getFileIconByPath(item.fileName))
            binding.tvFileName.text = StringUtils.getSpannableString(
                mSearchWords, item.fileName.removeAfterLast('.'), context.color(
                    R.color.color_14BDC8
                )
            )
            binding.tvFileCount.setText(item.fileSize)
        } else {
            // Reads "N documents in total", so a totalNum of 12 gives "共12份文档".
            binding.tvFileCount.text = "共" + item.totalNum + "份文档"
            binding.tvFileName.text = StringUtils.getSpannableString(
                mSearchWords,
                item.title,
                context.color(
                    R.color.color_14BDC8
                )
            )
            binding.ivLogo.setImageResource(com.melreto.base.R.drawable.common_file_logo_folder)
        }

        binding.tvDownloadNums.text = DiscoverHelper.nice2ShowTxt(item.downloadNum, true) +
                "次下载"
    }

}
