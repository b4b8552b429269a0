/*
 * Holds the state of a brand detail page: init stores the brand id, fetches the official store id
 * and loads the brand detail. The banner picture list and the detail are published through
 * LiveData. Each successful load is written to an MMKV cache keyed by the endpoint path plus the
 * brand id, and a failed request falls back to that cache. The remaining methods use the loaded
 * detail or the fetched store id to open a consultation conversation or route to publish screens,
 * and each does nothing until its value has arrived.
 */
package com.melreto.main.viewmodel.brand

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.BrandRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.activity.navigation
import com.melreto.core.event.ResultEvent
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.brand.BrandDetailDTO
import com.melreto.entity.main.brand.BusinessModelDTO
import com.melreto.entity.mine.AreaDTO
import com.umeng.analytics.MobclickAgent

class BrandDetailVM(application: Application) : BaseVM(application) {

    var _brandId: String? = null
        private set
    /**
     * Reads the current LiveData value, so it is null until a request or cache read has set a
     * detail; performJump and jumpInvest rely on this to stay silent.
     */
    private val detailDto: BrandDetailDTO?
        get() = _detailResult.value

    private val _detailResult = MutableLiveData<BrandDetailDTO>()
    val detailResult: LiveData<BrandDetailDTO> = _detailResult

    private val _bannerResult = MutableLiveData<List<String>>()
    val bannerResult: LiveData<List<String>> = _bannerResult

    var mOfficalStoreId: String? = null
        private set

    /**
     * The store lookup and the detail load run in separate coroutines, so the store id can arrive
     * after the detail, or not at all if that request fails.
     */
    fun init(brandId: String?) {
        this._brandId = brandId

        this.getOfficialStore()
        this.preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) {
        // With a null brand id nothing is requested and no loading state is shown.
        _brandId?.let { brandId ->
            launch(true, {
                if (showLoad == true) {
                    showFullLoading()
                }
                val result = BrandRepository.getBrandDetailById(brandId)
                handleRequest(result, {
                    _bannerResult.value = it?.data?.brandPics?.handleBrandPic()
                    _detailResult.value = it?.data
                    hideFullLoading()

                    // This key must be built exactly as in loadCache, or the failure fallback will
                    // find nothing.
                    val key = "melreto-enterprise-service/api-app/v1/brand/getBrandDetailById" + brandId
                    val value = JSON.toJSONString(it?.data)
                    MMKVHelper.putLocalCache(key, value)
                })
            }, {
                // Request failed: show the last cached detail instead
                hideFullLoading()
                loadCache()
                postPageViewInvilidate(requestActionLiveData)
            })
        }
    }

    private fun loadCache() {
        val key = "melreto-enterprise-service/api-app/v1/brand/getBrandDetailById" + _brandId
        // When nothing was cached, both LiveData keep whatever values they already held.
        val value = MMKVHelper.getLocalCache(key)
        value?.let {
            val dto = JSON.parseObject(it, BrandDetailDTO::class.java)
            _bannerResult.value = dto?.brandPics?.handleBrandPic()
            _detailResult.value = dto
        }
    }

    /**
     * Splits the comma-separated picture string, so "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"] and an
     * empty string gives one empty entry.
     */
    private fun String.handleBrandPic() = split(",")

    /**
     * Joins the area names with a full-width semicolon, and dropLast(1) removes the trailing one:
     * names A and B give "A；B", while a null or empty list gives "".
     */
    fun getInvestZone(investZoneList: ArrayList<AreaDTO>?) = buildString {
        investZoneList?.forEach {
            append(it.name).append("；")
        }
    }.dropLast(1)

    /**
     * Uses the same joining as getInvestZone, applied to modelShowDes.
     */
    fun getBusinessMode(businessModelList: ArrayList<BusinessModelDTO>?) = buildString {
        businessModelList?.forEach {
            append(it.modelShowDes).append("；")
        }
    }.dropLast(1)

    fun createAdvisory(requireActivity: FragmentActivity) {
        // Acts only once getOfficialStore has set the store id, which is then used as the
        // consultation group's store.
        mOfficalStoreId?.let {
            MobclickAgent.onEvent(requireActivity, "MelreTo_home_advisory")
            launch(false, {
                showLoading()
                val result = StoreRepository.createAdvisoryGroup(it, null)
                handleRequest(result, { resultDTO ->

                    ConversationIntentEx()
                        .setActivity_2(requireActivity)
                        .setCommunicationId_2(resultDTO.data.communicationId)
                        .setGroupId_2(resultDTO.data.groupId)
                        .setGroupType(null)
                        .setStoreId(it)
                        .setTitle("")
                        .run {
                            RouterManager.navigation(IMService::class.java).startConversation(this)
                        }

                    // Posts a success event under the group endpoint path only after the
                    // conversation screen has been started; the failure branch posts the same key
                    // with false.
                    requestActionLiveData.value = ResultEvent(
                        "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                        true,
                        ""
                    )

                    hideLoading()
                })

            }, {
                hideLoading()
                requestActionLiveData.value = ResultEvent(
                    "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                    false,
                    ""
                )
            })
        }
    }

    fun performJump(ac: AppCompatActivity) {
        detailDto?.let {
            // Navigates only when certStatus is 0; any other status does nothing.
            if (it.certStatus == 0) {
                val postcard = ARouter.getInstance().build("/publish/PubInvestmentAc")
                    .withString("name", it.brandName)
                    .withString("companyName", it.companyName)
                    .withString("site", it.website)
                postcard.navigation(ac) {
                    // do nothing
                }
            }
        }
    }

    fun jumpInvest(ac: AppCompatActivity) {
        detailDto?.let {
            val postcard = ARouter.getInstance().build("/publish/PubJoinAc")
                .withString("id", it.categoryId)
                .withString("name", it.brandName)
            postcard.navigation(ac) {
                // do nothing
            }
        }
    }

    private fun getOfficialStore() {
        launch(false, {
            val result = StoreRepository.getOfficialStore()
            handleRequest(result, {
                // Only a successful result sets the id, and until then createAdvisory ignores
                // taps.
                mOfficalStoreId = it.data.storeId
            })
        })
    }
}
