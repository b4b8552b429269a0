/*
 * Drives a category listing screen that shows either goods or stores for one category, and queries
 * again whenever the user changes the sort, tag or view. A single mutable request body carries the
 * category, sort, search key, label and page number. Every toggle method edits that body, then
 * refreshList or nextPage sends it to the store search or the commodity search, depending on the
 * current view flag. Results come back through LiveData, with each list paired with a show method
 * that tells the screen whether to replace or append. initData must run before preLoad so the
 * category is known, and preLoad restores the saved view mode before any request picks a branch.
 */
package com.melreto.main.viewmodel.services

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.LeaveRequestBody
import com.melreto.entity.main.body.SearchCommodiBody
import com.melreto.entity.main.body.SecondConditionDTO
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.blankj.utilcode.util.LogUtils

class SecondServiceTypeVM(application: Application) : BaseVM(application) {
    /**
     * Set only when initData gets an item string. While it is null, the category lookup falls back
     * to "0", and hot words and featured items are requested with a null category.
     */
    private var _categoryDTO: CategoryDTO? = null
    /**
     * Lets preLoad turn on the comprehensive sort only the first time, so later reloads keep the
     * sort the user picked.
     */
    private var isFirstLoaded = true

    private val _featuredFirstsResult = MutableLiveData<List<FeaturedFirstDTO>>()
    val featuredFirstsResult:LiveData<List<FeaturedFirstDTO>> = this._featuredFirstsResult

    /**
     * Shared, mutable query used by both list types, asking for twelve rows per page. Every sort,
     * tag and paging method edits it in place, and the next refresh sends whatever state it then
     * holds.
     */
    val _requestBody = SearchCommodiBody(pageSize = 12, pageNum = MagicConstants.INIT_PAGE_NUMBER)
    /**
     * Choices offered for provider sorting; the chosen entry's sort is the value onProviders
     * receives.
     */
    val providersConditis = arrayListOf(
        SecondConditionDTO(SortField.SCORE_SORT, "评分优先"),
        SecondConditionDTO(SortField.FANS_SORT, "粉丝数优先"),
        SecondConditionDTO(SortField.TURNOVER_SORT, "成交量优先"),
        SecondConditionDTO(SortField.ADVISORY_SORT, "近期咨询优先"),
        SecondConditionDTO(SortField.STARATE_SORT, "结单率优先")
    )

    private val _secondTypesResult = MutableLiveData<List<CategoryDTO>>()
    val secondTypesResult:LiveData<List<CategoryDTO>> = this._secondTypesResult

    private val _viewSwitchEvent = MutableLiveData<Boolean>()
    val viewSwitchEvent:LiveData<Boolean> = this._viewSwitchEvent

    private val _compreEvent = MutableLiveData<Boolean>()
    val compreEvent:LiveData<Boolean> = _compreEvent

    private val _salesEvent = MutableLiveData<Boolean>()
    val salesEvent:LiveData<Boolean> = _salesEvent

    private val _providersEvent = MutableLiveData<Boolean>()
    val providersEvent:LiveData<Boolean> = _providersEvent

    private val _pricesEvent = MutableLiveData<Boolean>()
    val pricesEvent:LiveData<Boolean> = _pricesEvent


    private val _topCommodityHotWordsResult = MutableLiveData<List<TagsDTO>>()
    val topCommodityHotWordsResult:LiveData<List<TagsDTO>> = this._topCommodityHotWordsResult


    private val _topStoreHotWordsResult = MutableLiveData<List<TagsDTO>>()
    val topStoreHotWordsResult:LiveData<List<TagsDTO>> = this._topStoreHotWordsResult


    private val _storeListResult = LiveDoubleData<ListShowMethodEnum,List<StoreItemDTO>?>()
    val storeListResult:LiveData<DoubleData<ListShowMethodEnum,List<StoreItemDTO>?>> = _storeListResult

    private val _serviceListResult = LiveDoubleData<ListShowMethodEnum,List<ServiceItemDTO>?>()
    val serviceListResult:LiveData<DoubleData<ListShowMethodEnum,List<ServiceItemDTO>?>> = _serviceListResult


