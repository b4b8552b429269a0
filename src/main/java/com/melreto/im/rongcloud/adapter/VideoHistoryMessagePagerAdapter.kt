package com.melreto.im.rongcloud.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melreto.im.databinding.ImItemVideoPagerBinding

/**
 * Pieces of the conversation video pager.
 */
object VideoHistoryMessagePagerAdapter {

    /** A page of the video pager: the cover, the player and its play button. */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ImItemVideoPagerBinding.bind(view)
        val ivThumb = binding.ivThumb
        val videoPlayer = binding.videoPlayer
        val ivPlayerButton = binding.ivPlayerButton
    }
}
