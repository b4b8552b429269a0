/*
 * Immutable result holder with a type tag, success flag, message and optional payload.
 */
package com.melreto.core.event

data class ResultEvent<T>(
    val type: String,
    val isSucess: Boolean,
    val msg: String,
    val data: T? = null
)
