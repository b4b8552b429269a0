/*
 * ARouter path constants for the discover pages; each value must equal the path registered on its
 * target page, or navigation finds no route.
 */
package com.melreto.base.arouter;

public interface ARouterDiscover {

    String FRA_DISCOVER = "/discover/DiscoverFra/";/*发现模块*/
    String AC_ARTICLE_DETAIL = "/discover/ArticleDetailAc"; /*文章详情*/
    String AC_REPORT = "/discover/reportAc"; /*举报页*/
    String AC_REPLY_DEMO = "/discover/replyDemo"; /*官方媒体逻辑回顾案例*/
    /**
     * Distinct from ARouterMain.AC_REPLY_LIST_MORE, which routes under /main.
     */
    String FRA_REPLY_LIST_MORE = "/discover/ArticleReplyListFra"; /*更多回复*/
    String FRA_THEMELIST ="/discover/ThemeListFra"; /*话题活动*/
    String AC_MY_ARTICLES = "/discover/MyArticleListAc"; /*我的文章列表*/
    String AC_TAG_WITH_ARTICLES = "/discover/TagWithArticlesAc"; //发现 tag 列表
    String AC_SEARCH = "/discover/SearchAc"; //发现—搜索
}
