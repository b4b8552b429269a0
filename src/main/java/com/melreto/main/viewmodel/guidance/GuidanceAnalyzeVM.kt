/*
 * Gives the guidance analysis screen a random duration in milliseconds together with the fixed
 * list of texts to display, emitted once per preLoad call.
 */
package com.melreto.main.viewmodel.guidance

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.blankj.utilcode.util.LogUtils

class GuidanceAnalyzeVM(app: Application) : BaseVM(app) {

    /**
     * 替换文字内容
     */
    private val _officalTxts = arrayOf("风险评估", "商业计划书", "可行性研究报告", "餐饮店营销方案", "商标注册",
        "股权架构设计", "风险评估", "品牌故事策划", "融资", "可行性研究报告", "股权架构设计")
    private val _analyzeLiveData = LiveDoubleData<Long, Array<String>>()
    val analyzeLiveData: LiveData<DoubleData<Long, Array<String>>> = _analyzeLiveData

    override fun preLoad(showFull: Boolean?) {
        // The range is inclusive, so the duration is 3000 to 10000 ms; for example, 7 gives 7000L.
        val random = (3..10).random()
        LogUtils.e("preLoad  random:$random")
        _analyzeLiveData.notifyValue(random * 1000L, _officalTxts)
    }

}
