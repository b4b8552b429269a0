/*
 * Callback contract for upload outcomes: success delivers the list of upload results, while
 * failure carries no data.
 */
package com.melreto.base.viewmodel

import com.melreto.entity.upload.DefaultUploadDTO

interface IUploadCallback {

    /**
     * 上传成功
     * @param defaultUploadResult 上传后图片的网络地址
     */
    fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>)

    /**
     * 上传失败
     */
    fun uploadFailed()

}
