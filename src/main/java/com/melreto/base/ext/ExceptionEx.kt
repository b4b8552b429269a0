/*
 * Pairs an exception with a nullable flag that defaults to false.
 */
package com.melreto.base.ext

data class ExceptionEx(val isFullTip: Boolean? = false, val exception: Exception)
