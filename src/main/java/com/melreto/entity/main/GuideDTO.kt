/*
 * Data carrier pairing a URL string with a flag marking the final entry.
 */
package com.melreto.entity.main

data class GuideDTO(val url: String, val isLast: Boolean)
