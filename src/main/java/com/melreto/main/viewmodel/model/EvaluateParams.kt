/*
 * Bundles a time value with optional sort and order strings into one value type, so equal fields
 * give equal instances.
 */
package com.melreto.main.viewmodel.model

data class EvaluateParams(val time: Long, val sortType: String?, val orderType: String?)
