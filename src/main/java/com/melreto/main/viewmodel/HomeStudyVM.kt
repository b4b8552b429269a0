/*
 * Backs the home study screen. It fetches study categories, the unfinished-lecture (bigshot) list,
 * a recommended course page, a paged featured-content list and a policy list from the
 * repositories, and publishes each through a read-only LiveData that wraps an internal mutable
 * one. preLoad is the entry point: it starts the category request on its own, then runs the other
 * four requests one after another in a single coroutine before hiding the full-screen loader. Its
 * fallback block refills every section from JSON that MMKVHelper keeps under a per-endpoint key.
 * Interest and liked-channel lists are loaded and saved separately, and gotoChapterDetailAc opens
 * the chapter detail route.
 */
package com.melreto.main.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.base.ui.activity.navigation
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.DurationDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.PolicyWarrperDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeStudyVM(application: Application) : BaseVM(application) {
    //是否已完成加载
    var isLoaded = false
    //---------------------------获取用户本周/月学习时长, 全部 开始------------------------------------------
    internal val _studyHourResult = MutableLiveData<DurationDTO>()
    val studyHourResult: LiveData<DurationDTO> get() = _studyHourResult

    /**
     * Set both by the network path and by loadAllStudyCategoryCache when a cached copy exists.
     */
    internal val _allStudyCategoryResult = MutableLiveData<List<CategoryDTO>>()
    val allStudyCategoryResult: LiveData<List<CategoryDTO>> get() = _allStudyCategoryResult
    //---------------------------获取用户本周/月学习时长, 全部 结束------------------------------------------

    //---------------------------政策服务开始-----------------------------------------
    //全部学习分类的标签与页面
    var _allStudyCategoryTabs: ArrayList<String> = ArrayList<String>()
    var _allStudyCategoryFragments = ArrayList<Fragment>()
    internal val _policyListResult = MutableLiveData<List<PolicyWarrperDTO>>()
    val policyListResult: LiveData<List<PolicyWarrperDTO>> get() = _policyListResult

    /**
     * Pairs a show method with a nullable list, so observers can tell how to apply each update;
     * the cached copy is always sent as REFRESH.
     */
    internal val _guideListResult = LiveDoubleData<ListShowMethodEnum, List<HomeRecommendDTO>?>()
    val guideListResult: LiveData<DoubleData<ListShowMethodEnum, List<HomeRecommendDTO>?>> get() = _guideListResult
    //---------------------------政策服务结束-----------------------------------------

    //---------------------------推荐学习开始-----------------------------------------
    internal val mGuidePaging: PagingHelper<Unit, Unit> = createPaging<Unit, Unit>{ _, pageNum ->
        val result = FunModuleRepository.featuredContentOnHome("", pageNum, MagicConstants.PAGE_SIZE)
        handleRequest(result, {
            onGuidePageResponse(pageNum, it)
        })
    }

    internal val _recommendListResult = MutableLiveData<List<StudyCourseItemDTO>>()
    val recommendListResult: LiveData<List<StudyCourseItemDTO>> get() = _recommendListResult


    internal val _bigShotListResult = MutableLiveData<List<BigshotItemDTO>>()
    val bigShotListResult: LiveData<List<BigshotItemDTO>> get() = _bigShotListResult


    internal val _interestListResult = MutableLiveData<List<ChannelDTO>>()
    val interestListResult: LiveData<List<ChannelDTO>> get() = _interestListResult

    internal val _likeChannelResult = MutableLiveData<List<ChannelDTO>>()
    val likeChannelResult: LiveData<List<ChannelDTO>> get() = _likeChannelResult

    //---------------------------推荐学习结束-----------------------------------------

    override fun preLoad(showLoad: Boolean?) {
        // showLoad is a nullable Boolean, so comparing it with true treats null as false.
        if (true == showLoad) { showFullLoading() }
        // Categories load in their own coroutine, so they neither wait for nor hold back the
        // chained requests below.
        loadAllStudyCategory()
        launch(true, {
            // Each withContext suspends until its request finishes. Bigshot, recommendations, the
            // first guide page and then policies therefore load strictly in this order, and the
            // loader is hidden only after the last one.
            withContext(viewModelScope.coroutineContext) {
                loadBigshot()
            }
            withContext(viewModelScope.coroutineContext){
                loadRecomend()
            }
            withContext(viewModelScope.coroutineContext) {
                mGuidePaging.next()
            }
            loadPolicy()
            hideFullLoading()
        }, {
            // Fallback block: every section, including the separately launched categories, is
            // refilled from its cached JSON, and then requestActionLiveData is passed to
            // postPageViewInvilidate.
            hideFullLoading()
            loadBigshotCache()
            loadAllStudyCategoryCache()
            loadRecomendCache()
            loadPolicyCache()
            loadGuideCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadAllStudyCategoryCache() {
        // getLocalCache gives null when nothing is stored under this key, and the LiveData then
        // keeps its current value.
        val obj = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/study/getAllStudyCategory")
        if (null != obj) {
            val dtos = JSON.parseArray(obj, CategoryDTO::class.java)
            // Like every cache loader, this hides the full loader as soon as its cached section
            // can be shown.
            hideFullLoading()
            _allStudyCategoryResult.value = dtos
        }
    }

    private fun loadAllStudyCategory() {
        launch(false, {
            val result = StudyRepository.getAllStudyCategory()
            handleRequest(result, { applyAllStudyCategories(it) })
        })
    }

    fun loadMyStudyDuration() {
        launch(false, {
            val result = StudyRepository.getUserStudyDuration()
            handleRequest(result, {
                applyStudyDuration(it)
            })
        })
    }

    private suspend fun loadPolicy() {
        // Only the first page is requested, sized by MagicConstants.PAGE_SIZE.
        val result = StudyRepository.policySearch(PageBody(MagicConstants.INIT_PAGE_NUMBER, MagicConstants.PAGE_SIZE))
        handleRequest(result, {
            handlePolicyResponse(it)
        })
    }

    private fun loadPolicyCache() {
        val result = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/policy/search")
        if (null != result) {
            val items = JSON.parseArray(result, PolicyItemDTO::class.java)
            hideFullLoading()
            // A null parse result posts nothing, although the full loader has already been hidden
            // above.
            if (null == items) { return }
            // Grouping runs on Dispatchers.Default, and the result is assigned back in
            // viewModelScope, whose main dispatcher is where LiveData.value may be set.
            viewModelScope.launch {
                val finalItems = withContext(Dispatchers.Default) {
                    loadPolicyCacheResult(items)
                }
                _policyListResult.value = finalItems
            }
        }
    }

    /**
     * 将列表按 groupSize 分组
     * 最后一组不足2个时，补入列表的第一个元素
     */
    fun splitCollection(collection: List<PolicyItemDTO>, groupSize: Int): List<PolicyWarrperDTO> {
        val originalList = collection.toMutableList()
        val firstPageItems = mutableListOf<PolicyWarrperDTO>()

        // groupSize must be positive, because step rejects zero and negative values. Example:
        // items a..e with groupSize 2 give [a,b], [c,d] and [e].
        for (i in originalList.indices step groupSize) {
            val toIndex = i + groupSize
            // The end index is clamped for the short last chunk. toMutableList copies the subList
            // view, so each wrapper owns a list that can grow without touching originalList.
            val subList = originalList.subList(i, if (toIndex > originalList.size) originalList.size else toIndex)

            firstPageItems.add(PolicyWarrperDTO(subList.toMutableList()))
        }

        val lastGroup = firstPageItems.lastIndex

        // Empty input makes lastIndex -1 and returns an empty list. In the example the last group
        // [e] holds one item, so a is appended to give [e,a]. A one-item list [a] becomes [a,a].
        if (lastGroup >= 0 && firstPageItems[lastGroup].policyItems.size < 2) {
            val sub = originalList.firstOrNull()
            sub ?.let {
                firstPageItems[lastGroup].policyItems.add(it)
            }
        }
        return firstPageItems
    }

    fun nextPageGuide() {
        launch(false, {
            // Loads the following guide page through the same paging helper that preLoad started.
            mGuidePaging.next()
        })
    }

    /**
     * 使用上一次的缓存结果显示
     */
    private fun loadGuideCache() {
        val result = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/funModule/featuredContentOnHome")
        if (null != result) {
            // Cached guide content is always posted with REFRESH and may be a null list if the
            // JSON parses to null.
            _guideListResult.notifyValue(ListShowMethodEnum.REFRESH, JSON.parseArray(result, HomeRecommendDTO::class.java))
        }
    }

    fun refreshRecomend() {
        launch(false, {
            loadRecomend()
        })
    }

    internal suspend fun loadRecomend() {
        // The arguments are fixed, so every refresh repeats the same request.
        val result = StudyRepository.getStudyPage(1, 30, 1)
        handleRequest(result, { onRecommendResponse(it) })
    }


    private fun loadRecomendCache() {
        val obj = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/study/getStudyPage1")
        if (null != obj) {
            val dtos = JSON.parseArray(obj, StudyCourseItemDTO::class.java)
            hideFullLoading()
            _recommendListResult.value = dtos
        }
    }

    fun refreshBigshot() {
        launch(false, {
            loadBigshot()
        })
    }

    internal suspend fun loadBigshot() {
        val result = StudyRepository.unfinished()
        handleRequest(result, { applyBigshotList(it) })
    }


    private fun loadBigshotCache() {
        val obj = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/lecture/unfinished")
        if (null != obj) {
            val dtos = JSON.parseArray(obj, BigshotItemDTO::class.java)
            hideFullLoading()
            _bigShotListResult.value = dtos
        }
    }

    /**
     * 获取当前已选的喜好频道
     */
    fun getLikeChannelDTO(): List<ChannelDTO>? {
        // Returns the last value set, or null before any liked channels have been loaded.
        return _likeChannelResult.value
    }

    /**
     * 获取推荐行业list
     */
    suspend fun getInterestList() {
        // join makes this suspend function wait for the launched job, so it returns only after
        // both requests finish or the fallback block runs.
        launch(false, {
            showLoading()
            // Liked channels are fetched only for a logged-in user; the full industry list is
            // fetched in either case.
            if (UserManager.isLogin()) {
                val resultByLike = LoginRepository.industriesByLike(null)
                handleRequest(resultByLike, { updateLikeChannelResult(it) })
            }
            val result = LoginRepository.industries()
            handleRequest(result, { updateInterestListResult(it) })

            hideLoading()
        }, {
            hideLoading()
        }).join()
    }

    /**
     * 用户完成，创建用户的兴趣
     */
    fun createLikeChannel(interests: List<ChannelDTO>) {
        launch(false, {
            showLoading()
            //split by ","
            val industryCode = interests.joinToString(separator = ",", transform = ChannelIdTransform)
            val result = LoginRepository.like(industryCode)
            handleRequest(result, { onLikeChannelCreated(it) })
        }, { hideLoading() })
    }

    /**
     * 前往章节详情
     */
    fun gotoChapterDetailAc(activity: FragmentActivity, dto: StudyCourseItemDTO) {
        // Passes the course's studyId, its lastStudyDetailId as "id" and the whole DTO as JSON to
        // the /main/chapter_detail route, with an empty navigation callback.
        ARouter.getInstance().build("/main/chapter_detail")
            .withString("studyId", dto.studyId)
            .withString("id", dto.lastStudyDetailId)
            .withString("data", JSON.toJSONString(dto))
            .navigation(activity) { }
    }
}
