/*
 * Holds the compile-time path strings that MineApi annotations reference, built by joining private
 * gateway prefixes with endpoint names.
 */
package com.melreto.base.data.net.mine

/**
 * Every public member is const val because Retrofit annotation arguments must be compile-time
 * constants. For example, getOcrInfoByType becomes
 * "/melreto-enterprise-service/api-common/v1/ocr/getOcrInfoByType".
 */
object MineApiUrl {
    /**
     * 主网关第一层
     */
    private const val commonApi = "/melreto-enterprise-service/api-common/v1/"

    /**
     *  登录网关
     */
    private const val authApi = "/melreto-auth/oauth/"

    /**
     * 退出登录
     */
    const val logout = authApi + "logout"

    /**
     * 根据图片地址获取OCR识别文本
     */
    const val getOcrInfoByType = commonApi + "ocr/getOcrInfoByType"

    /************意见反馈********************/
    private const val feedbackParentUrl = "melreto-enterprise-service/api-common/v1/feedback"

    /**
     * 高质量回答模板
     */
    const val feedback_highQuality = "$feedbackParentUrl/highQuality"

    /**
     * 新增意见反馈
     */
    const val feedback_add = "$feedbackParentUrl/add"

    /**
     * 意见反馈点赞
     */
    const val feedback_like = "$feedbackParentUrl/like"

    /**
     * 取消点赞
     */
    const val feedback_unlike = "$feedbackParentUrl/unLike"

}
