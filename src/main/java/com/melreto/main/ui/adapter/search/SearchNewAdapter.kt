/*
 * Binds one search result section per row: a title, a "more" control and a nested list whose
 * adapter, layout manager and spacing depend on the section's module type. Both convert overloads
 * send each bind to setItem, which clears the nested list's decorations and then, by keyword,
 * builds a new inner adapter over the section's analysisRecords. Taps inside the nested lists are
 * passed out through two optional callbacks, tagged with the outer row position and the module
 * type. The search words are stored here and handed to every inner adapter built on a later bind.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.databinding.MainItemSearchNewItemBinding
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

/**
 * @Des: 新版搜索主页数据适配器
 */
class SearchNewAdapter: BaseBindingAD<MainItemSearchNewItemBinding, SearchItemDTO>() {

    /**
     * Called with the outer row position, the section's module type and the tapped inner item. It
     * is read when a tap happens, not when the row is bound, so replacing it also affects rows
     * already on screen; while null, inner item taps do nothing.
     */
    private var mOnChildItemClickListener: ((Int, FunModuleType, Any) -> Unit)? = null
    /**
     * Like the item callback, plus the id of the tapped inner view. Only the DISCOVER, STORE,
     * COMMODITY, SALON, BRAND and DEMAND branches wire it; the LEARN, TOOL, GUIDE and POLICY inner
     * lists never call it.
     */
    private var mOnChildItemChildClickListener: ((Int, FunModuleType, Any, Int) -> Unit)? = null
    init {
        // The "more" view is registered once, at construction, for the outer adapter's child
        // clicks, rather than on each bind.
        addChildClickViewIds(com.melreto.main.R.id.view_more)
    }

