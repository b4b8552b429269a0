/*
 * Binds toolkit search results, each of which is either a single document or a folder of
 * documents. A document gets an icon chosen from its file name, a name built from that file name
 * and its file size. A folder gets a fixed folder icon, its title and a count of its documents.
 * Both kinds show a download count.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.utils.FileTypeUtils
import com.melreto.common.R
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.main.databinding.MainSearchSingleToolkitItemBinding
import com.melreto.widget.pickers.util.StringUtils

class SearchSingleToolkitAd : BaseBindingAD<MainSearchSingleToolkitItemBinding, ToolContent>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchSingleToolkitItemBinding, item: ToolContent) {
        // Each branch sets the same three views, so a recycled row never keeps the icon or texts
        // from the other kind.
        if (item.isDocument) {
            binding.ivLogo.setImageResource(FileTypeUtils.getFileIconByPath(item.fileName))
            // The icon is looked up from the full file name, but the displayed name goes through
            // removeAfterLast('.') before the search-word span is built.
            binding.tvFileName.text = StringUtils.getSpannableString(mSearchWords, item.fileName.removeAfterLast('.'), context.color(R.color.color_14BDC8))
            binding.tvFileCount.text = item.fileSize
        } else {
            // The folder count shows totalNum as it is, without nice2ShowTxt formatting.
            binding.tvFileCount.text = "共${item.totalNum}份文档"
            binding.tvFileName.text = StringUtils.getSpannableString(mSearchWords, item.title, context.color(R.color.color_14BDC8))
            binding.ivLogo.setImageResource(com.melreto.base.R.drawable.common_file_logo_folder)
        }

        binding.tvDownloadNums.text = "${DiscoverHelper.nice2ShowTxt(item.downloadNum, true)}次下载"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleToolkitItemBinding {
        return MainSearchSingleToolkitItemBinding.inflate(inflater, parent, false)
    }
}
