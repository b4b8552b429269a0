/*
 * Holds three privacy settings (topic, demand, topic label) as raw codes plus display text in
 * LiveData. preLoad fetches all three from MineRepository.privateInfo; each change method stores
 * the new code locally, then privateSetup sends it and, on success, reloads everything and posts
 * ChangePrivateSetEvent on EventBus.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.event.mine.ChangePrivateSetEvent

import org.greenrobot.eventbus.EventBus

class PrivateSettingVM(application: Application) : BaseVM(application) {

    private val _topicPowerResult = MutableLiveData<String>()
    private val _demandPowerResult = MutableLiveData<String>()
    private val _topicLabelPowerResult = MutableLiveData<String>()

    val topicPowerResult: LiveData<String> = _topicPowerResult
    val demandPowerResult: LiveData<String> = _demandPowerResult
    val topicLabelPowerResult: LiveData<String> = _topicLabelPowerResult

    /**
     * These codes start at "0" until preLoad succeeds, and the change methods overwrite them
     * before the setup request is sent.
     */
    var _topicPower = "0"
        private set
    var _demandPower = "0"
        private set
    var _topicLabelPower = "0"
        private set

    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            // Only an explicit true shows the spinner; null or false loads quietly, as the reload
            // after a setup does.
            if (showLoad == true) {
                showLoading()
            }
            val response = MineRepository.privateInfo()
            handleRequest(response, {
                hideLoading()
                _topicPower = it.data.topicPower
                _demandPower = it.data.demandPower
                _topicLabelPower = it.data.topicLabelPower

                _topicPowerResult.value = getTip(it.data.topicPower)
                _demandPowerResult.value = getTip(it.data.demandPower)
                _topicLabelPowerResult.value = getTip(it.data.topicLabelPower)
            })
        })
    }

    // Maps a visibility code to its display text
    private fun getTip(_type: String): String {
        // Any code besides "0" or "1" falls to the last branch, so "2" yields the not-visible
        // text.
        return if (_type == "0") {
            "所有人可见"
        } else if (_type == "1"){
            "粉丝可见"
        } else{
            "所有人不可见"
        }
    }

    fun changeTopicPower(value: String) {
        _topicPower = value
        privateSetup("1", value)
    }

    fun changeDemandPower(value: String) {
        _demandPower = value
        privateSetup("2", value)
    }

    fun changeTopicLabel(value: String) {
        _topicLabelPower = value
        privateSetup("3", value)
    }

    /**
     * The type argument picks the setting the server updates: "1" topic, "2" demand, "3" topic
     * label, matching the three change methods.
     */
    private fun privateSetup(type: String, value: String) {
        launch(false, {
            showLoading()
            val response = MineRepository.privateSetup(type, value)
            handleRequest(response, {
                hideLoading()
                // preLoad(false) refetches all three settings without a second spinner, so codes
                // and texts reflect what the server saved.
                preLoad(false)
                EventBus.getDefault().post(ChangePrivateSetEvent())
            })
        })
    }
}
