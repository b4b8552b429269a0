/*
 * Concrete BaseVM whose preLoad does nothing, so it can be created directly.
 */
package com.melreto.base.mvvm

import android.app.Application

class EmptyVM(application: Application) : BaseVM(application) {
    override fun preLoad(showLoad: Boolean?) {
    }
}
