/*
 * Shows report categories as a multi-select list. `changeSelected` toggles a category in a private
 * selection list and redraws just that row. `convertPlus` marks a row as selected when its
 * category is in that list. Selection identity is always the `categoryId`, compared with
 * `TextUtils.equals`, never object equality, so two null ids count as equal.
 */
package com.melreto.discover.ui.adapter.report

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.discover.databinding.DiscoverItemReportOptionsBinding
import com.melreto.entity.report.ReportsDTO

class ReportOptionsAd : BaseBindingAD<DiscoverItemReportOptionsBinding, ReportsDTO>() {
    private val _selected = ArrayList<ReportsDTO>()
    /**
     * This is the same `ArrayList` typed as a read-only `List`, so callers see every later toggle
     * but cannot change it through this type.
     */
    val selected: List<ReportsDTO> = _selected


    /**
     * Toggles by `categoryId`: with selected [A], calling this with A leaves [], and calling it
     * with A again gives [A].
     */
    fun changeSelected(item: ReportsDTO) {
        val dto = _selected.firstOrNull {
            TextUtils.equals(it.categoryId, item.categoryId)
        }

        val position = data.indexOfFirst {
            TextUtils.equals(it.categoryId, item.categoryId)
        }

        if (dto != null) {
            // `removeIf` needs API 24 and drops every entry with this id, while the older branch
            // removes only the first match found above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                _selected.removeIf {
                    TextUtils.equals(it.categoryId, item.categoryId)
                }
            } else {
                _selected.remove(dto)
            }
        } else {
            _selected.add(item)
        }
        notifyItemChanged(position)
    }

    override fun convertPlus(binding: DiscoverItemReportOptionsBinding, item: ReportsDTO) {
        // Matching by id means a different `ReportsDTO` instance with the same `categoryId` still
        // renders as selected.
        val exists = _selected.exists(item)
        binding.root.isSelected = exists
        binding.tvName.text = item.categoryName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DiscoverItemReportOptionsBinding {
        return DiscoverItemReportOptionsBinding.inflate(inflater, parent, false)
    }

    private fun List<ReportsDTO>.exists(item: ReportsDTO): Boolean {
        return this.firstOrNull {
            TextUtils.equals(it.categoryId, item.categoryId)
        } != null
    }
}
