/*
 * Supplies pages to a youth banner carousel, one per ArticleDTO, each inflated from the hot header
 * layout. Binding fills in the title, the content and a formatted comment count followed by a
 * fixed suffix. It also wires the page's button to an optional listener, set through
 * setOnItemClickListener, which receives the bound article.
 */
package com.melreto.discover.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.discover.R
import com.melreto.entity.discover.article.ArticleDTO
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HotArticleBannerAd(datas: List<ArticleDTO>? = null) : BannerAdapter<ArticleDTO, HotArticleBannerAd.VH>(datas) {
    interface OnItemClickListener {
        fun onItemClick(dto: ArticleDTO)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Only delegates to the base class, so overriding it adds no behaviour.
     */
    override fun setDatas(datas: MutableList<ArticleDTO>?) {
        super.setDatas(datas)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            BannerUtils.getView(parent, R.layout.discover_articles_hot_header_item)
        return VH(view)
    }

    override fun onBindView(holder: VH, data: ArticleDTO, position: Int, size: Int) {
        holder.tvTitle.text = data.title
        holder.tvContent.text = data.content
        holder.tvPeoples.text = DiscoverHelper.formatSaleOrCommentNum(data.commentCount, true) + " 参与讨论"
        // The click listener is rebound on every bind, so a reused holder reports the article it
        // currently shows; with no listener set, taps do nothing.
        holder.btClick.setOnClickListener {
            mOnItemClickListener?.onItemClick(data)
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: AppCompatTextView = itemView.findViewById(R.id.tvContent)
        val btClick: AppCompatTextView = itemView.findViewById(R.id.btClick)
        val tvPeoples: AppCompatTextView = itemView.findViewById(R.id.tvPeoples)
    }
}
