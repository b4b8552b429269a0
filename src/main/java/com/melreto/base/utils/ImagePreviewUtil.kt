/*
 * Builds preview image entries from attachment picture records, and builds those records from
 * enclosures.
 */
package com.melreto.base.utils

import com.melreto.entity.basic.Enclosures
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.preview.bean.ImageInfo

object ImagePreviewUtil {

    /**
     * 获取图片预览列表
     */
    fun transferImageInfoList(picList: List<AttachPicsDTO>?): List<ImageInfo> {
        // A new list is returned, empty for null or empty input, never null.
        val imageInfos = ArrayList<ImageInfo>()
        if (picList.isNullOrEmpty()) {
            return imageInfos
        }
        var imageInfo: ImageInfo
        for (pic in picList) {
            imageInfo = ImageInfo()
            // The thumbnail appends an OSS image-processing query to resize to 50 percent;
            // originUrl keeps the plain url.
            imageInfo.thumbnailUrl = "${pic.url}?x-oss-process=image/resize,p_50"
            imageInfo.originUrl = pic.url
            imageInfos.add(imageInfo)
        }
        return imageInfos
    }

    fun transforAttachPics(enclosures: List<Enclosures>): List<AttachPicsDTO> {
        val attacthPics = ArrayList<AttachPicsDTO>()
        for (enclousure in enclosures) {
            // One record per enclosure, in input order, carrying only enclosureUrl.
            attacthPics.add(AttachPicsDTO(enclousure.enclosureUrl))
        }
        return attacthPics
    }
}
