/*
 * ARouter provider whose init callback ignores the given context.
 */
package com.melreto.mine

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

class MineModuleInit : IProvider {
    override fun init(context: Context?) {
    }
}
