/*
 * Pages through the hot courses of one category for a child list page. initData stores the
 * category and starts a refresh, and nextHotList fetches the pages after that. Each page goes
 * through the block given to the paging helper. That block turns the response into a show mode
 * plus its records and emits the pair through hotListResult. The view can then tell whether to
 * replace or append the list, and whether no more data is coming. Both loaders signal
 * requestActionLiveData once their request finishes.
 */
package com.melreto.main.viewmodel.study.course

import android.app.Application

import androidx.lifecycle.LiveData

import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.study.StudyCourseItemDTO

/**
 * 课程热门页面子类视图模型
 *
 */
class CourseHotChildVM(
    application: Application
): BaseVM(application){
    /*****************************************init params*********************************************/
    /**分类Id*/
    var _categoryId: String? = null
        private set

    /***************************************Domain livedata******************************************/
    /**请求列表结果*/
    private val _hotListResult: LiveDoubleData<ListShowMethodEnum, List<StudyCourseItemDTO>?> =
        LiveDoubleData()

    val hotListResult: LiveData<DoubleData<ListShowMethodEnum, List<StudyCourseItemDTO>?>>
        get() {
            return _hotListResult
        }

    /*****************************************init object********************************************/
    /**课程列表*/
    private val mHotPaging = createPaging<Unit, Unit> { _, pageIndex ->
        val response = StudyRepository.getStudyPage(pageIndex, 4, 2, _categoryId)

        handleRequest(response, {
            hideLoading()

            // The mode depends on whether this is the first page and whether records came back
            // empty. For example, a first page with records gives REFRESH, while a later page with
            // none gives APPEND_END.
            val showMode = when {
                isInitPage(pageIndex) -> {
                    if (it.data?.records.isNullOrEmpty()) {
                        ListShowMethodEnum.REFRESH_END
                    } else {
                        ListShowMethodEnum.REFRESH
                    }
                }
                else -> {
                    if (it.data?.records.isNullOrEmpty()) {
                        ListShowMethodEnum.APPEND_END
                    } else {
                        ListShowMethodEnum.APPEND
                    }
                }
            }
            // The records are sent even when null or empty, paired with the mode so that observers
            // get both in one update.
            _hotListResult.notifyValue(showMode, it.data?.records)
        })
    }

    /******************************************init method********************************************/
    override fun preLoad(showLoad: Boolean?) {
        // Preloading always restarts the list from the first page.
        resetHotList()
    }

    fun resetHotList() {
        // Unlike nextHotList, a refresh does not call showLoading; the finally block posts the
        // invalidate signal after the paging call.
        launch(
            false,
            tryBlock = {
                mHotPaging.refresh()
            },

            finallyBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    /**
     * Asks the paging helper for the page after the last one it loaded; the loading indicator is
     * hidden in the success callback.
     */
    fun nextHotList() {
        launch(
            false,
            tryBlock = {
                showLoading()

                mHotPaging.next()
            },

            finallyBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    fun initData(categoryId: String?) {
        _categoryId = categoryId

        // The paging block reads _categoryId, so the category has to be set before loading starts.
        preLoad()
    }
}
