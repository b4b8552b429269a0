/*
 * A view model for a home service page that publishes service categories, operate carousel data,
 * virtual order records and labels through LiveData. preLoad first pushes the in-memory
 * DataStoreCache values so the page can draw at once. It then requests fresh data, and if the
 * request block throws, it reads the JSON strings kept in MMKV instead. refresh repeats the
 * network steps without any cache fallback. The rest maps carousel link types to tag text and
 * routes, and turns an operate-activity id into an ARouter jump whose Bundle is built from
 * parameters the server sends.
 */
package com.melreto.main.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.gone
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.ext.visible
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.base.utils.FeaturedFirstHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.enums.LinkTypes
import com.melreto.entity.main.CarouselsDTO
import com.melreto.entity.main.CarouselsListDTO
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.entity.main.body.DemandAddBody
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.recommend.DiamondRegionDTO
import com.melreto.entity.main.service.CategoryDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeServiceVM(application: Application) : BaseVM(application) {

    /**
     * Current label list, read straight from _labelsResult; it is null until a request or a cache
     * load has set it.
     */
    val labelsDTO: MutableList<TagsDTO>?
        get() = _labelsResult.value

    /**
     * Each internal mutable holder is paired with a read-only LiveData for observers; internal
     * visibility still lets other code in the module write them.
     */
    internal val _virtualOrderList = MutableLiveData<MutableList<VirtualOrderDTO>>()
    val virtualOrderLiveData: LiveData<MutableList<VirtualOrderDTO>> = _virtualOrderList
    internal val _labelsResult = MutableLiveData<MutableList<TagsDTO>>()
    val labelsResult: LiveData<MutableList<TagsDTO>> = _labelsResult
    internal val _operateFirstResult = MutableLiveData<CarouselsListDTO?>()
    /**
     * Unlike its neighbours, this exposes the MutableLiveData itself, so observers can also set
     * it.
     */
    val operateFirstResult = _operateFirstResult
    internal val _topBigListResult = MutableLiveData<MutableList<CategoryDTO>>()
    val topBigListResult: LiveData<MutableList<CategoryDTO>> = _topBigListResult // 大分类

    /**
     * The Boolean is true only when the list comes from the in-memory cache, and false when it
     * comes from MMKV or the network.
     */
    internal val _topTypeListResult = LiveDoubleData<MutableList<CategoryDTO>?, Boolean?>()
    val topTypeListResult: LiveData<DoubleData<MutableList<CategoryDTO>?, Boolean?>> = _topTypeListResult
    internal val _smallTypeListResult = MutableLiveData<MutableList<CategoryDTO>>()
    val smallTypeListResult: LiveData<MutableList<CategoryDTO>> = _smallTypeListResult


    /**
     * toMutableList gives observers new list objects, so later edits to DataStoreCache's
     * collections do not change what was already posted.
     */
    private fun loadMemoryCache() {
        launch(isFullTip = false, {
            _topTypeListResult.notifyValue(DataStoreCache._topServiceTypeListDTO.toMutableList(), true)
            _smallTypeListResult.value = DataStoreCache._smallTypeListDTO.toMutableList()
            _operateFirstResult.value = DataStoreCache._operateFirstDTO
            _virtualOrderList.value = DataStoreCache._virtualOrderRecordDTO.toMutableList()
        })
    }

    /**
     * The service-type and operate steps are awaited in order. getExpressNews and getLabelList
     * start their own coroutines, so hideFullLoading does not wait for them. Any exception thrown
     * in the try block swaps all four sources to their MMKV caches and posts a page invalidation.
     */
    override fun preLoad(showLoad: Boolean?) {
        // 加载内存数据
        loadMemoryCache()

        // 加载后台缓存数据
        launch(isFullTip = true, tryBlock = {
            showFullLoading()
            withContext(viewModelScope.coroutineContext) {
                preLoadServiceType()
            }
            getOperateFirst()
            getExpressNews()
            getLabelList()
            hideFullLoading()
        }, catchBlock = {
            loadServiceTypeCache()
            loadExpressNewsCache()
            loadOperateCache()
            loadLabelCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadLabelCache() {
        // Cache key is GET_LABEL_LIST_LABEL_CLASS from the companion object.
        val localCache = MMKVHelper.getLocalCache(GET_LABEL_LIST_LABEL_CLASS)
        _labelsResult.value = JSON.parseArray(localCache, TagsDTO::class.java)
    }

    private fun getLabelList() {
        // Runs in its own coroutine, so its failure is not seen by preLoad's or refresh's catch
        // block.
        launch(isFullTip = false, tryBlock = {
            val response = StoreRepository.getLabelList(9, null)
            handleRequest(response, {
                _labelsResult.value = it.data?.toMutableList()
            })
        })
    }

    fun demandAdd(id: String?, content: String?) {
        // Body is built before the coroutine starts; the loading indicator is hidden only from
        // handleRequest's success callback.
        val body = DemandAddBody(id, content)
        launch(isFullTip = false, tryBlock = {
            showLoading()
            val response = MainCommonRepository.demandAdd(body)
            handleRequest(response, {
                hideLoading()
            })
        })
    }

    /**
     * Suspending, so a caller continues only after the request and the LiveData update have
     * finished.
     */
    internal suspend fun getOperateFirst() {
        val response = MainCommonRepository.getOperateFirst()
        handleRequest(response, {
            _operateFirstResult.value = it.data
        })
    }

    private fun loadOperateCache() {
        val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v2/featuredFirst/getOperateFirst")
        // Leaves the current value, such as the memory-cache one, untouched when nothing is
        // stored.
        localCache?.let {
            _operateFirstResult.value = JSON.parseObject(localCache, CarouselsListDTO::class.java)
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Service types and operate data load one after the other, and news and labels are then
        // launched separately. On failure the catch block only posts an invalidation and keeps the
        // values already shown.
        launch(isFullTip = false, tryBlock = {
            withContext(viewModelScope.coroutineContext) {
                refreshServiceType()
            }
            withContext(viewModelScope.coroutineContext) {
                refreshOperateFirst()
            }
            getExpressNews()
            getLabelList()
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 获取二级分类数量
     */
    suspend fun getSecondCategoryCount(parentId: String?): Int {
        // -1 marks no answer. It stays -1 if the request throws or handleRequest skips the success
        // block, and becomes 0 when data is null. For example, a four-item list returns 4.
        // job.join() makes the function wait for the launched coroutine before returning.
        var itemCount = -1
        val job = launch(isFullTip = false, tryBlock = {
            showLoading()
            val response = MainCommonRepository.getCategory(parentId, false, "")
            hideLoading()
            handleRequest(response, {
                itemCount = it.data?.size ?: 0
            })
        }, catchBlock = {
            hideLoading()
        })
        job.join()
        return itemCount
    }

    /**
     * 主页通用的查询商品接口
     */
    suspend fun commodityListOnHomeCount(categoryId: String?): Int {
        // Same -1 / 0 / size pattern as getSecondCategoryCount, counting data.records from the
        // response.
        var itemCount = -1
        val job = launch(isFullTip = false, tryBlock = {
            val response = StoreRepository.commodityListOnHome(categoryId, 1, 2)
            handleRequest(response, {
                itemCount = it.data?.records?.size ?: 0
            })
        }, catchBlock = {
            hideLoading()
        })
        job.join()
        return itemCount
    }

    // --------------------------- 服务类型获取 START --------------------------------//

    /**
     * 服务类型缓存
     */
    private fun loadServiceTypeCache() {
        // 加载二级服务类型缓存
        val serviceType = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/category/getCategory")
        // Each cache is applied only when present, so a missing entry keeps earlier values.
        if (serviceType != null) {
            _smallTypeListResult.value = JSON.parseArray(serviceType, CategoryDTO::class.java)
        }

        // 加载一级服务类型缓存
        val topServiceType = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v3/category/getHomeCategoryTop")
        if (topServiceType != null) {
            val list = JSON.parseArray(topServiceType, CategoryDTO::class.java)
            list?.let {
                // The first three categories feed the big list and the rest feed
                // topTypeListResult. For 8 categories that is 3 and 5; with 2 categories the big
                // list gets both and the rest is empty.
                _topBigListResult.value = it.take(3).toMutableList()
                _topTypeListResult.notifyValue(it.drop(3).toMutableList(), false)
            }
        }
    }


    internal suspend fun getServiceType(pullRefresh: Boolean) {
        // 二级类型
        val response = MainCommonRepository.getCategory("0", false, "", true)
        handleRequest(response, {
            _smallTypeListResult.value = it.data?.toMutableList()
        })

        // 一级类型
        val response1 = MainCommonRepository.getHomeCategoryTop()
        handleRequest(response1, {
            it.data?.categories?.let { list ->
                _topBigListResult.value = list.take(3).toMutableList()
                _topTypeListResult.notifyValue(list.drop(3).toMutableList(), false)
            }
        })
    }

    private suspend fun handleServiceTypeResult(dto: DiamondRegionDTO?) {
        withContext(Dispatchers.Default) {
            dto ?: return@withContext
        }
    }


    // --------------------------- 服务类型获取 END --------------------------------//

    /**
     * 获取快讯数据
     */
    private fun getExpressNews() {
        // Has its own catch, so a failure here falls back to the MMKV copy and invalidates the
        // page, independent of the caller.
        launch(isFullTip = false, tryBlock = {
            val response = VersionRepository.getVirtualOrderRecord()
            handleRequest(response, {
                _virtualOrderList.value = it.data?.toMutableList()
            })
        }, catchBlock = {
            loadExpressNewsCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadExpressNewsCache() {
        val localCache = MMKVHelper.getLocalCache("/melreto-auth/api-common/v1/virtualOrder/getVirtualOrderRecord")
        localCache?.let { _virtualOrderList.value = JSON.parseArray(localCache, VirtualOrderDTO::class.java) }
    }


    /**
     * Only STUDY and TOOLKIT links get a visible tag; every other link type hides the view.
     */
    fun showNocarouselsTag(context: Context, textView: AppCompatTextView, dto: CarouselsDTO) {
        when (dto.linkType) {
            LinkTypes.STUDY -> {
                textView.text = "学习"
                textView.visible()
            }
            LinkTypes.TOOLKIT -> {
                textView.text = "工具包"
                textView.visible()
            }
            else -> {
                textView.gone()
            }
        }
    }

    fun setOperateClickListener(activity: FragmentActivity, dto: CarouselsDTO) {
        // The when has no else branch, so link types not listed here do nothing on click.
        when (dto.linkType) {
            LinkTypes.STUDY -> {
                // 学习
                ARouter.getInstance().build("/main/studyDetail")
                    .withString("id", dto.linkId)
                    .navigation(activity) { }
            }
            LinkTypes.TOOLKIT -> {
                // 工具包
                ARouter.getInstance().build("/main/ToolKitDetailAc")
                    .withString("id", dto.linkId)
                    .navigation(activity) { }
            }
            LinkTypes.CATEGORY_INTRO -> {
                val id = dto.linkId
                // CATEGORY_INTRO navigation is handed to FeaturedFirstHelper with the link id.
                FeaturedFirstHelper.jumpMelreToBaoDetail(activity, id)
            }
            LinkTypes.OPERATE_ACTIVITY -> {
                // 运营跳转
                val id = dto.linkId
                // Operate activities need a server lookup before a route is known; see
                // operateJump.
                operateJump(activity, id)
            }
        }
    }

    fun onEntryEvent(sid: String?, preSourceType: Int) {
        // "all" is sent as "-1"; any other id, including null, passes through unchanged, e.g. sid
        // "all" with preSourceType 3 builds EntryRequestBody(2, 3, "-1").
        val tempId = if (sid == "all") "-1" else sid
        enter(EntryRequestBody(2, preSourceType, tempId))
    }

    fun operateJump(activity: FragmentActivity, linkId: String) {
        // Loading is hidden right after the response arrives, before the result is checked, so
        // both the success and error paths end without a spinner.
        launch(isFullTip = false, tryBlock = {
            showLoading()
            val response = MainCommonRepository.getActivityDetailById(linkId)
            hideLoading()
            if (response.isSuccess) {
                val operateActivityDTO = response.data
                // 找出对应的跳转路由
                val route = operateActivityDTO?.operateActivityRoute

                if (route != null) {
                    // 跳转指定页面,传参
                    val bundle1 = Bundle()
                    // Each parameter's type is upper-cased, so "string" and "String" both match;
                    // types other than STRING and INT are skipped.
                    route.routeParams.bundleList.forEach {
                        val bundleParams = it.bundleParams
                        when (bundleParams.type.uppercase()) {
                            "STRING" -> {
                                bundle1.putString(bundleParams.keyName, bundleParams.keyValue)
                            }
                            "INT" -> {
                                // A keyValue that is not an integer makes parseInt throw, which
                                // ends in catchBlock with no navigation.
                                bundle1.putInt(bundleParams.keyName, Integer.parseInt(bundleParams.keyValue))
                            }
                        }
                    }

                    // The route path and the collected Bundle both come from the server response.
                    ARouter.getInstance().build(route.routePath)
                        .with(bundle1)
                        .navigation(activity) { }

                } else {
                    // Shown when the request succeeds but carries no route.
                    showToast("未找到相应活动页面")
                }
            } else {
                showToast(response.message)
            }
        }, catchBlock = {
            hideLoading()
        })
    }

    companion object {
        /**
         * MMKV key for the label list cache read by loadLabelCache.
         */
        private const val GET_LABEL_LIST_LABEL_CLASS =  "melreto-enterprise-service/api-common/v1/label/getLabelList9"
    }

}
