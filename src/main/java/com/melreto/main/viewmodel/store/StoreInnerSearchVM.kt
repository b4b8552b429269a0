/*
 * Searches one store's service items by keyword and pages through the results, publishing each
 * batch through serviceResult with its keyword and a show method. search loads a new first page
 * and next appends later pages from the same paging source. Both drop replies whose keyword no
 * longer matches the latest search. Every page request reads storeId, so init must run first.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.service.ServiceItemDTO

/**
 * @Description: 门店-内部查询
 *
 */
class StoreInnerSearchVM(application: Application) : BaseVM(application) {
    var storeId: String? = null
        private set

    fun init(storeId: String?) {
        this.storeId = storeId
    }






    private val _servicesResult = LiveThreeData<String?, ListShowMethodEnum, List<ServiceItemDTO>?>()
    val serviceResult: LiveData<ThreeData<String?, ListShowMethodEnum, List<ServiceItemDTO>?>> = _servicesResult
    /**
     * Stamp of the latest search call; together with mSearchWords it lets a returning reply detect
     * that a newer search has replaced it.
     */
    private var mLastTime = 0L
    private var mSearchWords: String? = null
    //下拉刷新部分
    //创建数据源
    private val mPaging = createPaging<String, ApiResponse<RecordPaging<ServiceItemDTO>>> { param, pageNum ->
        StoreRepository.commodityListInStore(
            storeId,
            param,
            "1",
            pageNum,
            MagicConstants.PAGE_SIZE,
            null
        )
    }

    override fun preLoad(showLoad: Boolean?) {
        //do nothing
    }


    /**
     * 第一次加载，刷新 数据
     */
    fun search(words:String?){
        val time = System.currentTimeMillis()
        mLastTime = time
        mSearchWords = words
        // Empty or null words clear the list without a request, and because the stamp and words
        // are already updated, an earlier search still in flight is dropped when it returns.
        if (TextUtils.isEmpty(words)){
            _servicesResult.notifyValue(words,ListShowMethodEnum.REFRESH_END,null)
            return
        }
        //搜索场景，增加数据
        launch(true, {
            showFullLoading()
            val response = mPaging.refresh(words!!)!!
            //请求回来数据之后判断，是否还是最新的
            if (mLastTime != time
                    && !TextUtils.equals(words, mSearchWords)){
                // A reply is dropped only when both the stamp and the words differ: search("a")
                // then search("b") drops the first reply, but two search("a") calls deliver both.
                return@launch
            }

            //处理请求数据
             handleRequest(response, { result ->
                hideFullLoading()
                val lsme = if (result.data?.records.isNullOrEmpty()){
                    ListShowMethodEnum.REFRESH_END
                }else{
                    ListShowMethodEnum.REFRESH
                }
                 _servicesResult.notifyValue(words,lsme,result.data?.records)
            })
        })
    }

    /**
     * 加载更多
     */
    fun next(){
        launch(false, {
            // The keyword is read before the request so that a page fetched for an older search
            // can be recognised and discarded once a new search has changed mSearchWords.
            val param = mPaging.param
            val response = mPaging.next()!!
            if (!TextUtils.equals(param, mSearchWords)){
                return@launch
            }
            //处理请求数据
            handleRequest(response, { result ->
                val lsme = if (result.data?.records.isNullOrEmpty()){
                    ListShowMethodEnum.APPEND_END
                }else{
                    ListShowMethodEnum.APPEND
                }
                _servicesResult.notifyValue(param,lsme,result.data?.records)
            })
        })
    }



}
