package com.melreto.im.rongcloud.conversation.extension.component.emoticon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.melreto.im.databinding.ImExtEmoticonTabContainerBinding
import com.melreto.im.rongcloud.conversation.extension.BHRongExtensionViewModel
import io.rong.imlib.model.Conversation

/**
 * The emoji board: a grid of emoji that go into the input box, and a delete key.
 */
class BHEmoticonBoardExt(
    fragment: Fragment,
    viewModel: BHRongExtensionViewModel,
    container: ViewGroup,
    conversationType: Conversation.ConversationType?,
    targetId: String?
) {
    init {
        val binding = ImExtEmoticonTabContainerBinding.inflate(LayoutInflater.from(fragment.requireContext()), container, false)
        binding.gridView.adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, EMOJI)
        binding.gridView.setOnItemClickListener { _, _, position, _ -> viewModel.insertText(EMOJI[position]) }
        binding.ivDelete.setOnClickListener { viewModel.deleteText() }
        container.removeAllViews()
        container.addView(binding.root)
    }

    companion object {
        private val EMOJI = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    }
}
