/*
 * Chooses the like-button drawable for article and reply screens from a display mode and the liked
 * state. The mode constants select the drawable set, and relation code constants are also
 * provided.
 */
package com.melreto.base.helpers

import android.content.Context
import android.graphics.drawable.Drawable

import com.melreto.common.R
import com.melreto.core.utils.UIUtils

object ReplyHelper {

    /**
     * The mode values below are the ones getNiceDrawable checks to choose a drawable set.
     */
    const val MODE_ARTICLE_DETAIL = 0

    const val MODE_ARTICLE_LIST = 1

    const val MODE_REPLY_LIST = 2

    const val RELATION_ARTICLE = "0"

    const val RELATION_RECOMMEND = "1"

    /**
     * A null mode, or any value other than MODE_ARTICLE_LIST or MODE_REPLY_LIST, falls to the
     * details drawables, the same as the default MODE_ARTICLE_DETAIL. For example, mode 2 with
     * isLiked true returns co_ic_nice_btn_by_reply_true_v2_8.
     */
    fun getNiceDrawable(context: Context, isLiked: Boolean, mode: Int? = MODE_ARTICLE_DETAIL): Drawable {
        when (mode) {
            MODE_ARTICLE_LIST -> {
                return if (isLiked) {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_theme_list_true_v2_8)
                } else {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_theme_list_v2_8)
                }
            }
            MODE_REPLY_LIST -> {
                return if (isLiked) {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_reply_true_v2_8)
                } else {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_reply_normal_v2_8)
                }
            }
            else -> {
                return if (isLiked) {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_details_true)
                } else {
                    UIUtils.getDrawable(context, R.drawable.co_ic_nice_btn_by_details_normal)
                }
            }
        }
    }

}
