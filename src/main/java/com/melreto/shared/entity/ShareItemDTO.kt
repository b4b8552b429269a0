/*
 * Builds the fixed share-sheet entries. Each factory pairs a drawable resource, a label and an
 * action key in sid, so a handler can switch on sid rather than on the label. sid is empty when an
 * entry is built directly.
 */
package com.melreto.shared.entity

import com.melreto.shared.R

/**
 * One entry of the share sheet; sid names the action it stands for.
 */
data class ShareItemDTO(val drawable: Int, val title: String, val sid: String = "") {

    companion object {
        fun initWX() = ShareItemDTO(R.drawable.co_ic_wechat, "微信好友", "weixin")
        fun initWXPYQ() = ShareItemDTO(R.drawable.co_ic_wechat_crowd, "朋友圈", "wxpyq")
        fun initWB() = ShareItemDTO(R.drawable.co_ic_weibo, "微博", "weibo")
        fun initQQ() = ShareItemDTO(R.drawable.co_ic_qq, "QQ", "qq")
        fun initCopy() = ShareItemDTO(R.drawable.co_ic_copy_link, "复制链接", "copyLink")
        fun initReport() = ShareItemDTO(R.drawable.co_ic_report, "举报", "report")
        fun initNoInterest() = ShareItemDTO(R.drawable.co_ic_no_interest, "不感兴趣", "noInterest")
        fun initEdit() = ShareItemDTO(R.drawable.co_ic_edit, "编辑", "edit")
        fun initDelete() = ShareItemDTO(R.drawable.co_ic_del_article, "删除", "delete")
        /**
         * Both branches keep sid as "collect", so a handler sees one action whatever the state;
         * only the icon and label differ.
         */
        fun initCollect(isCollect: Boolean) = if (isCollect) {
            ShareItemDTO(R.drawable.co_ic_collect_true, "已收藏", "collect")
        } else {
            ShareItemDTO(R.drawable.co_ic_collect, "收藏", "collect")
        }
    }
}
