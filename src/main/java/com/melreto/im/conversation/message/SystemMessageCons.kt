/*
 * Maps the code strings "0" to "6" to the fixed texts used for system prompts.
 */
package com.melreto.im.conversation.message

/**
 * 系统提示语所用常量
 */
object SystemMessageCons {

    val hashMap: HashMap<String, String> = hashMapOf(
        "0" to "管理后台删除留言",
        "1" to "服务商认证审核状态",
        "2" to "后台管理删除主题",
        "3" to "标记为无效需求",
        "4" to "点赞",
        "5" to "关注",
        "6" to "评论",
    )

}
