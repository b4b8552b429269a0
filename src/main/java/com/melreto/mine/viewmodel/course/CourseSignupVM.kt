/*
 * Loads a paged list of BigshotItemDTO records for one type through StudyRepository.involved and
 * publishes each page to listResult, tagged with how to show it. initData stores the type and
 * starts the first load, and nextPage asks the paging helper for the following page.
 */
package com.melreto.mine.viewmodel.course

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.study.BigshotItemDTO

class CourseSignupVM(application: Application): BaseVM(application) {

    /**
     * 接口参数
     */
    var _type: Int? = 0
        private set

    /**
     * 数据集合，动态结果集数据
     */
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<BigshotItemDTO>?>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<BigshotItemDTO>?>> = _listResult
    /**
     * 分页帮助类
     */
    private val mPaging = createPaging<Unit, Unit> { _, page ->
        val response = StudyRepository.involved(_type!!, "", page, MagicConstants.PAGE_SIZE)
        // Any answer, an error one too, ends the full-screen loader that preLoad may have shown.
        hideFullLoading()
        handleRequest(response, {
            // Page INIT_PAGE_NUMBER replaces the list, and any later page appends.
            val lsme = if (page == MagicConstants.INIT_PAGE_NUMBER) {       //首页
                ListShowMethodEnum.REFRESH
            } else {
                ListShowMethodEnum.APPEND
            }

            val records = it.data.records
            // A null or empty page sends null with an end tag in place of data: REFRESH_END on the
            // first page and APPEND_END on later pages.
            if (records.isNullOrEmpty()) {
                if (page > MagicConstants.INIT_PAGE_NUMBER){
                    _listResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                } else {
                    _listResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }
                return@handleRequest
            }

            _listResult.notifyValue(lsme, records)
        })
    }

    fun initData(type: Int) {
        this._type = type

        preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) {
        // Only true shows the full-screen loader, while null and false refresh without it.
        if (showLoad == true) {
            showFullLoading()
        }

        launch(true, {
            mPaging.refresh()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun nextPage() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }
}
