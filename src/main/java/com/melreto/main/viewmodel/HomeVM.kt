/*
 * Holds the home screen's state as LiveData: module tabs, first- and second-level categories,
 * platform statistics, a gift pack with a live countdown, matched schemes and coupons. preLoad is
 * the entry point. It seeds a single home module and any in-memory second categories, shows the
 * full-screen loader, then starts several independent requests whose results replace the matching
 * values. Several requests have a fallback block that reads the last JSON saved under a fixed MMKV
 * key, parses it with fastjson, and in some cases hides the loader or posts a page invalidation.
 * Refresh signals travel through _onRefresh, the countdown lives in one cancellable job, and
 * coupon loading is a chain that ends in the dialog signal.
 */
package com.melreto.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.main.ActivityPackBriefDTO
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.GlobalStaticDTO
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.guidance.OptionResultDTO
import com.melreto.entity.main.service.CategoryDTO
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each public LiveData is a read-only view of a private MutableLiveData or LiveDoubleData that
 * only this class writes; writes go through .value, so they have to happen on the main thread.
 */
class HomeVM(application: Application) : BaseVM(application) {
    val fragmentSwitcher: FragmentSwitcher = FragmentSwitcher()


    /**
     * 获取所有的二级分类
     */
    private val _allSecondCategory = MutableLiveData<List<CategoryDTO>>()
    val allSecondCategory: LiveData<List<CategoryDTO>> = _allSecondCategory
    /**
     * Snapshot of the current list; null until preLoad seeds it from DataStoreCache or a request
     * or cache load writes it.
     */
    val allSecondCategoryDTO get() = _allSecondCategory.value

    /**
     * 获取模块信息
     */
    private val _funModules = LiveDoubleData<Boolean, List<FunModuleDTO>>()
    /**
     * The Boolean travels with each list: preLoad's placeholder and getModules(false) send false,
     * while the cache path sends true.
     */
    val funModules: LiveData<DoubleData<Boolean, List<FunModuleDTO>>> = _funModules

    /**
     * 首页tab刷新信号
     * first 刷新的tab class
     * second 参数
     */
    private val _onRefresh = LiveDoubleData<Class<out Fragment>?, Boolean>()
    /**
     * refresh sends the fragment class with true, and refreshEnd later sends false through
     * notifyValueS.
     */
    val onRefreshLiveData: LiveData<DoubleData<Class<out Fragment>?, Boolean>> = _onRefresh

    //是否可以刷新
    private val _canRefreshLiveData = MutableLiveData<Boolean>()
    val canRefreshLiveData: LiveData<Boolean> = _canRefreshLiveData

    /**
     * 礼包信息
     */
    private val _packBriefResult = MutableLiveData<ActivityPackBriefDTO>()
    val packBriefResult: LiveData<ActivityPackBriefDTO> = _packBriefResult
    /**
     * Read by enterEvent; null until getActivitiesBrief has stored a brief.
     */
    val packBriefDTO: ActivityPackBriefDTO? get() = _packBriefResult.value

    /**
     * 礼包过期倒计时
     */
    private val _packCountDownLiveData = MutableLiveData<String>()
    val packCountDownLiveData: LiveData<String> = _packCountDownLiveData
    /**
     * The single running countdown coroutine; startPackCountdown cancels it before starting
     * another, and onCleared cancels it.
     */
    private var job: Job? = null

    /**
     * 全平台统计获取到的信息
     */
    private val _globalStatisLiveData = MutableLiveData<GlobalStaticDTO>()
    val globalStatisLiveData: LiveData<GlobalStaticDTO> = _globalStatisLiveData

    /**
     * 用户匹配的推荐商品
     */
    private val _userSchemesResult = MutableLiveData<OptionResultDTO>()
    val userSchemesResult: LiveData<OptionResultDTO> = _userSchemesResult
    val userSchemesDTO get() = _userSchemesResult.value

