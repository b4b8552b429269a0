/*
 * Counts seconds in elapsedTime while a timer coroutine runs, and sends the count to
 * StudyRepository when the timer stops. preLoad calls startTimer, which launches a flow on
 * viewModelScope that emits 0, 1, 2 and so on, one second apart. stopTimer sends the latest value
 * first, then cancels and clears the job, so the next startTimer counts from zero again. onCleared
 * calls stopTimer.
 */
package com.melreto.main.viewmodel.study.v29

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class DurationVM(application: Application) : BaseVM(application) {

    private var job: Job? = null
    private val _elapsedTime = MutableLiveData<Int>()

    val elapsedTime: LiveData<Int> get() = _elapsedTime

    override fun preLoad(showLoad: Boolean?) {
        startTimer()
    }

    fun startTimer() {
        // A set job means a timer is already running, so a second call does not start a parallel
        // counter.
        if (job == null) {
            job =
                viewModelScope.launch {
                    flow {
                            var count = 0
                            while (true) {
                                emit(count)
                                delay(1000)
                                count++
                            }
                        }
                        .collect { _elapsedTime.value = it }
                }
        }
    }

    fun stopTimer() {
        updateUserStudyDuration()
        job?.cancel()
        job = null
    }

    private fun updateUserStudyDuration() {
        // If the flow never emitted a value, nothing is sent.
        val value = _elapsedTime.value ?: return
        launch(false, {
            val result = StudyRepository.updateUserStudyDuration(value)
            handleRequest(result, { _ ->
                LogUtils.e("本次学习时长：${value}")
            })
        })
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }
}
