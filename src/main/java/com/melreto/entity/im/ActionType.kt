package com.melreto.entity.im

enum class ActionType(val value: String) {
    focusOn("0"), //关注
    thumbsUpArticle("1"), //点赞文章
    thumbsUpReply("2"), //点赞回复
    replyArticle("3"), //回复文章
    replyComment("4"), //回复点评
    replyRecommend("5"), //回复便携种草
    replyRecommendComment("6"), //回复便携种草点评
    thumbsUpRecommendReply("7"); //点赞便携种草回复

    /**
     * Named getValue1 because a getValue() here would clash with the JVM getter generated for
     * value.
     */
    fun getValue1(): String {
        return value
    }
}