    /**
     * 重置分析信息
     */
    private val _resetAnalyzeLive = MutableLiveData<Boolean>()
    val resetAnalyzeLive: LiveData<Boolean> = _resetAnalyzeLive


    /**
     * 首页一级分类数据
     */
    private val _firstCategoryList = MutableLiveData<List<CategoryDTO>>()
    val firstCategoryList: LiveData<List<CategoryDTO>> = _firstCategoryList

    /**
     * 首页高级一级分类数据
     */
    private val _premiumFirstCategoryList = MutableLiveData<List<CategoryDTO>>()
    val premiumFirstCategoryList: LiveData<List<CategoryDTO>> = _premiumFirstCategoryList
    /**
     * MMKV key for the cached first-category list; the premium list reads the same text with true
     * appended.
     */
    private val _firstCategoryCacheKey = "melreto-enterprise-service/api-common/v1/category/getCategory02"

    private val  _measureStudyHeightLivedata = MutableLiveData<Boolean>()
    val  measureStudyHeightLivedata: LiveData<Boolean> = _measureStudyHeightLivedata

    /**
     * 显示弹窗
     */
    private val _dialogChainLivedata = MutableLiveData<Boolean>()
    val dialogChainLivedata: LiveData<Boolean> = _dialogChainLivedata

    /**
     * 全网优惠券
     */
    private val _discountCouponsResult = MutableLiveData<List<CouponsItemDTO>>()
    val discountCouponsResult: LiveData<List<CouponsItemDTO>> = _discountCouponsResult

    /**
     * 新用户福利券值
     */
    private val _newUserCouponsResult = MutableLiveData<List<CouponsItemDTO>>()
    val newUserCouponsResult: LiveData<List<CouponsItemDTO>> = _newUserCouponsResult


    /**
     * Written only by getOfficialStore; while it is null, createAdvisory does nothing.
     */
    var _officalStoreId: String? = null
        private set
    var _demandTxt: String? = null
        private set

    fun setDemandTxt(txt: String?) {
        _demandTxt = txt
    }

