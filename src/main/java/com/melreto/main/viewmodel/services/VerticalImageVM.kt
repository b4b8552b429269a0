/*
 * Backs a screen that shows either a set of guarantee pictures or a featured-content record,
 * chosen by the route string given to init. init stores the id and the route, then preLoad starts
 * at most one request, and its result is published through LiveData for the view to observe.
 * createAdvisoryGroup depends on the featured record having loaded first, and isBtnShow uses the
 * same route test as the featured-content branch.
 */
package com.melreto.main.viewmodel.services

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.pics.AttachPicsDTO
import kotlinx.coroutines.async

class VerticalImageVM constructor(application: Application) : BaseVM(application) {
    /**
     * Sent only by the featured-content request, so it matters just for the
     * "/main/secondServiceTypeAc" route.
     */
    var firstId: String = ""
    private set
    var fromType: String = ""
    private set

    private val _picListLiveData = MutableLiveData<List<AttachPicsDTO>>()
    val picListLiveData: LiveData<List<AttachPicsDTO>> = _picListLiveData

    private val _firstContentLiveData = MutableLiveData<FeaturedFirstDTO?>()
    val firstContentLiveData: LiveData<FeaturedFirstDTO?> = _firstContentLiveData
    val firstContentDTO: FeaturedFirstDTO?
    get() = _firstContentLiveData.value

    fun init(
        firstId: String,
        fromType: String,
    ) {
        // Both fields must be set before preLoad runs, because preLoad chooses its request from
        // fromType.
        this.firstId = firstId
        this.fromType = fromType
        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        // Any other route, including an empty one, starts no request and leaves both LiveData
        // values unset.
        when(fromType){
            "/main/serviceDetail" -> {
                getGuarantee()
            }
            "/main/secondServiceTypeAc" -> {
                findFeaturedFirstContent()
            }
            else ->{}
        }
    }

    /**
     * 个性化配置信息
     */
    private fun findFeaturedFirstContent(){
      launch(true, tryBlock = {
          showFullLoading()
          viewModelScope.async {
              handleRequest(
                  MainCommonRepository.findFeaturedFirstContent(firstId),
                  successBlock = {
                      _firstContentLiveData.value = it.data
                  }
              )
          }.await()
          hideFullLoading()
      })
    }

    /**
     *创建群组
     */
    fun createAdvisoryGroup(activity:FragmentActivity){
        // If the featured record or its officialStoreId is null, no group is created and nothing
        // happens.
        this.firstContentDTO?.officialStoreId?.let { officialStoreId ->
            launch(
                isFullTip = false,
                tryBlock = {
                    showLoading()
                    val data = StoreRepository.createAdvisoryGroup(officialStoreId, null)
                    handleRequest(data, successBlock = {
                        val intentEx = ConversationIntentEx()
                            .setActivity_2(activity)
                            .setCommunicationId_2(it.data.communicationId)
                            .setGroupId_2(it.data.groupId)
                        RouterManager.navigation(IMService::class.java)
                            .startConversation(intentEx)
                        hideLoading()
                    })
                },
                catchBlock = {
                    hideLoading()
                }
            )
        }
    }

    /**
     * 获取保障图片
     */
    fun getGuarantee(){
        // On success, the response's images list replaces the whole picture list.
        launch(isFullTip = false, tryBlock = {
            showFullLoading()
            val data = StoreRepository.getGuarantee()
            handleRequest(data, successBlock = {
                hideFullLoading()
                _picListLiveData.value = it.data.images
            })
        })
    }

    /**
     * Returns true only for the featured-content route.
     */
    fun isBtnShow(): Boolean {
        return TextUtils.equals(fromType,"/main/secondServiceTypeAc")
    }

}
