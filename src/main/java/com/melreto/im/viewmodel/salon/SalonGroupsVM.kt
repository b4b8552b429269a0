/*
 * Fetches the salon-type group list from GroupRepository and exposes it as read-only LiveData.
 * preLoad can show a full-screen loader and hides it on either path. A successful result fills
 * groupListResult, and on failure an invalidation is posted through requestActionLiveData.
 */
package com.melreto.im.viewmodel.salon

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.data.GroupTypeConst

class SalonGroupsVM(application: Application) : BaseVM(application) {

    private val _groupListResult = MutableLiveData<List<BasicGroupDTO>>()
    val groupListResult: LiveData<List<BasicGroupDTO>> = _groupListResult

    override fun preLoad(showLoad: Boolean?) {
        launch(true, tryBlock = {
            if (showLoad == true)
                showFullLoading()
            handleRequest(GroupRepository.getUserGroupList(GroupTypeConst.SALON), {
                hideFullLoading()
                _groupListResult.value = it.data
            })
        }, catchBlock = {
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

}
