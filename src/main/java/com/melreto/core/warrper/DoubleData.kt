package com.melreto.core.warrper

/**
 关于二元数据的构造，封装。 T,S 可以省略泛型，直接使用对象
 */
data class DoubleData<T, S>(var t:T,
                            var s:S)
