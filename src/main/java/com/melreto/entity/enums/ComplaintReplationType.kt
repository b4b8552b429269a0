package com.melreto.entity.enums

/**
 *     desc   :投诉关联对象类型
 */
enum class ComplaintReplationType(val value: Int) {
    // 社区文章
    article(0),
    // 用户
    user(1),
    // 圈子
    group(2),
    reply(3);

    /**
     * Returns the same code as value; for example, group gives 2.
     */
    fun getValue1(): Int {
        return value
    }

}
