/*
 * Shows the chapter catalog of one study as a list whose rows either expand or open a chapter.
 * setUpData passes the "id" extra to StudyCatalogVM.init, and every onResume calls preLoad. Two
 * LiveData observers put the study name in the toolbar and load the catalog list into
 * StudyCatalogFirstAdapter. A tap on a row that is not readable toggles its expansion. A tap on a
 * readable row, or the adapter's enter-detail callback, goes through enterDetail: it marks the row
 * read, hands the adapter's whole list to the view model, then routes to the chapter screen.
 */
package com.melreto.main.ui.activity.study

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcStudyCatalogBinding
import com.melreto.main.ui.adapter.study.StudyCatalogFirstAdapter
import com.melreto.main.viewmodel.study.StudyCatalogVM

@Deprecated("停止使用")
class StudyCatalogAc : BaseMVVMAc<MainAcStudyCatalogBinding, StudyCatalogVM>() {

    private lateinit var mCatalogFirstAdapter: StudyCatalogFirstAdapter

    override fun initViewModel() = getActivityScopeViewModel(StudyCatalogVM::class.java)

    override fun initViewBinding() = MainAcStudyCatalogBinding.inflate(layoutInflater)

    override fun setLayoutContentID() = R.id.catalog

    override fun setUpData() {
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun initToolbar() {
        super.initToolbar()
    }

    override fun setUpView() {
        mCatalogFirstAdapter = StudyCatalogFirstAdapter()
        mBinding.catalog.adapter = mCatalogFirstAdapter
        mBinding.catalog.layoutManager = LinearLayoutManager(this)
        mBinding.catalog.addItemDecoration(
            getDecoration(
                8F,
                0,
                0,
                com.melreto.common.R.color.transparent,
                true,
                false
            )
        )
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.studyDetailResult.observe(this){
            mToolBarTitle?.text = it?.name

        }
        mViewModel.studyCatalogResult.observe(this) {
            // toMutableList gives the adapter its own mutable copy of the result, and a null
            // result is passed on as null.
            mCatalogFirstAdapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the chapter screen that enterDetail
        // opens.
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mCatalogFirstAdapter.setOnItemClickListener { _, _, position ->
            val dto = mCatalogFirstAdapter.getItem(position)
            // Non-readable rows act as expandable group headers; only readable rows open a
            // chapter.
            if (!dto.isReadable) {
                mCatalogFirstAdapter.expandOrCollapse(position)
            } else {
                enterDetail(dto)
            }
        }
        mCatalogFirstAdapter.setOnEnterDetailListener {
            enterDetail(it)
        }
    }

    private fun enterDetail(dto: StudyCatalogDTO) {
        // The flag is set before handlerCatalog so the list passed to the view model already holds
        // this row as read.
        dto.hasRead = true
        // handle catalog
        mViewModel.handlerCatalog(mCatalogFirstAdapter.data)

        ARouter.getInstance().build("/main/chapter_detail")
            .withString("id", dto.id)
            .navigation(this) {
            }
        // Routing does not block, so this redraw happens at once and shows the new hasRead state.
        mCatalogFirstAdapter.notifyDataSetChanged()
    }

}