    /**
     * Read only inside setItem, where each new inner adapter gets a copy of the value current at
     * that bind.
     */
    private var mSearchWords: String? = null
    /**
     * Only stores the words. Inner adapters built before this call keep the old words until their
     * outer rows are bound again, so the host has to trigger a rebind for the change to show.
     */
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }
    /**
     * Replaces any earlier callback; there is only one at a time.
     */
    fun setOnChildItemClickListener(listener: ((Int, FunModuleType, Any) -> Unit)) {
        mOnChildItemClickListener = listener
    }
    /**
     * Replaces any earlier callback; branches that never wire child clicks ignore it.
     */
    fun setOnChildItemChildClickListener(listener: ((Int, FunModuleType, Any, Int) -> Unit)) {
        mOnChildItemChildClickListener = listener
    }

    /**
     * The payloads are not inspected: a partial update still rebuilds the whole row, including a
     * new inner adapter.
     */
    override fun convert(
        holder: VBViewHolder<MainItemSearchNewItemBinding>,
        item: SearchItemDTO,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Captured once per bind and closed over by every inner click handler below. If rows move
        // without this row being bound again, callbacks report the position it had when bound.
        val pos = holder.absoluteAdapterPosition
        // Throws if the holder has no binding; the base adapter is expected to set it from
        // createViewBinding.
        val binding = holder.binding!!
        setItem(pos, binding, item)
    }

    /**
     * Same path as the payload overload, so a full bind and a partial bind give the same result.
     */
    override fun convert(holder: VBViewHolder<MainItemSearchNewItemBinding>, item: SearchItemDTO) {
        super.convert(holder, item)
        val pos = holder.absoluteAdapterPosition
        val binding = holder.binding!!
        setItem(pos, binding, item)
    }

    /**
     * Fills one outer row. All nested-list state is set here on every bind, because the row view,
     * and its inner RecyclerView with it, is reused for sections of other types.
     */
    private fun setItem(
        pos: Int,
        binding: MainItemSearchNewItemBinding,
        item: SearchItemDTO
    ) {
        binding.title.text = item.name
        // The nested list shows a preview and the control appears only when there are more
        // results: a total of 3 shows it, a total of 2 or less hides it.
        binding.viewMore.visibility = if (item.total > 2) View.VISIBLE else View.GONE
        // The keyword picks both the inner adapter and the element type expected in
        // analysisRecords. A keyword that maps to none of the listed types falls to the empty
        // branch, and the inner list keeps the adapter and layout manager an earlier bind set.
        while (binding.items.itemDecorationCount > 0) binding.items.removeItemDecorationAt(0)
        when(FunModuleType.get(item.keyword)) {
            FunModuleType.DISCOVER -> {
                binding.items.apply {
                    // A fresh inner adapter on every bind, so the nested list is reset to the new
                    // section's records and nothing from a reused view's earlier section carries
                    // over.
                    val adapter = SearchDiscoverAdapter()
                    adapter.setSearchWords(mSearchWords)
                    // The cast checks only that the value is a list or null; the element type is
                    // erased at runtime, so records of another type pass here and fail only when
                    // the inner adapter reads an element.
                    adapter.setNewInstance(
                        item.analysisRecords as MutableList<ArticleDTO>?
                    )
                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        mOnChildItemClickListener?.invoke(pos, FunModuleType.DISCOVER, item)
                    }
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        mOnChildItemChildClickListener?.invoke(pos, FunModuleType.DISCOVER, item, view.id)
                    }
                    // The local val named adapter shadows the RecyclerView's adapter property
                    // inside apply, which is why the setter is called explicitly.
                    setAdapter(adapter)
                    // Uses the outer adapter's context; most other branches take the nested view's
                    // own context, and either one serves the layout manager.
                    layoutManager = this@SearchNewAdapter.context.let { LinearLayoutManager(it) }

                    // The view is reused and every bind reaches this point. Without the count
                    // check, one more decoration would stack up per bind and the gaps would keep
                    // growing. Decorations from an earlier bind are cleared at the start of
                    // setItem, so each module type gets only its own spacing.
                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            this@SearchNewAdapter.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(16.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            FunModuleType.STORE -> {
                binding.items.apply {
                    // Same shape as DISCOVER, with the setup done inside apply on the new adapter,
                    // so setSearchWords, setNewInstance and getItem resolve to the store adapter.
                    val adapter = SearchStoreAdapter().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<StoreItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.STORE, it)
                            }
                        }
                        setOnItemChildClickListener { _, view, position ->
                            getItem(position).let {
                                mOnChildItemChildClickListener?.invoke(pos, FunModuleType.STORE, it, view.id)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // Vertical list; the 16 dp transparent line below gives the gap between store
                    // rows.
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                // Drawn in the transparent color, so the line adds only space;
                                // first and last lines are off, so there is no gap above the first
                                // row or below the last.
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(16.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            FunModuleType.COMMODITY -> {
                binding.items.apply {
                    // Commodity sections use the service item adapter and expect ServiceItemDTO
                    // records.
                    val adapter = SearchServiceItemAd().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<ServiceItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.COMMODITY, it)
                            }
                        }
                        setOnItemChildClickListener { _, view, position ->
                            getItem(position).let {
                                mOnChildItemChildClickListener?.invoke(pos, FunModuleType.COMMODITY, it, view.id)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // Same linear layout and 16 dp gap as the store and discover branches.
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(16.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            FunModuleType.LEARN -> {
                binding.items.apply {
                    // Course sections wire only item taps; the child click callback never fires
                    // for them.
                    val adapter = SearchCourseAdapter().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<StudyCourseItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.LEARN, it)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // Two-column grid that never scrolls on its own
                    layoutManager = binding.items.context.let {
                        object : GridLayoutManager(it, 2) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                    }

                    // Grid spacing takes the place of the linear line decoration the other
                    // branches use.
                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            GridSpacingItemDecoration(2, 8.dpi, 8.dpi, false))
                    }
                }
            }
            // No decoration is added here, and the ones from earlier binds were removed at the top
            // of setItem, so salon rows have no extra gap.
            FunModuleType.SALON -> {
                binding.items.apply {
                    val adapter = SearchSalonAdapter().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<SearchSalonItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.SALON, it)
                            }
                        }
                        setOnItemChildClickListener { _, view, position ->
                            getItem(position).let {
                                mOnChildItemChildClickListener?.invoke(pos, FunModuleType.SALON, it, view.id)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // The layout manager is assigned through binding.items, the same view that
                    // apply targets.
                    binding.items.layoutManager = this@SearchNewAdapter.context.let { LinearLayoutManager(it) }
                }
            }
            FunModuleType.TOOL -> {
                binding.items.apply {
                    // Toolkit sections wire only item taps, with records expected as ToolContent.
                    val adapter = SearchToolkitAdapter().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<ToolContent>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.TOOL, it)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // Linear layout with the usual 16 dp gap.
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(16.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            FunModuleType.BRAND -> {
                binding.items.apply {
                    // Here the layout manager is set before the adapter; both are in place before
                    // setItem returns.
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }
                    // Brand sections wire both item and child taps, with records expected as
                    // BrandItemDTO.
                    val adapter = SearchBrandItemAd().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<BrandItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.BRAND, it)
                            }
                        }
                        setOnItemChildClickListener { _, view, position ->
                            getItem(position).let {
                                mOnChildItemChildClickListener?.invoke(pos, FunModuleType.BRAND, it, view.id)
                            }
                        }
                    }
                    setAdapter(adapter)

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(16.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            // Demand sections use an 8 dp gap, half the 16 dp most list branches use.
            FunModuleType.DEMAND -> {
                binding.items.apply {
                    // Both tap kinds are wired, with records expected as DemandDetailDTO.
                    val adapter = SearchDemandAdapter().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<DemandDetailDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.DEMAND, it)
                            }
                        }
                        setOnItemChildClickListener { _, view, position ->
                            getItem(position).let {
                                mOnChildItemChildClickListener?.invoke(pos, FunModuleType.DEMAND, it, view.id)
                            }
                        }
                    }
                    setAdapter(adapter)
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(8.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            FunModuleType.GUIDE -> {
                binding.items.apply {
                    // Named ad instead of adapter, so the RecyclerView's adapter property is not
                    // shadowed and can be assigned directly below.
                    val ad = SearchEntreshipGuideAd()
                        .apply {
                            setSearchWords(mSearchWords)
                            setNewInstance(
                                item.analysisRecords as MutableList<HomeRecommendDTO>?
                            )
                            // Only item taps are forwarded for guide sections.
                            setOnItemClickListener { _, _, position ->
                                getItem(position).let {
                                    mOnChildItemClickListener?.invoke(pos, FunModuleType.GUIDE, it)
                                }
                            }
                        }
                    adapter = ad
                    // Inside apply, context resolves to the nested RecyclerView's context.
                    layoutManager = LinearLayoutManager(context)

                    if (binding.items.itemDecorationCount == 0) {
                        // Guide sections use a 15 dp gap, as policy sections do.
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(15.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }

            }
            FunModuleType.POLICY -> {
                binding.items.apply {
                    // Policy sections wire only item taps, with records expected as PolicyItemDTO.
                    val adapter = SearchPolicyAd().apply {
                        setSearchWords(mSearchWords)
                        setNewInstance(
                            item.analysisRecords as MutableList<PolicyItemDTO>?
                        )
                        setOnItemClickListener { _, _, position ->
                            getItem(position).let {
                                mOnChildItemClickListener?.invoke(pos, FunModuleType.POLICY, it)
                            }
                        }
                    }
                    setAdapter(adapter)
                    // Linear layout; the 15 dp decoration below matches the guide branch.
                    layoutManager = binding.items.context.let { LinearLayoutManager(it) }

                    if (binding.items.itemDecorationCount == 0) {
                        binding.items.addItemDecoration(
                            binding.items.context.let {
                                RecyclerViewLinearItemDecoration.Builder(it)
                                    .thickness(15.dpi)
                                    .firstLineVisible(false)
                                    .lastLineVisible(false)
                                    .color(it.color(com.melreto.common.R.color.transparent))
                                    .create()
                            })
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each row's view comes from this binding; the base adapter calls it when a new holder is
     * needed.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemSearchNewItemBinding {
        // The parent is passed for layout params only; the RecyclerView attaches the view itself.
        return MainItemSearchNewItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Left empty; all binding work for this adapter runs through the two convert overloads and
     * setItem.
     */
    override fun convertPlus(binding: MainItemSearchNewItemBinding, item: SearchItemDTO) {}
}
