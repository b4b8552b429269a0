/*
 * Maps three relation kinds to string codes, which getValue1 also returns.
 */
package com.melreto.entity.im

enum class RelationType(val value: String) {
    focusOn("0"), //关注
    thumbsUp("1"), //点赞
    reply("2"); //回复

    fun getValue1(): String {
        return value
    }
}
