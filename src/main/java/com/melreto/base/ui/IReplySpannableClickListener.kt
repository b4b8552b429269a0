/*
 * Declares one callback for clicks on a reply span, receiving the clicked user, which may be null.
 */
package com.melreto.base.ui

import android.view.View
import com.melreto.entity.discover.article.ReplySpannable

interface IReplySpannableClickListener {
    fun onClick(view: View, user: ReplySpannable.User?)
}
