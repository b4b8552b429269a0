package com.melreto.core.warrper

/**
 关于三元数据的构造，封装。
 */
data class ThreeData<T, S, U>(var t:T,
                              var s:S,
                              var u:U)
