/*
 * Helpers for the discover screens. Some methods post refresh events to the default EventBus so
 * that subscribers reload article lists, details or follow lists. Others map a follow code to
 * button text and state, format counts into short labels, and group articles into
 * QuestionWarrperDTO chunks. The object holds no mutable state; every method works only from its
 * arguments.
 */
package com.melreto.base.helpers

import com.melreto.entity.discover.QuestionWarrperDTO
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.event.discover.RefreshArticleByTargetEvent
import com.melreto.entity.event.discover.RefreshArticleFollowEvent
import com.melreto.entity.event.discover.RefreshArticlesEvent

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

object DiscoverHelper {
    //点赞提示对象
    const val thumbsUp = 1

    /**
     * 刷新话题列表
     */
    fun notifyArticles(onlyList: Boolean, onlyDetail: Boolean) {
        // Delivered to subscribers registered on the default bus; both flags are carried unchanged
        // inside the event.
        EventBus.getDefault().post(RefreshArticlesEvent(onlyList, onlyDetail))
    }

    /**
     * 刷新话题列表指定Id的信息
     */
    fun notifyTargetArticle(event: RefreshArticleByTargetEvent) {
        EventBus.getDefault().post(event)
    }

    /**
     * 刷新关注列表
     */
    fun notifyFollows() {
        EventBus.getDefault().post(RefreshArticleFollowEvent())
    }

    /**
     * 获取按钮展示文本
     */
    fun getFocusState(attention: String?): String {
        return when {
            attention.isNullOrEmpty() -> "关注"
            attention == "0" -> "已关注"
            attention == "1" -> "互相关注"
            else -> "关注"
        }
    }

    /**
     * Returns true for exactly the codes "0" and "1", which are the same codes that get a followed
     * label in getFocusState.
     */
    fun checkFocusBtnState(attention: String?): Boolean {
        return when {
            attention.isNullOrEmpty() -> false
            attention == "0" -> true
            attention == "1" -> true
            else -> false
        }
    }

    /**
     * 点赞数
     */
    fun nice2ShowTxt(niceNum: Int, showZero: Boolean = false): String {
        // Zero gives "" unless showZero is set. Counts above 9999 are divided by 10000 and floored
        // to one decimal with a W suffix, so 12345 becomes "1.2W" and 10000 becomes "1.0W".
        return if (!showZero && niceNum == 0) {
            ""
        } else if (niceNum > 9999) {
            "${BigDecimal(niceNum).divide(BigDecimal(10000),1,RoundingMode.FLOOR)}W"
        } else {
            "$niceNum"
        }
    }

    /**
     * Counts from 1000 to 9999 become floored thousands plus "k+", so 1500 becomes "1k+". Counts
     * above 9999 become floored ten-thousands plus "w+", so 25000 becomes "2w+".
     */
    fun nice2ShowTxtV29(niceNum: Int, showZero: Boolean = false): String {
        return if (!showZero && niceNum == 0) {
            ""
        } else if (niceNum in 1000..9999){
            "${BigDecimal(niceNum).divide(BigDecimal(1000),0,RoundingMode.FLOOR)}k+"
        } else if(niceNum > 9999) {
            "${BigDecimal(niceNum).divide(BigDecimal(10000),0,RoundingMode.FLOOR)}w+"
        } else {
            "$niceNum"
        }
    }

    /**
     * Integer division truncates, so 15999 becomes "1w+".
     */
    fun formatSaleOrCommentNum(number: Int, showZero: Boolean = false) =
        if (number == 0 && !showZero) ""
        else if (number < 10000) {
            "$number"
        } else {
            "${number / 10000}w+"
        }

    /**
     * 关注数
     */
    fun focusOrFansNumShowTxt(niceNum: Int): String {
        // Uses the same rule as nice2ShowTxt, but zero is always shown as "0".
        return if (niceNum > 9999) {
            "${BigDecimal(niceNum).divide(BigDecimal(10000), 1, RoundingMode.FLOOR)}W"
        } else {
            "$niceNum"
        }
    }

    enum class ReplyMode {
        byArticle, byRoot, byChild
    }

    /**
     * Splits the articles into consecutive groups of groupSize, which must be positive because
     * step rejects anything else. If the last group has fewer than 2 items, the first article of
     * the whole list is appended to it. For example, 5 articles in groups of 2 give [a,b], [c,d],
     * [e,a]. An empty input returns an empty list.
     */
    fun splitCollection(collection: List<ArticleDTO>, groupSize: Int): List<QuestionWarrperDTO> {
        val workList = ArrayList<ArticleDTO>(collection)
        val resultList = arrayListOf<QuestionWarrperDTO>()
        workList.indices.step(groupSize).forEach { start ->

            val chunk = workList.subList(start, minOf(start + groupSize, workList.size))

            // Each subList view is copied with toMutableList before it is stored.
            resultList.add(QuestionWarrperDTO(chunk.toMutableList()))
        }
        if (resultList.size >= 1) {
            val lastIndex = resultList.size - 1
            if (resultList[lastIndex].items.size < 2) {
                //如果最后的为一个元素，在头部补一个
                val firstItem = workList.firstOrNull()
                if (firstItem != null) {
                    resultList[lastIndex].items = resultList[lastIndex].items + firstItem
                }
            }
        }
        return resultList
    }

}
