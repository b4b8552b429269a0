/*
 * Holds the signup result that reaches this page as a JSON string: initData parses it into a
 * read-only property, and preLoad loads nothing.
 */
package com.melreto.main.viewmodel.study.bigshot

import android.app.Application

import com.alibaba.fastjson.JSON
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.study.JoinBigShotResDTO

/**
 * 报名大咖课程_报名结果页
 *
 */
class BigShotCourseSignupResultVM(
    application: Application
) : BaseVM(application) {
    /*****************************************init params*********************************************/
    /**传参*/
    var _resultDTO: JoinBigShotResDTO? = null
        private set

    override fun preLoad(showLoad: Boolean?) {
    }

    fun initData(jsonString: String?) {
        // Each call replaces any earlier result with the newly parsed object.
        _resultDTO = JSON.parseObject(jsonString, JoinBigShotResDTO::class.java)
    }
}
