/*
 * Backs a franchise application form. init stores the category id and loads the search-init data,
 * which supplies the category list (published as LiveData), the area tags and a list of area
 * names. The page turns a picked area name into areaId with changeAreaId, which needs the areas to
 * be loaded and must run before joinApply. joinApply checks the input, shows a toast and stops at
 * the first failed check, and otherwise submits a JoinApplyBody and posts a ResultEvent on
 * success.
 */
package com.melreto.publish.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.main.BrandRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.body.JoinApplyBody

class PubJoinVM(application: Application) : BaseVM(application) {

    var categoryId: String? = null
        private set

    /**
     * Set only by changeAreaId, and null when no loaded area matches the chosen name, so joinApply
     * then stops with the area toast.
     */
    var areaId: String? = null
        private set

    private val _allTypeListLive: MutableLiveData<List<TagsDTO>> = MutableLiveData()
    val allTypeListLive: LiveData<List<TagsDTO>> = _allTypeListLive

    /**
     * Area tags kept only for name-to-id lookup in changeAreaId; no LiveData is exposed for them.
     */
    private val _areaListLive: MutableLiveData<List<TagsDTO>> = MutableLiveData()

    private var _showAreaList = ArrayList<String>()

    /**
     * 初始化
     */
    fun init(categoryId: String?) {
        this.categoryId = categoryId
        preLoad()
    }

    /**
     * If loading fails, the spinner is hidden and postPageViewInvilidate signals
     * requestActionLiveData so the page can show a failed state.
     */
    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(
            false,
            tryBlock = {
                loadCondition()
                hideLoading()
            },
            catchBlock = {
                hideLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    fun getAllTypeListDTO(): List<TagsDTO>? {
        return _allTypeListLive.value
    }

    fun getAreaListDTO(): List<TagsDTO>? {
        return _areaListLive.value
    }

    fun get_showAreaList(): ArrayList<String> = _showAreaList

    /**
     * 加载加盟时的相关数据
     */
    private suspend fun loadCondition() {
        // Both lists and the name list are filled from the same response inside successBlock.
        val resp = BrandRepository.getSearchInitData()
        handleRequest(
            response = resp,
            successBlock = {
                //保存行业条件和区域条件
                _allTypeListLive.value = it.data!!.brandCategoryList
                _areaListLive.value = it.data!!.brandAreaList
                handleArea(it.data!!.brandAreaList)
            }
        )
    }

    private fun handleArea(brandAreaList: ArrayList<TagsDTO>?) {
        if (brandAreaList != null) {
            // Names are appended in list order, so after one load name i matches area tag i.
            for (dto: TagsDTO in brandAreaList) {
                get_showAreaList().add(dto.name)
            }
        }
    }

    fun joinApply(selected: List<TagsDTO>, userName: String?, userSex: String, contactWay: String?, budget: String, remark: String) {
        val categoryIds = ArrayList<String>()
        // Each selected tag adds its id, with duplicates kept.
        selected.forEach { categoryIds.add(it.id) }
        // Checks run in this order and only the first failure shows a toast: with nothing selected
        // and no contact given, only the category message appears.
        if (categoryIds.isEmpty()) {
            showToast("请至少选择一个行业")
            return
        }
        if (contactWay.isNullOrBlank()) {
            showToast("请输入您的联系方式")
            return
        }
        if (budget.isBlank()) {
            showToast("请输入您的加盟预算")
            return
        }
        if (areaId.isNullOrBlank()) {
            showToast("请选择您的加盟区域")
            return
        }
        val joinApplyBody = JoinApplyBody()
        joinApplyBody.categoryIds = categoryIds
        joinApplyBody.userName = userName
        joinApplyBody.userSex = userSex
        joinApplyBody.areaId = areaId
        joinApplyBody.contactWay = contactWay
        joinApplyBody.budget = budget
        joinApplyBody.extraDes = remark

        // The spinner starts only after validation passes, and the catch block hides it if the
        // request throws.
        launch(
                false,
                tryBlock = {
                    //提交数据

                    showLoading()

                    val resp = BrandRepository.joinApply(joinApplyBody)
                    handleRequest(
                        resp,
                        successBlock = {
                            hideLoading()
                            requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-app/v1/brand/joinApply", true, "提交成功，一个工作日内给您回复")
                        }
                    )
                },
                catchBlock = {
                    hideLoading()
                })
    }

    fun changeAreaId(area: String) {
        val list = getAreaListDTO()
        // Takes the first tag whose name equals the chosen name exactly: with tags A/1 and A/2,
        // "A" gives "1". An unloaded list or no match gives null.
        areaId = list?.firstOrNull {
            it.name == area
        }?.id
    }

}
