/*
 * Lists three conversation kinds; the constructor arguments aren't stored as properties.
 */
package com.melreto.entity.im

enum class ConversationType(value:Int,name:String){
    // 私信
    PRIVATE(1,"private"),
    // 群聊
    GROUP(3,"group"),
    // 系统消息
    SYSTEM(6,"system"),
}