    fun get_categoryDTO():CategoryDTO?{
        return _categoryDTO
    }

    /**
     * With no item string, only the raw categoryId is used and _categoryDTO stays null. With one,
     * the parsed category wins and the categoryId argument is ignored.
     */
    fun initData(itemStr:String?,categoryId:String?){
        if(itemStr.isNullOrBlank()){
            _requestBody.categoryId = categoryId
        }else {
            val item = JSON.parseObject(itemStr, CategoryDTO::class.java)
            this._categoryDTO = item
            this._requestBody.categoryId = item?.categoryId
        }
    }

    /**
     * Calls switchView first so isGoodsViewMode is non-null before refreshHotWords and refreshList
     * choose between the store and goods branches. The category children and the featured items
     * are then fetched one after the other inside a single coroutine.
     */
    override fun preLoad(showLoad:Boolean?) {
        //初始化
        switchView(MMKVHelper.getViewWithGoods())

        refreshHotWords()

        refreshList(true)


        //触发综合事件首次填充
        if(isFirstLoaded){
            onCompre(true)
            isFirstLoaded = false
        }

        launch(false, {
            getServiceType()

            findFeaturedFirst()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun refreshHotWords(){
        launch(false, {
            // Only an explicit false selects stores, so a null view flag is handled as goods mode
            // here; each mode has its own hot-word source.
            if(isGoodsViewMode() == false){
                topStoreHotWords()
            }else{
                topCommodityHotWords()
            }
        })
    }


    private suspend fun findFeaturedFirst() {
        val result = MainCommonRepository.findFeaturedFirst(
            "0",
            "1",
            _categoryDTO?.categoryId
        )
        handleRequest(result,{
            _featuredFirstsResult.value = it.data
        })
    }


    private suspend fun getServiceType() {
        val result = MainCommonRepository.getCategory(_categoryDTO?.categoryId?:"0", false, "")
        handleRequest(result,{
            _secondTypesResult.value = it.data
        })
    }


    /**
     * Null until switchView first runs; callers compare the result with false, so null falls into
     * the goods branch.
     */
    fun isGoodsViewMode():Boolean?{
        return _viewSwitchEvent.value
    }

    /**
     * Also stores the choice so the next preLoad opens in the same view.
     */
    fun switchView(isGoodsViews:Boolean){
        _viewSwitchEvent.value = isGoodsViews

        MMKVHelper.putViewWithGoods(isGoodsViews)
    }


    /**
     * Turning it on clears the tag filters and selects the comprehensive sort. Turning it off only
     * posts the event and leaves the sort as it is, which the reset methods rely on before
     * assigning their own sort.
     */
    fun onCompre(on:Boolean){
        if(on){
            LogUtils.e("默认综合推荐")
            resetLabelConditi()
            _requestBody.sort = SortField.COMPRE_SORT
        }
        _compreEvent.value = on
    }

    /**
     * Each call with true toggles between the two sales orders. From any other sort the first tap
     * gives SALE_H_SORT, the second gives SALE_L_SORT, and the third gives SALE_H_SORT again.
     */
    fun onSales(on:Boolean){
        if(on){
            resetLabelConditi()
            if(_requestBody.sort == SortField.SALE_L_SORT || _requestBody.sort == SortField.SALE_H_SORT){
                if(_requestBody.sort == SortField.SALE_H_SORT){
                    _requestBody.sort = SortField.SALE_L_SORT
                }else{
                    _requestBody.sort = SortField.SALE_H_SORT
                }
            }else{
                _requestBody.sort = SortField.SALE_H_SORT
            }
        }
        _salesEvent.value = on
    }

    /**
     * sort defaults to null, so a call with true and no sort clears the request's sort.
     */
    fun onProviders(on:Boolean,sort:String? = null){
        if(on){
            resetLabelConditi()
            _requestBody.sort = sort
        }

        _providersEvent.value = on
    }

    /**
     * Every sort toggle calls this when switched on, so choosing a sort drops any active tag
     * search.
     */
    private fun resetLabelConditi() {
        _requestBody.searchKey = ""
        _requestBody.labelId = ""


    }

    /**
     * Store view filters by the tag's id and goods view searches by its name; the other field
     * keeps its value. The reset afterwards turns every sort toggle off and falls back to
     * DEFAULT_SORT.
     */
    fun onTags(tagsDTO: TagsDTO?) {

        if(isGoodsViewMode() == false){
            //店铺
            _requestBody.labelId = tagsDTO?.id
        }else{
            _requestBody.searchKey = tagsDTO?.name
        }

        resetLoadWithOutTag()
    }

    /**
     * Same toggle as onSales but for price: the first tap gives PRICE_H_SORT, the next gives
     * PRICE_L_SORT, then it flips back.
     */
    fun onPrices(on:Boolean){
        if(on){
            resetLabelConditi()
            if(_requestBody.sort == SortField.PRICE_L_SORT || _requestBody.sort == SortField.PRICE_H_SORT){
                if(_requestBody.sort == SortField.PRICE_H_SORT){
                    _requestBody.sort = SortField.PRICE_L_SORT
                }else{
                    _requestBody.sort = SortField.PRICE_H_SORT
                }
            }else{
                _requestBody.sort = SortField.PRICE_H_SORT
            }
        }
        _pricesEvent.value = on
    }

    /**
     * Returns whether the sort was mapped onto a toggle. A sales value only switches sales on, so
     * the resulting order depends on the current sort: with COMPRE_SORT active, passing
     * SALE_L_SORT yields SALE_H_SORT.
     */
    fun otherSort(sort:String?):Boolean{
        if(sort == SortField.SALE_H_SORT || sort == SortField.SALE_L_SORT){
            onSales(true)
            return true
        }

        if(sort == SortField.COMPRE_SORT){
            onCompre(true)
            return true
        }

        return false
    }

    /**
     * Suspends until the launched request finishes through join, then returns the total it
     * reported. The result is 0 when data or total is null, and -1 when the success block never
     * ran. Only the total is read, so page 1 with five rows is requested.
     */
    suspend fun commodityListOnHome(categoryId:String?):Int{
        var count = -1
        launch(false, {
            showLoading()

            val result = StoreRepository.commodityListOnHome(categoryId, 1,5)

            handleRequest(result,{
                hideLoading()

                count = it.data?.total ?: 0
            })
        }).join()

        return count
    }


    /*区配生成HotWord* */
    private suspend fun topCommodityHotWords() {
        val result = StoreRepository.topCommodityHotWords(_categoryDTO?.categoryId)
        handleRequest(result,{
            // Hot words arrive as raw values, and each one is wrapped by its string form into a
            // TagsDTO, whereas store hot words are stored as received.
            val list = arrayListOf<TagsDTO>()
            it.data?.forEach { raw->
                list.add(TagsDTO(raw.toString()))
            }
            _topCommodityHotWordsResult.value = list
        })

    }

    fun getTopCommodityList():List<TagsDTO>?{
        return _topCommodityHotWordsResult.value
    }

    fun getTopStoreHotWords():List<TagsDTO>?{
        return _topStoreHotWordsResult.value
    }

    private suspend fun topStoreHotWords() {
        val result = StoreRepository.topStoreHotWords(_categoryDTO?.categoryId)

        handleRequest(result,{
            _topStoreHotWordsResult.value = it.data
        })

    }


    /**
     * Every refresh restarts from the first page, and the view mode decides which search is
     * called.
     */
    fun refreshList(isShowLoading:Boolean){
        _requestBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
        if(isGoodsViewMode() == false){
            refreshStores(isShowLoading)
        }else{
            refreshServices(isShowLoading)
        }
    }

    private fun refreshStores(isShowLoading: Boolean) {
        // Store searches ask for top goods and commodity searches do not. Because both share one
        // body, each branch sets the flag on every call.
        _requestBody.needTopGoods = true

        if(isShowLoading){
            showLoading()
        }

        // Captured before launching so the result is classified by the page that was requested,
        // even if nextPage moves the shared page number in the meantime.
        val pageNum = _requestBody.pageNum
        launch(false, {
            val result  = StoreRepository.searchStores(_requestBody)

            handleRequest(result,{
                hideLoading()

                // An empty first page posts REFRESH_END and a first page with rows posts REFRESH.
                // A later page posts APPEND_END when empty and APPEND when it has rows.
                if(pageNum == MagicConstants.INIT_PAGE_NUMBER && it.data?.records.isNullOrEmpty()){
                    _storeListResult.notifyValue(ListShowMethodEnum.REFRESH_END,it.data?.records)
                    return@handleRequest
                }


                val lsme = if(pageNum == MagicConstants.INIT_PAGE_NUMBER){
                    ListShowMethodEnum.REFRESH
                }else{
                    if(it.data?.records.isNullOrEmpty()){
                        ListShowMethodEnum.APPEND_END
                    }else{
                        ListShowMethodEnum.APPEND
                    }
                }

                _storeListResult.notifyValue(lsme,it.data?.records)

            })
        }, {
            // When this block runs for a later page and no other call has moved the page number,
            // it steps back one page. For example, page 3 becomes 2, so the next nextPage asks for
            // page 3 again; the first page is never stepped back.
            if(pageNum > MagicConstants.INIT_PAGE_NUMBER && _requestBody.pageNum == pageNum){
                _requestBody.pageNum = pageNum - 1
            }
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Only increments the page and requests it; the APPEND or APPEND_END result comes from the
     * refresh branch it calls.
     */
    fun nextPage(){
        _requestBody.pageNum = _requestBody.pageNum + 1
        if(isGoodsViewMode() == false){
            refreshStores(false)
        }else{
            refreshServices(false)
        }
    }

    /**
     * Mirrors refreshStores for goods, with the same page capture, result classification and page
     * step-back, but posts to serviceListResult.
     */
    private fun refreshServices(isShowLoading: Boolean) {
        _requestBody.needTopGoods = false

        if(isShowLoading){
            showLoading()
        }

        val pageNum = _requestBody.pageNum
        launch(false, {
            val result  = StoreRepository.searchCommodities(_requestBody)

            handleRequest(result,{
                hideLoading()

                if(pageNum == MagicConstants.INIT_PAGE_NUMBER && it.data?.records.isNullOrEmpty()){
                    _serviceListResult.notifyValue(ListShowMethodEnum.REFRESH_END,it.data?.records)
                    return@handleRequest
                }


                val lsme = if(pageNum == MagicConstants.INIT_PAGE_NUMBER){
                    ListShowMethodEnum.REFRESH
                }else{
                    if(it.data?.records.isNullOrEmpty()){
                        ListShowMethodEnum.APPEND_END
                    }else{
                        ListShowMethodEnum.APPEND
                    }
                }

                _serviceListResult.notifyValue(lsme,it.data?.records)
            })
        }, {
            if(pageNum > MagicConstants.INIT_PAGE_NUMBER && _requestBody.pageNum == pageNum){
                _requestBody.pageNum = pageNum - 1
            }
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /*重置事件*/
    private fun resetLoadWithOutTag() {
        // Switching each toggle off leaves the sort untouched, so the assignment below decides it.
        onSales(false)
        onPrices(false)
        onProviders(false)
        onCompre(false)

        _requestBody.sort = SortField.DEFAULT_SORT

        refreshList(true)
    }

    /**
     * 重置
     */
    fun resetLoad(){
        onSales(false)
        onPrices(false)
        onProviders(false)
        // Posts the comprehensive toggle as on. Because the sort is assigned right after this
        // call, the request itself carries DEFAULT_SORT.
        onCompre(true)

        _requestBody.sort = SortField.DEFAULT_SORT
        _requestBody.searchKey = ""
        _requestBody.labelId = ""

        refreshList(true)

        // Unlike resetLoadWithOutTag, this also reloads the hot words for the current view.
        refreshHotWords()
    }


    /*埋点 * */

    override fun onCleared() {
        super.onCleared()

        // Reports leaving with the parsed category's id, which is null when initData got no item
        // string.
        leave(LeaveRequestBody(_categoryDTO?.categoryId))
    }

    fun onEntryEvent(sid:String?,preSourceType: Int){
        // Reports entering with the given source id and the preceding source type.
        enter(EntryRequestBody(2,preSourceType,sid))
    }

}
