/*
 * An ARouter IProvider whose init does nothing with any context it gets, including null.
 */
package com.melreto.discover

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

class DiscoverModuleInit: IProvider {

    override fun init(context: Context?) {}
}
