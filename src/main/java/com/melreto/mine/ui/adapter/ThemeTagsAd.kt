/*
 * Lists topics with a name, an optional description and an unread count, plus a focus button shown
 * only when isSelf is set. setIsSelf compares the given id with UserManager.getUserId(). It does
 * not rebind rows, so it must be called before rows are bound, or be followed by a refresh.
 */
package com.melreto.mine.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TopicItemDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineThemeTagsItemBinding
import com.blankj.utilcode.util.SpanUtils

class ThemeTagsAd : BaseBindingAD<MineThemeTagsItemBinding, TopicItemDTO>() {

    private var isSelf = false

    init {
        addChildClickViewIds(R.id.btFocus)
    }

    fun setIsSelf(userId: String?) {
        // A null or blank id gives false even if UserManager.getUserId() is also blank.
        isSelf = !userId.isNullOrBlank() && userId == UserManager.getUserId()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) = MineThemeTagsItemBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MineThemeTagsItemBinding, item: TopicItemDTO): Unit = with(binding) {
        if (getItemPosition(item) == data.size - 1) {
            line.gone()
        } else {
            line.visible()
        }
        // With no description and zero unread, the name goes in tvNameCenter and tvName is
        // cleared; otherwise it is the reverse. Clearing the other field keeps stale text from a
        // recycled row from showing.
        if (item.getdes().isNullOrBlank() && item.unReadNum == 0) {
            //只展示名字
            tvNameCenter.text = item.topicName
            tvName.text = ""
            tvBrief.gone()
        } else {
            // 正常展示
            tvBrief.visible()
            tvName.text = item.topicName
            tvNameCenter.text = ""
            tvBrief.text = item.getdes()
        }
        // Only a positive count shows tvLastNums. The count is wrapped in quotes and colored, so 5
        // renders as “5” between the two fixed strings.
        if (item.unReadNum > 0) {
            tvLastNums.visible()
            SpanUtils.with(tvLastNums)
                .append("近期有")
                .append("“${item.unReadNum}”").setForegroundColor(
                    context.color(
                        com.melreto.common.R.color.color_14BDC8
                    )
                )
                .append("条相关话题")
                .create()
        } else {
            tvLastNums.gone()
        }

        btFocus.isSelected = true

        if (isSelf) {
            btFocus.visible()
        } else {
            btFocus.invisible()
        }
    }

}
