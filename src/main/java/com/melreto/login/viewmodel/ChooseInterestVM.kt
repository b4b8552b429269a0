/*
 * Fetches a channel list for interest selection and submits the user's picks, exposing each server
 * result through read-only LiveData. Both requests show a loading indicator, run through launch
 * and handleRequest, and hide the indicator in the success callback.
 */
package com.melreto.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.entity.login.ChannelDTO

class ChooseInterestVM(application: Application) : BaseVM(application) {

    val fragmentSwitcher = FragmentSwitcher()

    override fun preLoad(showLoad: Boolean?) {

    }

    private val _interestListResult = MutableLiveData<List<ChannelDTO>>()
    val interestListResult: LiveData<List<ChannelDTO>> get() = _interestListResult

    private val _addInterestResult = MutableLiveData<String>()
    val addInterestResult: LiveData<String> get() = _addInterestResult

    /**
     * 获取兴趣选择列表
     */
    fun getInterestList() {
        launch(false, {
            showLoading()
            handleRequest(LoginRepository.industries(), {
                hideLoading()
                // Each successful response replaces the whole list, so observers receive the full
                // new list rather than changes.
                _interestListResult.value = it.data
            })
        })
    }

    /**
     * 提交频道
     */
    fun addInterest(interests: List<ChannelDTO>) {
        launch(false, {
            showLoading()
            // The chosen channel ids are sent as one comma-joined string; for example, ids 3 and 7
            // become "3,7".
            handleRequest(LoginRepository.like(interests.joinToString(",") { it.id }), {
                hideLoading()
                // This flag is set only in the success callback, so it stays unchanged if the
                // submit request fails.
                UserManager.setHaveBeenChooseChannel()
                _addInterestResult.value = it.data
            })
        }, { hideLoading() })
    }
}
