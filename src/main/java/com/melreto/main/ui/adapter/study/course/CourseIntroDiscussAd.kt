/*
 * Fills one discussion row under a course intro from a CommentDTO: circular avatar, nickname, time
 * and content, each shown as given. It keeps no state between binds.
 */
package com.melreto.main.ui.adapter.study.course

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.main.databinding.MainStudyIntroDiscussItemBinding

/**
 * 课程简介里的讨论
 *
 */
class CourseIntroDiscussAd : BaseBindingAD<MainStudyIntroDiscussItemBinding, CommentDTO>() {

    override fun convertPlus(binding: MainStudyIntroDiscussItemBinding, item: CommentDTO) {
        binding.apply {
            // icon
            ivUserAvatar.loadUserCircleGlide(item.avatar, true)
            tvNickName.text = item.nickName
            // commentTime is displayed as received, with no formatting here.
            tvSendTime.text = item.commentTime
            tvReplyMsg.text = item.content
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MainStudyIntroDiscussItemBinding {
        return MainStudyIntroDiscussItemBinding.inflate(inflater, parent, false)
    }
}
