/*
 * An ARouter provider for the order module whose init takes no action.
 */
package com.melreto.order

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

class OrderModuleInit : IProvider{

    override fun init(context: Context?) {

    }
}
