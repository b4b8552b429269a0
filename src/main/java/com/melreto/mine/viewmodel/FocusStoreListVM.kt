/*
 * Loads the stores a user follows and follows or unfollows single stores, publishing each server
 * result to LiveData that a screen observes. initData should run before findAllFocus, since the
 * user id is read only when the request starts. onFocus and cancelFocus write to the same
 * LiveData, so an observer sees the latest response without knowing which action produced it.
 */
package com.melreto.mine.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.mine.FocusStoreDTO

/**
 * 关注店铺ViewModel
 */
class FocusStoreListVM(application: Application) : BaseVM(application) {
    /**
     * Set only through initData; stays null until then.
     */
    var _userId: String? = null
        private set

    fun initData(userId: String?) {
        _userId = userId
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    private val storeListResult = MutableLiveData<List<FocusStoreDTO>>()

    private val storeFocusResult = MutableLiveData<String>()

    fun getStoreListResult(): MutableLiveData<List<FocusStoreDTO>> = storeListResult

    fun getStoreFocusResult(): MutableLiveData<String> = storeFocusResult

    fun findAllFocus() {
        launch(false, {
            // A null user id is sent as an empty string rather than skipping the request.
            val response = StoreRepository.findAllFocus(_userId.orEmpty())
            handleRequest(response,
                    {
                        storeListResult.value = it.data
                    }, {
                true
            }
            )
        })

    }

    fun onFocus(storeId: String) {
        launch(false, {
            val response = StoreRepository.storeFocus(storeId)
            handleRequest(response,
                    {
                        storeFocusResult.value = it.data
                    }, {
                true
            }
            )
        })
    }

    fun cancelFocus(storeId: String) {
        launch(false, {
            val response = StoreRepository.storeUnFocus(storeId)
            handleRequest(response,
                    {
                        // Shares storeFocusResult with onFocus, so follow and unfollow replies
                        // overwrite each other.
                        storeFocusResult.value = it.data
                    }, {
                true
            }
            )
        })
    }

    /**
     * 商铺详情页
     */
    fun goToStoreDetail(activity: Activity?, storeId: String?) {
        val bundle = Bundle()
        // The destination reads the store id under the "id" key; a null storeId is still put into
        // the bundle.
        bundle.putString("id", storeId)
        RouterManager.navigation(activity, "/main/storeDetail", bundle)
    }

    var position = 0
    var data: FocusStoreDTO? = null
}
