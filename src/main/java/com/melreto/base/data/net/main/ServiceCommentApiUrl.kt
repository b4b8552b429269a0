/*
 * Builds comment paths by appending names directly to a prefix that already ends in a slash, so no
 * separator is added between them.
 */
package com.melreto.base.data.net.main

object ServiceCommentApiUrl {
    const val baseUrl: String = "melreto-enterprise-service/api-app/v1/comment/"

    /**
     * sendComment writes out the same v2 prefix in full instead of referring to this constant.
     */
    const val baseUrl_v2: String = "melreto-enterprise-service/api-app/v2/comment/"

    /**
     * 获取评论统计数据
     */
    const val getCommentStatistics: String = "${baseUrl}getCommentStatistics"

    /**
     * 加载评论分页
     */
    const val commentList: String = "${baseUrl}commentList"

    /**
     * 根据订单id获取评论
     */
    const val findComment: String = "${baseUrl}findComment"

    /**
     * 获取最新评论
     */
    const val findLatestComment: String = "${baseUrl}findLatestComment"

    /**
     * 发布评论
     * */
    const val sendComment = "melreto-enterprise-service/api-app/v2/comment/sendComment"
}
