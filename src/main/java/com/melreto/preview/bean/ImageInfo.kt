package com.melreto.preview.bean

/**
 * One image to preview: a small copy shown first and the full-size original.
 */
class ImageInfo {
    var thumbnailUrl: String? = null
    var originUrl: String? = null
}