    /**
     * The placeholder module is sent before any request, so the home tab exists even when neither
     * the modules request nor the modules cache yields a list.
     */
    override fun preLoad(showLoad: Boolean?) {
        /**
         * 保证会有首页
         */
        _funModules.notifyValue(
            false, //模块数据设定第一个为首页
            mutableListOf(FunModuleDTO(FunModuleType.HOME.key, "首页"))
        )
        // Seeds the list from the in-memory cache, which may be null; a later request or MMKV load
        // overwrites it.
        _allSecondCategory.value = DataStoreCache._allSecondaryCategoryDTO

        //初始化时展示loading
        showFullLoading()
        // Official store and statistics run on their own coroutines, independent of the two
        // launches below.
        getOfficialStore()
        globalStatis()
        // getFirstCategory and getFirstCategoryByPremium are not suspend functions, so they cannot
        // suspend this block; each runs its own launch with its own fallback, and only
        // getAllSecondaryCategory is awaited here.
        launch(false, {
            getAllSecondaryCategory()
            getFirstCategory()
            getFirstCategoryByPremium()
        }, {
            loadFirstCategoryCache(_firstCategoryCacheKey)
            // true is appended as text, so the key becomes the base key followed by "true", the
            // same key getFirstCategoryByPremium builds with "true".
            loadPremiumFirstCategoryCache(_firstCategoryCacheKey + true)
            loadAllSecondaryCategoryCache()
            postPageViewInvilidate(requestActionLiveData)
        })

        // Modules load in a separate launch; its fallback restores the cached module list and,
        // through loadModulesCache, hides the full-screen loader shown above.
        launch(true, {
            getModules(false)

        }, {
            loadModulesCache()
            /**
             * 强制刷新页面显示
             */
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * 获取高级一级分类
     */
    private fun getFirstCategoryByPremium() {
        // Same request as getFirstCategory plus onlyGood = true; the fallback reads the
        // "true"-suffixed key, hides the loader and invalidates the page.
        launch(
            false,
            {
                handleRequest(
                    MainCommonRepository.getCategory(
                        parentId = "0",
                        filterLink = false,
                        sort = "2",
                        onlyGood = true
                    ), {
                        _premiumFirstCategoryList.value = it.data
                    }
                )
            }, {
                loadPremiumFirstCategoryCache(_firstCategoryCacheKey + "true")
                hideFullLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }


    private fun loadAllSecondaryCategoryCache() {
        // The key is the request path; a missing entry leaves the current list untouched, and
        // otherwise the stored JSON array is parsed into CategoryDTO items.
        val localCacheData = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/category/getAllSecondaryCategory")
        if (localCacheData != null) {
            val categoryList = JSON.parseArray(localCacheData, CategoryDTO::class.java)
            _allSecondCategory.value = categoryList
        }
    }

    /**
     * The second-category reload runs in the background while the (fragmentClass, true) signal
     * goes out at once, not after the request; a null class is passed on as is.
     */
    fun refresh(fragmentClass: Class<out Fragment>?) {
        launch(false, {
            getAllSecondaryCategory()
        }, {
            loadAllSecondaryCategoryCache()
            postPageViewInvilidate(requestActionLiveData)
        })
        _onRefresh.notifyValue(fragmentClass, true)
    }

    /**
     * 仅加载缓存数据
     */
    private fun loadModulesCache() {
        // Cached modules are sent with true, unlike the network path, which sends false from
        // preLoad.
        val func = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v2/funModule/list")
        if (func != null) {
            val modulesDTOList = JSON.parseArray(func, FunModuleDTO::class.java)
            _funModules.notifyValue(true, modulesDTOList)
        }

        //请求失败时消除loading
        hideFullLoading()
    }


    fun refreshEnd() {
        // Closes the refresh signal that refresh opened, with false.
        _onRefresh.notifyValueS(false)
    }

    private suspend fun getAllSecondaryCategory() {
        handleRequest(MainCommonRepository.getAllSecondaryCategory(), {
            _allSecondCategory.value = it.data
        })
    }

    /**
     * 获取模块列表
     */
    private suspend fun getModules(isRefresh: Boolean) {
        // isRefresh is passed straight through as the Boolean of the pair.
        handleRequest(FunModuleRepository.list(), {
            _funModules.notifyValue(isRefresh, it.data)
        })
    }

    /**
     * 获取官方店铺信息
     */
    private fun getOfficialStore() {
        launch(false, {
            // A null data or storeId writes null here, which makes later createAdvisory calls do
            // nothing.
            handleRequest(StoreRepository.getOfficialStore(), {
                _officalStoreId = it.data?.storeId
            })
        })
    }

    /**
     * 一键咨询
     */
    fun createAdvisory(requireActivity: FragmentActivity, hasSendDemand: Boolean? = false) {
        // sid is captured once, so this call keeps using it even if getOfficialStore rewrites the
        // id meanwhile.
        _officalStoreId?.let { sid ->
            MobclickAgent.onEvent(requireActivity, "MelreTo_home_advisory")
            launch(false, {
                // showLoading runs inside the coroutine before the request; on success, sid,
                // hasSendDemand and the response go to handleCreateAdvisoryResponse.
                showLoading()
                handleRequest(
                    StoreRepository.createAdvisoryGroup(sid, null), {
                        handleCreateAdvisoryResponse(requireActivity, sid, hasSendDemand, it)
                    }
                )
            }, {
                // The fallback posts a ResultEvent for the advisory path with false and an empty
                // string through requestActionLiveData.
                requestActionLiveData.value = ResultEvent("/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup", false, "")
            })
        }

    }


    /**
     * 可否开始刷新
     */
    fun notifyRefreshCanScroll(isCan: Boolean) {
        _canRefreshLiveData.value = isCan
    }

    fun getActivitiesBrief() {
        launch(
            false, {
                // The brief is stored first, then the countdown restarts from its deadline.
                handleRequest(VersionRepository.getActivitiesBrief(), {
                    _packBriefResult.value = it.data
                    startPackCountdown(it.data?.deadline)
                })
            }
        )
    }


    /**
     * 开始倒计时
     */
    private fun startPackCountdown(deadline: String?) {
        /**
         * 取消上一次倒计时
         */
        job?.cancel()

        // A null deadline cancels any running countdown without starting another, so
        // packCountDownLiveData keeps its last text.
        deadline?.let {
            // viewModelScope runs on the main dispatcher, so the .value writes in this loop happen
            // on the main thread.
            job = viewModelScope.launch {
                //捕获倒计时中的异常
                try {
                    val sd = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                    // The deadline is "yyyy/MM/dd HH:mm" text, as the brief's own countdown reads it; a string that does not
                    // parse ends the countdown and leaves the last shown value in place.
                    val deadLineTime = sd.parse(it) ?: return@launch
                    while (true) {
                        val nowDate = Date()
                        val remainingTime = deadLineTime.time - nowDate.time
                        if (remainingTime > 0) {
                            // Example: remainingTime 3,725,000 ms gives hours 1, minutes 62 % 60 =
                            // 2 and seconds 3725 % 60 = 5, shown as 01:02:05; hours are not
                            // wrapped, so 30 hours show as 30:00:00.
                            val hours = remainingTime / 3600000
                            val minutes = remainingTime / 60000 % 60
                            val seconds = remainingTime / 1000 % 60
                            val countDownTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                            _packCountDownLiveData.value = countDownTime
                        } else {
                            // Final write once the deadline has passed, after which the loop
                            // stops; a deadline already in the past writes 00:00:00 on the first
                            // pass.
                            _packCountDownLiveData.value = "00:00:00"
                            break
                        }
                        // Ticks once a second; cancelling job ends the loop at this delay.
                        delay(1000)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown together with the view model.
        job?.cancel()
    }


    /**
     * 进入礼包页面
     */
    fun gotoGiftBagAc(ac: FragmentActivity) {
        //统计商品进入
        enterEvent()
        // The entry is reported first; ARouter then builds the /main/GiftPageAc route, and
        // navigation opens it from ac.
        val navPost = ARouter.getInstance().build("/main/GiftPageAc")
        navPost.navigation(ac) {}
    }

    /**
     * 全平台统计
     */
    fun globalStatis() {
        // Requests the statistics; the fallback reads the cached copy, which is parsed as a single
        // JSON object rather than an array.
        launch(
            false, {
                handleRequest(FunModuleRepository.globalStatistics(), {
                    _globalStatisLiveData.value = it.data
                })
            }, {
                loadGlobalStatisCache()
            })
    }

    /**
     * 加载缓存
     */
    private fun loadGlobalStatisCache() {
        val globalCache = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/funModule/globalStatistics")
        if (globalCache != null) {
            _globalStatisLiveData.value = JSON.parseObject(globalCache, GlobalStaticDTO::class.java)
        }

    }

    /**
     * 统计商品进入
     */
    fun enterEvent() {
        // Reports only when a brief is loaded and not yet bought; the fifth field is "1" when
        // hasOverTime() is true and "0" otherwise.
        packBriefDTO?.let {
            if (!it.isAlreadyBuy) {
                //统计商品进入
                enter(
                    EntryRequestBody(
                        8,
                        null,
                        it.giftId,
                        null,
                        if (it.hasOverTime()) "1" else "0", null, null
                    )
                )
            }
        }
    }

    /**
     * 匹配推荐方案
     */
    fun matchSchemes(industryId: String?, companyStageId: String?) {
        launch(
            false, {
                // Both ids may be null and are passed on unchanged.
                handleRequest(GuidanceRepository.match(industryId, companyStageId), {
                    _userSchemesResult.value = it.data
                })
            }
        )
    }

    /**
     * 是否需要重置显示
     */
    fun notifyAnalyze() {
        // Always sets true, so observers receive the same value on every call.
        _resetAnalyzeLive.value = true
    }


    fun getFirstCateGoryDTO(): List<CategoryDTO>? {
        return _firstCategoryList.value
    }

    fun getPremiumFirstCateGoryDTO(): List<CategoryDTO>? {
        return _premiumFirstCategoryList.value
    }


    /**
     * 获取一级分类
     */
    fun getFirstCategory() {
        // Public so it can be run again on its own; unlike the premium variant it omits onlyGood,
        // and its fallback reads the unsuffixed key.
        launch(
            false,
            {
                handleRequest(
                    MainCommonRepository.getCategory(
                        parentId = "0",
                        filterLink = false,
                        sort = "2"
                    ), {
                        _firstCategoryList.value = it.data
                    }
                )
            }, {
                loadFirstCategoryCache(_firstCategoryCacheKey)
                hideFullLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    /**
     * A missing cache entry leaves the list as it is.
     */
    private fun loadFirstCategoryCache(cacheKey: String) {
        val localCacheData = MMKVHelper.getLocalCache(cacheKey)
        if (localCacheData != null) {
            val categoryList = JSON.parseArray(localCacheData, CategoryDTO::class.java)
            _firstCategoryList.value = categoryList
        }
    }

    /**
     * 加载高级一级分类缓存
     */
    private fun loadPremiumFirstCategoryCache(cacheKey: String) {
        val localCacheData = MMKVHelper.getLocalCache(cacheKey)
        if (localCacheData != null) {
            val categoryList = JSON.parseArray(localCacheData, CategoryDTO::class.java)
            _premiumFirstCategoryList.value = categoryList
        }
    }


    /**
     * 首页一级分类事件统计
     */
    fun reportFirstCategoryEvent(context: Context, index: Int) {
        // index is used directly as a list position; if the list is null, nothing is reported.
        getFirstCateGoryDTO()?.let {
            val categoryDTO = it[index]
            if (categoryDTO != null) {
                MobClickAgentHelper.mobClickFristCategory(
                    context,
                    categoryId = categoryDTO.categoryId,
                    name = categoryDTO.name
                )
            }
        }
    }

    /**
     * 是否重新计算
     */
    fun remeasureStudyHeight(){
        // Always sets true, so each call only signals that the height should be measured again.
        _measureStudyHeightLivedata.value = true
    }

    /**
     * 加载优惠券
     */
    fun loadDiscountCouponsIssued() {
        // Guests get the dialog signal at once; logged-in users get it only after both coupon
        // requests succeed, because loadNewUserCoupons is called from the first request's success
        // callback.
        viewModelScope.launch {
            if (UserManager.isLogin()) {
                launch(
                    false,
                    {
                        handleRequest(CouponRepository.discountCouponsIssued(), {
                            _discountCouponsResult.value = it.data
                            loadNewUserCoupons()
                        })
                    }
                )
            } else {
                _dialogChainLivedata.value = true
            }
        }
    }

    /**
     * 新用户福利券
     */
    private fun loadNewUserCoupons() {
        //登录状态才需要取新用户福利券
        if (UserManager.isLogin()) {
            // Login is checked again here, after the first request has completed; a logout in
            // between sends the dialog signal without the second request.
            launch(
                false, {
                    handleRequest(
                        CouponRepository.newUserCoupon(), {
                            _newUserCouponsResult.value = it.data
                            // The signal is set after the coupons are stored, so observers
                            // reacting to it already see the new-user list.
                            _dialogChainLivedata.value = true
                        }
                    )
                }
            )
        } else {
            _dialogChainLivedata.value = true
        }
    }
}
