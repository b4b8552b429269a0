/*
 * Binds each search-history entry to a row by showing its searchContent in the name view; this
 * adapter handles no clicks or selection state.
 */
package com.melreto.base.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemSearchHistoryBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.search.SearchHisotyDTO

class SearchHistoryAD : BaseBindingAD<CoItemSearchHistoryBinding, SearchHisotyDTO>() {

    override fun convertPlus(binding: CoItemSearchHistoryBinding, item: SearchHisotyDTO) {
        binding.name.text = item.searchContent
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemSearchHistoryBinding {
        // Passing false leaves attaching to the RecyclerView, while parent still supplies the
        // layout params.
        return CoItemSearchHistoryBinding.inflate(inflater, parent, false)
    }
}
