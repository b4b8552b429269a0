/*
 * Holds relative endpoint paths as compile-time constants, built with string templates from three
 * private prefixes and two comment prefixes derived from them. The constants must be const because
 * Retrofit annotations such as @GET and @POST only accept compile-time constant arguments. No path
 * starts with a slash, so Retrofit resolves each one under the path of its base URL instead of
 * replacing that path.
 */
package com.melreto.base.data.net.discover

object DiscoverApiUrl {

    /**
     * v1 discover root that most constants build on; for example, articles_list becomes
     * "melreto-discover/api-app/v1/discover/articles/list".
     */
    private const val parentUrl = "melreto-discover/api-app/v1/discover"
    /**
     * Within this object, only articles_fullList_v2 and commentParentUrlV2 are built on the v2
     * root.
     */
    private const val parentUrlV2 = "melreto-discover/api-app/v2/discover"
    /**
     * Separate root for topic following, used only by follow, getTopicDetail,
     * getUserFollowTopicList and cancelFollow.
     */
    private const val parentUrl_followTopic = "melreto-discover/api-app/v1/followTopic"

    /**
     * Comment paths nest under the v1 discover prefix, for example
     * "melreto-discover/api-app/v1/discover/comment/rootComment".
     */
    private const val commentParentUrl = "$parentUrl/comment"
    /**
     * Only position uses this prefix, so it resolves to ".../v2/discover/comment/position" while
     * every other comment path stays on v1.
     */
    private const val commentParentUrlV2 = "$parentUrlV2/comment"

    //文章接口
    const val create = "$parentUrl/create"
    /**
     * create and delete sit directly under the v1 root, not under "articles", even though
     * ArticlesApi uses them for articles.
     */
    const val delete = "$parentUrl/delete"

    const val featuredFirstList = "$parentUrl/featuredFirstList"
    const val articles_list = "$parentUrl/articles/list"
    /**
     * Resolves to "melreto-discover/api-app/v2/discover/articles/fullList", which
     * ArticlesApi.fullListV2 posts a JSON body to.
     */
    const val articles_fullList_v2 = "$parentUrlV2/articles/fullList"
    const val articles_detail = "$parentUrl/articles/detail"
    const val articles_update = "$parentUrl/articles/update"
    const val articles_like = "$parentUrl/articles/like"
    const val articles_unlike = "$parentUrl/articles/unlike"
    const val articles_tagArticles = "$parentUrl/articles/tagArticles"
    const val articleHotList = "$parentUrl/articles/articleHotList"

    const val tags = "$parentUrl/tags"
    const val noInterest = "$parentUrl/noInterest"

    //动态相关文章列表
    const val record_list = "$parentUrl/record/list"
    const val record_empty = "$parentUrl/record/empty"
    const val record_topTenHotKeyword = "$parentUrl/record/topTenHotKeyword"
    /**
     * Used by DiscoverApi.actionRecord with type, page and size query parameters.
     */
    const val record_actionRecord = "$parentUrl/record/actionRecord"

    //投诉举报
    const val report_reports = "$parentUrl/report/reports"
    const val report_reportsNotice = "$parentUrl/report/reportsNotice"
    const val report_complaintCategories = "$parentUrl/report/complaintCategories"
    const val report_createReportOrComplaint = "$parentUrl/report/createReportOrComplaint"

    //话题相关文章列表
    const val follow = "$parentUrl_followTopic/follow"
    const val getTopicDetail = "$parentUrl_followTopic/getTopicDetail"
    const val getUserFollowTopicList = "$parentUrl_followTopic/getUserFollowTopicList"
    const val cancelFollow = "$parentUrl_followTopic/cancelFollow"

    //需求相关列表
    const val demands_list = "$parentUrl/demands/list"
    const val demands_detail = "$parentUrl/demands/detail"
    const val demands_update = "$parentUrl/demands/update"
    const val getUserInGroupDemandList = "$parentUrl/demands/getUserInGroupDemandList"
    const val getLatestDemandList = "$parentUrl/demands/getLatestDemandList"
    const val searchDemandList = "$parentUrl/demands/searchDemandList"
    const val vestStoreDemandList = "$parentUrl/demands/vestStoreDemandList"

    /**
     * pointStores and noneSatisfyProvider sit directly under the v1 root, while bindProvider below
     * goes under "demands".
     */
    const val pointStores = "$parentUrl/pointStores"
    const val noneSatisfyProvider = "$parentUrl/noneSatisfyProvider"
    const val bindProvider = "$parentUrl/demands/bindProvider"

    //评论
    const val rootComment   // 获取根评论
            = "$commentParentUrl/rootComment"
    const val releasePositionList   // 获取评论发布位置列表
            = "$commentParentUrl/releasePositionList"
    const val releaseComment    // 评论
            = "$commentParentUrl/releaseComment"
    const val childrenComment   // 获取子评论
            = "$commentParentUrl/childrenComment"
    const val delComment    // 删除评论、相关子评论
            = "$commentParentUrl/delComment"
    const val likeComment   // 点赞
            = "$commentParentUrl/likeComment"
    const val unlikeComment   // 取消赞
            = "$commentParentUrl/unlikeComment"
    /**
     * This is the only comment path on the v2 prefix.
     */
    const val position  // 全量发布点
            = "$commentParentUrlV2/position"

}
