/*
 * Shows a bottom sheet that lists course catalog entries for ChapterRootAc and pages them through
 * ChapterRootVM. Callers chain setDatas, setViewModel and setItemClickListener before show. Show
 * builds a fresh adapter seeded with the view model's study info, fills it with the initial list,
 * and wires pull-to-refresh and load-more to the view model. Results come back through the view
 * model's chapterListResult LiveData. Each emission ends the refresh or load state, then replaces,
 * clears or appends rows, or marks that no more data exists. Tapping a row hands that entry to the
 * listener and closes the sheet.
 */
package com.melreto.main.ui.dialog.study

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.core.warrper.DoubleData
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.main.databinding.MainDialogStudyCatalogBinding
import com.melreto.main.ui.activity.study.course.ChapterRootAc
import com.melreto.main.ui.adapter.study.course.CourseCatalogItemAd
import com.melreto.main.viewmodel.study.v29.ChapterRootVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StudyCatalogDialog {

    private var mCatalogList: List<StudyCatalogDTO>? = null
    private var mAdapter: CourseCatalogItemAd? = null
    private var mItemClickListener: ItemClickListener? = null
    /**
     * Public, so it can be set directly as well as through setViewModel. When it is null, refresh,
     * load-more and result observation all do nothing.
     */
    var mViewModel: ChapterRootVM? = null

    interface ItemClickListener {
        fun onItemClick(dto: StudyCatalogDTO)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener): StudyCatalogDialog {
        this.mItemClickListener = itemClickListener
        return this
    }

    fun setDatas(catalogList: List<StudyCatalogDTO>?): StudyCatalogDialog {
        this.mCatalogList = catalogList
        return this
    }

    fun setViewModel(viewModel: ChapterRootVM): StudyCatalogDialog {
        this.mViewModel = viewModel
        return this
    }

    fun show(context: ChapterRootAc) {
        // A new adapter replaces the old one on every show, so the observer and the list always
        // use the adapter from the latest show.
        mAdapter = CourseCatalogItemAd().apply {
            setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
            this.setIntroInfo(this@StudyCatalogDialog.mViewModel?.getStudyInfo())
        }
        val bindView = object : OnBindView<CustomDialog>(com.melreto.main.R.layout.main_dialog_study_catalog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = MainDialogStudyCatalogBinding.bind(v)
                binding.apply {
                    // 初始化适配器
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = mAdapter
                    // 设置数据
                    mAdapter?.setNewInstance(this@StudyCatalogDialog.mCatalogList?.toMutableList())
                    mAdapter?.setOnItemClickListener { _, _, position ->
                        mAdapter?.getItem(position)?.let { itemInfo ->
                            mItemClickListener?.onItemClick(itemInfo)
                        }
                        // The sheet closes after every row tap, after the listener has been given
                        // the item, if there is one.
                        dialog.hideWithExitAnim()
                    }
                    ivClose.click {
                        // 关闭弹窗
                        dialog.hideWithExitAnim()
                    }
                    // 监听刷新
                    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                            // No result is handled here. The spinner keeps running until the
                            // observer in initData calls finishRefresh.
                            mViewModel?.refreshChapterList()
                        }

                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            mViewModel?.loadMoreChapter()
                        }
                    })
                }
                // Observed with the activity as owner, until the dialog's views leave the window.
                initData(binding, context)
            }
        }
        // The sheet is built first, then aligned to the bottom with slide-in and slide-out
        // animations, and only then shown.
        CustomDialog.build(bindView).apply {
            setAlign(CustomDialog.ALIGN.BOTTOM)
            setMaskColor(context.color(com.melreto.common.R.color.color_half_transparent))
            setEnterAnimResId(com.melreto.core.R.anim.slide_in_bottom)
            setExitAnimResId(com.melreto.core.R.anim.slide_out_bottom)
        }.show()
    }

    /**
     * Attaches one observer per show to chapterListResult, and detaches it again when the
     * binding's root view leaves the window.
     */
    private fun initData(binding: MainDialogStudyCatalogBinding, context: ChapterRootAc) {
        // 结果绑定
        val listObserver = Observer<DoubleData<ListShowMethodEnum, List<StudyCatalogDTO?>?>?> { doubleData ->
            mAdapter?.setCurrentChapterId(mViewModel?._chapterId)
            binding.refreshLayout.apply {
                // Both finish calls run on every emission, whichever request started it, so
                // neither spinner is left running.
                finishRefresh()
                finishLoadMore()
            }
            when (doubleData?.t) {
                ListShowMethodEnum.REFRESH_END -> {
                    // REFRESH_END clears the list, so the empty view from show appears.
                    mAdapter?.setNewInstance(null)
                }
                ListShowMethodEnum.APPEND_END -> {
                    // APPEND_END keeps the current rows and turns off further load-more.
                    binding.refreshLayout.setNoMoreData(true)
                }
                ListShowMethodEnum.REFRESH -> {
                    // The safe cast works when the emitted list is a mutable implementation such
                    // as ArrayList. Any other list gives null, which empties the adapter.
                    mAdapter?.setNewInstance(
                        doubleData?.s as? MutableList<StudyCatalogDTO>
                    )
                }
                ListShowMethodEnum.APPEND -> {
                    (doubleData?.s as? MutableList<StudyCatalogDTO>)?.let {
                        // If the cast gives null, nothing is appended, and the finish calls above
                        // have already ended the load state.
                        mAdapter?.addData(it)
                    }
                }
                else -> {}
            }
        }
        // The owner is the activity, so this observer's lifetime follows the activity and not the
        // dialog.
        mViewModel?.chapterListResult?.observe(context, listObserver)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {
                // If this removal were missing, each show would leave another activity-bound
                // observer behind, and it would keep updating a detached binding and an old
                // adapter.
                mViewModel?.chapterListResult?.removeObserver(listObserver)
            }
        })
    }

}
