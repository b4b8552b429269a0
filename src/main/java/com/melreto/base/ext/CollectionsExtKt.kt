package com.melreto.base.ext

/**
 * 目前不做任何处理
 */
inline fun <T> Collection<T>.removeIf(filter: (index: Int, T) -> Boolean) {
}
