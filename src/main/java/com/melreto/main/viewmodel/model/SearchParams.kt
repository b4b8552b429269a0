/*
 * Groups nullable search words, a SearchCondition and a time into one value type.
 */
package com.melreto.main.viewmodel.model

data class SearchParams(val words: String?, val condition: SearchCondition, val time: Long)
