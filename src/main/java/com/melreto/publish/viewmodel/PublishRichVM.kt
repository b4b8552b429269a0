/*
 * View model with an empty preLoad, so it fetches no data when asked.
 */
package com.melreto.publish.viewmodel

import android.app.Application
import com.melreto.base.mvvm.BaseVM

class PublishRichVM(application: Application) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) {
    }
}
