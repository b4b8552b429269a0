package com.melreto.core.warrper

//定义一个全局的data
data class FinalDoubleData<T, S>(val t:T,
                                 val s:S)
