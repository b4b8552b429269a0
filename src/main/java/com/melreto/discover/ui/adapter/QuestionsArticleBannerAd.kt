/*
 * Supplies banner pages for question articles from ArticleDTO items, each inflated from the
 * question header layout and filled with the title, content and release time. Unlike the hot
 * banner, binding attaches no click handler to the page.
 */
package com.melreto.discover.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melreto.discover.R
import com.melreto.entity.discover.article.ArticleDTO
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class QuestionsArticleBannerAd(datas: List<ArticleDTO>? = null)  :
    BannerAdapter<ArticleDTO, QuestionsArticleBannerAd.VH>(datas) {
    interface OnItemClickListener {
        fun onItemClick(dto: ArticleDTO)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Pure delegation to BannerAdapter.setDatas.
     */
    override fun setDatas(datas: MutableList<ArticleDTO>?) {
        super.setDatas(datas)
    }

    /**
     * Each page is inflated by BannerUtils.getView with the banner container as parent.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            BannerUtils.getView(parent, R.layout.discover_question_header_banner)
        return VH(view)
    }

    override fun onBindView(holder: VH, data: ArticleDTO, position: Int, size: Int) {
        holder.tvTitle.text = data.title
        holder.tvContent.text = data.content
        // releaseTime is shown exactly as the DTO holds it; no date formatting happens here.
        holder.tvPushTime.text = data.releaseTime
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: AppCompatTextView = itemView.findViewById(R.id.tvContent)
        val tvPushTime: AppCompatTextView = itemView.findViewById(R.id.tvPushTime)
    }
}
