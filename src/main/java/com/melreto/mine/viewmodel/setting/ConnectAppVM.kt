/*
 * Fetches help information through VersionRepository into a LiveData the view observes, and reuses
 * the last fetched value to start a phone dial intent; helpDTO is just a read of that LiveData's
 * current value, so it stays null until preLoad succeeds.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.login.HelpDTO

class ConnectAppVM(application: Application) : BaseVM(application) {

    private val _helpResult = MutableLiveData<HelpDTO>()
    val helpResult: LiveData<HelpDTO> = _helpResult

    val helpDTO: HelpDTO?
        get() = _helpResult.value

    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            showLoading()
            val response = VersionRepository.getHelp()
            handleRequest(response, {
                hideLoading()
                _helpResult.value = it.data
            })
        })
    }

    fun callPhone(activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer without placing a call; with no loaded data or a null
        // servicePhone, no tel: URI is set and the number is blank.
        helpDTO?.servicePhone?.let { intent.data = Uri.parse("tel:$it") }
        activity.startActivity(intent)
    }
}
