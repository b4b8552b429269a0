/*
 * Binds each QuestionDTO to a row that shows its sort number and question text joined by a dot,
 * inflating the row without attaching it to the parent.
 */
package com.melreto.im.rongcloud.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.QuestionDTO
import com.melreto.im.databinding.ImItemQuestionTxtBinding

/**
 * im 评估问题消息布局 展示问题
 */
class QuestionTxtMsgAD : BaseBindingAD<ImItemQuestionTxtBinding, QuestionDTO>() {
    override fun convertPlus(binding: ImItemQuestionTxtBinding, item: QuestionDTO) {
        // For example, sort 3 and question "Age?" give "3.Age?".
        binding.tvQuestion.text = "${item.sort}.${item.question}"
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemQuestionTxtBinding {
        return ImItemQuestionTxtBinding.inflate(inflater, parent, false)
    }
}
