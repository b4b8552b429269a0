/*
 * Process-wide cache of home and discovery data, filled by two suspend preload methods that call
 * repositories one after another. Each result is stored only when its response reports success, so
 * a failed call leaves that field at its previous value, which starts as an empty list or null.
 * The setters are private, so outside code can only read the fields, apart from the four refresh
 * methods. handleServiceTypeResult splits a DiamondRegionDTO's small-category list into pages of
 * ten on the Default dispatcher.
 */
package com.melreto.base.data

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.DiscoveryFirstDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.discover.body.ArticlesReqBody
import com.melreto.entity.main.CarouselsListDTO
import com.melreto.entity.main.VirtualOrderDTO
import com.melreto.entity.main.recommend.DiamondRegionDTO
import com.melreto.entity.main.service.CategoryDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataStoreCache {

    /**
     * Stays null until preLoadHomeData gets a successful response or refreshDiscoveryFirst sets
     * it.
     */
    var _discoveryFirstDTO: DiscoveryFirstDTO? = null
        private set

    /**
     * 首页一级运营位置
     */
    var _operateFirstDTO: CarouselsListDTO? = null
        private set

    /**
     * 文章热榜，发现预加载缓存
     */
    var _hotArticles: List<ArticleDTO> = arrayListOf()
        private set

    /**
     * 文章第一个tag分类推荐数据
     */
    var _recommendTagArticles: List<TagsDTO> = arrayListOf()
        private set

    /**
     * 新问题列表
     */
    var _newQuestions: List<ArticleDTO> = arrayListOf()
        private set

    var _allSecondaryCategoryDTO: List<CategoryDTO> = arrayListOf()
        private set

    /**
     * 带优惠的一级分类
     */
    var _allCategoryByCouponsDTO: List<CategoryDTO> = arrayListOf()
        private set

    /**
     * This is a read-only view that returns the same list object as _allCategoryByCouponsDTO.
     */
    val allcategoryByCouponsDTO: List<CategoryDTO>
        get() = _allCategoryByCouponsDTO

    //获取排序后的服务大类
    var _topServiceTypeListDTO: List<CategoryDTO> = arrayListOf()
        private set

    //获取小类
    var _smallTypeListDTO: List<CategoryDTO> = arrayListOf()
        private set

    var _virtualOrderRecordDTO: List<VirtualOrderDTO> = arrayListOf()
        private set

    //获取大类排序
    var _serviceCategorySortDTO: List<CategoryDTO> = arrayListOf()
        private set

    /**
     * 更新热门问题
     */
    fun refreshHotArticles(datas: List<ArticleDTO>?) {
        // A null argument throws NullPointerException here, and the cached list stays unchanged.
        _hotArticles = datas!!
    }

    fun refreshrecommendTagArticles(datas: List<TagsDTO>) {
        _recommendTagArticles = datas
    }

    fun refreshNewQuestions(datas: List<ArticleDTO>) {
        _newQuestions = datas
    }

    fun refreshDiscoveryFirst(dto: DiscoveryFirstDTO) {
        _discoveryFirstDTO = dto
    }

    /**
     * Six requests run in sequence, and each is awaited before the next one starts. A failed
     * response skips only its own field.
     */
    suspend fun preLoadHomeData() {
        MainCommonRepository.getAllSecondaryCategory().let {
            if (it.isSuccess) {
                it.data?.run {
                    _allSecondaryCategoryDTO = this
                }
            }
        }
        ArticleRepository.articleHotList().let {
            if (it.isSuccess) {
                it.data?.run {
                    _hotArticles = this
                }
            }
        }
        ArticleRepository.tags().let {
            if (it.isSuccess) {
                it.data?.run {
                    _recommendTagArticles = this
                }
            }
        }
        ArticleRepository.fullListV2(
            ArticlesReqBody(
                pageNum = MagicConstants.INIT_PAGE_NUMBER,
                pageSize = MagicConstants.PAGE_SIZE
            )
        ).let {
            if (it.isSuccess) {
                it.data?.run {
                        // Only the page's records list is cached. If records is null, the previous
                        // list is kept.
                        this.records?.run {
                            _newQuestions = this
                        }
                }
            }
        }
        // 发现 一级
        ArticleRepository.getDiscoveryFirst().let {
            if (it.isSuccess) {
                // Unlike the other steps, a successful response with null data sets the field back
                // to null.
                _discoveryFirstDTO = it.data
            }
        }

        MainCommonRepository.getCategory("0", true, null, null, null).let {
            if (it.isSuccess) {
                it.data?.run {
                    _allCategoryByCouponsDTO = this
                }
            }
        }
    }

    /**
     * All five requests finish before any field is assigned. The assignments then happen together,
     * with no suspension between them.
     */
    suspend fun preloadHomeServiceData() {
        val smallList =
            MainCommonRepository.getCategory(parentId = "0", filterLink = false, sort = "")
        val topTypeList = MainCommonRepository.getHomeCategoryTop()
        val virtualData = VersionRepository.getVirtualOrderRecord()
        val serviceCategorySortList =
            MainCommonRepository.getCategory(parentId = "0", filterLink = false, sort = "2")
        val operateFirstRes = MainCommonRepository.getOperateFirst()
        smallList.let {
            if (it.isSuccess) {
                it.data?.run {
                    // Appends the "全部" entry after the server categories.
                    _smallTypeListDTO = this + CategoryDTO("all","全部",null)
                }
            }
        }
        topTypeList.let {
            if (it.isSuccess) {
                // Null and empty categories both produce a fresh empty list.
                _topServiceTypeListDTO = it.data.categories?.let {
                    if (it.isEmpty()) {
                        arrayListOf()
                    } else {
                        it
                    }
                } ?: arrayListOf()
            }
        }
        virtualData.let {
            if (it.isSuccess) {
                // Null or empty data is replaced by a new empty list, so the field is never null.
                _virtualOrderRecordDTO = if (it.data.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    it.data!!
                }
            }
        }
        operateFirstRes.let {
            if (it.isSuccess) {
                // A successful response with null data clears the operation slot to null.
                _operateFirstDTO = it.data
            }
        }
        serviceCategorySortList.let {
            if (it.isSuccess) {
                _serviceCategorySortDTO = if (it.data.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    it.data!!
                }
            }
        }
    }


    /**
     * Returns early when dto is null or its small list is null or empty. In those cases
     * uiSmallList is not touched.
     */
    private suspend fun handleServiceTypeResult(dto: DiamondRegionDTO?) = withContext(Dispatchers.Default){
        dto ?: return@withContext
        if (dto.smallList.isNullOrEmpty()) {
            return@withContext
        }
        //uiList
        val uiSmallList = arrayListOf<List<CategoryDTO>>()
        val pageSize = 10
        var lastList = arrayListOf<CategoryDTO>()
        var startIndex = 0
        val totalSize = dto.smallList.size
        while (startIndex < totalSize) {
            // Each page takes at most 10 items. For example, 23 items become pages of 10, 10 and
            // 3.
            val length = Math.min(totalSize - startIndex, pageSize)
            // Each page is a copy, so padding the last page never changes dto.smallList.
            lastList = ArrayList(dto.smallList.subList(startIndex, startIndex + length))
            uiSmallList.add(lastList)
            startIndex += length
        }
        if (uiSmallList.size > 1) {
            // Padding applies only when there are at least two pages and the last page holds 5 or
            // fewer items. With 23 items, the last page of 3 gets 7 EMPTY entries and reaches 10.
            // With 17 items, the last page of 7 is left as is. A single page of 8 is also left
            // unpadded.
            if (lastList.size <= 5) {
                while (lastList.size < pageSize) {
                    lastList.add(CategoryDTO.EMPTY)
                }
            }
        }
        // lastList is the same object as the last page inside uiSmallList, so the padding added
        // above appears in the list assigned here.
        dto.uiSmallList = uiSmallList

    }
}
