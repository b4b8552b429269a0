/*
 * Binds each BigshotItemDTO to one banner page: cover, title, synopsis, a date and time line, a
 * tag, an optional sign-up count, a free badge and an action button. onBindView reads the live,
 * involved, quota, expired and pay flags once. It passes them to getShowTxt for the button label
 * and to getBgColor for its rounded background, so a change to the state rules must be made in
 * both. Timing is checked as data.onBegin() first, then isIng or isEnd. Button clicks reach the
 * listener set through setOnItemChildClick. judgeInvolved and its four helpers write the same
 * views directly, splitting the cases by data.type and involvement.
 */
package com.melreto.main.ui.adapter.study

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.getWeekChinse
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.common.R
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.main.databinding.MainStudyHeaderBigshotItemBinding
import com.melreto.widget.view.TriangleView
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerAdapter

/**
 * Lint on concatenated setText is silenced because the time and participant lines are built from
 * string templates.
 */
@SuppressLint("SetTextI18n")
class BigShotBannerAdapter :
    BannerAdapter<BigshotItemDTO, BigShotBannerAdapter.BigShotVH>(null) {


    /**
     * Stays null until setOnItemChildClick is called, and the safe call in onBindView makes clicks
     * before then do nothing.
     */
    private var mOnItemChildClick: OnItemChildClick? = null

    /**
     * Replaces any earlier listener. Buttons that are already bound use the new one at once,
     * because their click lambda reads this field at click time.
     */
    fun setOnItemChildClick(onItemChildClick: OnItemChildClick) {
        mOnItemChildClick = onItemChildClick
    }

    /**
     * Every page uses the same layout, so viewType is ignored. attachToRoot is false because the
     * banner's RecyclerView attaches the view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BigShotVH {
        val binding = MainStudyHeaderBigshotItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the root is kept, and BigShotVH looks up its child views again by id.
        return BigShotVH(binding.root)
    }

    override fun onBindView(holder: BigShotVH, data: BigshotItemDTO, position: Int, size: Int) {
        //cover
        holder.ivCover.loadRoundGlide(data.icon, 6.dpf)
        //title
        holder.tvTitle.text = data.title
        //brief
        holder.tvBrief.text = data.synopsis
        //time
        holder.tvTime.text =
            "${data.timeSlot.day}(${data.timeSlot.week.getWeekChinse()})  ${data.timeSlot.beginTime}-${data.timeSlot.endTime}"
        // The flags are read once and passed on, so getShowTxt and getBgColor judge the same
        // values.
        val isLive = data.isLive
        val isInvolved = data.involved
        val isQuota = data.isQuota
        val isExpired = data.isExpired
        val isNeedPay = data.isNeedPay
        //tag
        holder.tvTag.text = if (data.isLive) "直播" else "大咖说"
        //参与人数
        holder.tvParticipant.visibility = if (isLive || !isQuota || !data.onBegin()) View.GONE
        else View.VISIBLE
        // The text is cleared for live or quota-free items, so a recycled holder shows no stale
        // count. For example, quota 30 and spectatorNum 12 give the line with 30 places and 12
        // sign-ups, and it is visible only while data.onBegin() holds.
        holder.tvParticipant.text = if (isLive || !isQuota) ""
        else "名额${data.quota}位，已有${data.spectatorNum}人报名"

        //免费标识
        if (!data.isNeedPay && !data.isLive && data.onBegin() && !data.isExpired && !isInvolved) {
            // The badge and its triangle are toggled together on every bind because recycled
            // holders keep their old visibility. They show only for a free, non-live, unexpired
            // item the user is not involved in, while onBegin() holds.
            holder.tvFreeTag.visible()
            holder.triangleView.visible()
        } else {
            holder.tvFreeTag.gone()
            holder.triangleView.gone()
        }


        //状态
        holder.btNext.text =
            getShowTxt(isLive, isInvolved, isQuota, isExpired, isNeedPay, data)
        // The background is worked out separately from the text, so the two stay consistent only
        // if getShowTxt and getBgColor apply the same rules.
        holder.btNext.background =
            getBgColor(holder.btNext.context, isLive, isInvolved, isExpired, data)


        //点击事件
        holder.btNext.clickWithTrigger { mOnItemChildClick?.onItemChildClick(holder.btNext, data) }
    }

    /**
     * Wraps either color_2EF3D9 or color_EFF2F5 in the 22dp rounded drawable. A null isInvolved
     * counts as not involved through the == true checks.
     */
    private fun getBgColor(
        context: Context,
        isLive: Boolean,
        isInvolved: Boolean?,
        isExpired: Boolean,
        data: BigshotItemDTO
    ): Drawable {
        return createDrawable(
            context.color(
                if (isLive) {
                    when {
                        // Involved items follow the same rule whether live or not: EFF2F5 while
                        // onBegin() or isEnd holds, and otherwise 2EF3D9.
                        isInvolved == true -> {
                            when {
                                data.onBegin() || data.isEnd -> R.color.color_EFF2F5
                                else -> R.color.color_2EF3D9
                            }
                        }
                        // A live item the user has not joined gets 2EF3D9 while onBegin() or isIng
                        // holds, and EFF2F5 once neither does.
                        data.onBegin() || data.isIng -> R.color.color_2EF3D9
                        else -> R.color.color_EFF2F5
                    }
                } else {
                    when {
                        isInvolved == true -> {
                            when {
                                data.onBegin() || data.isEnd -> R.color.color_EFF2F5
                                else -> R.color.color_2EF3D9
                            }
                        }
                        // isIng is not checked here, so a running non-live item the user has not
                        // joined gets EFF2F5, and so does an expired one before its start.
                        data.onBegin() && !isExpired -> R.color.color_2EF3D9
                        else -> R.color.color_EFF2F5

                    }

                }
            )
        )

    }

    /**
     * Routes on data.involved and data.type. Type 0 goes to the big-shot helpers and any other
     * value goes to the live helpers, so the choice follows type rather than isLive.
     */
    private fun judgeInvolved(data: BigshotItemDTO, holder: BigShotVH) {
        if (data.involved) {
            if (data.type == 0) {
                involvedWithBigShotState(data, holder)
            } else {
                involvedWithLiveState(data, holder)
            }
        } else {
            if (data.type == 0) {
                nonVolvedWithBigShotState(data, holder)
            } else {
                nonVolvedWithLiveState(data, holder)
            }
        }
    }

    /**
     * 未报名 大咖说
     */
    private fun nonVolvedWithBigShotState(data: BigshotItemDTO, holder: BigShotVH) {
        // Only the onBegin() branch touches the participant line and the free badge; the other
        // branches set just the button.
        if (data.onBegin()) {
            //参与人数
            if (data.isQuota) {
                holder.tvParticipant.visible()
                holder.tvParticipant.text = "名额${data.quota}位，已有${data.spectatorNum}人报名"
                // Expiry is checked before payment, so an expired paid item shows the closed label
                // with no price.
                if (data.isExpired) {
                    holder.btNext.text = "已截止"
                    holder.btNext.background = createDrawable(
                        holder.btNext.context.color(
                            R.color.color_EFF2F5,
                        )
                    )
                } else {
                    // Paid items hide the badge and triangle, which the free branch below shows.
                    if (data.isNeedPay) {
                        holder.triangleView.gone()
                        holder.tvFreeTag.gone()
                        holder.btNext.text = "¥${data.payAmount} 立即报名"
                    } else {
                        holder.triangleView.visible()
                        holder.tvFreeTag.visible()
                        holder.btNext.text = "立即报名"
                    }
                    holder.btNext.background = createDrawable(
                        holder.btNext.context.color(R.color.color_2EF3D9)
                    )
                }
            } else {
                holder.tvParticipant.gone()
            }
        } else if (data.isIng) {
            holder.btNext.text = "进行中"
            holder.btNext.background =
                createDrawable(
                    holder.btNext.context.color(R.color.color_2EF3D9)
                )
        } else {
            holder.btNext.text = "已结束"
            holder.btNext.background = createDrawable(
                holder.btNext.context.color(R.color.color_EFF2F5)
            )
        }
    }

    /**
     * 未订阅 直播
     */
    private fun nonVolvedWithLiveState(data: BigshotItemDTO, holder: BigShotVH) {
        val mText: String
        val mColor: Drawable
        // Each branch assigns both vals exactly once, which Kotlin's definite-assignment check
        // enforces. onBegin() is tested first, so it wins if isIng is also true.
        if (data.onBegin()) {
            mText = "立即订阅"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_2EF3D9
                )
            )
        } else if (data.isIng) {
            mText = "直播中"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_2EF3D9
                )
            )
        } else {
            mText = "已结束"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_EFF2F5
                )
            )
        }
        holder.btNext.text = mText
        holder.btNext.background = mColor
    }

    /**
     * 已报名 大咖说
     */
    private fun involvedWithBigShotState(data: BigshotItemDTO, holder: BigShotVH) {
        val mText: String
        val mColor: Drawable
        // Once the user has joined, the state before the start is shown in pale EFF2F5, a running
        // item in 2EF3D9, and an ended one in pale again.
        if (data.onBegin()) {
            mText = "已报名"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_EFF2F5
                )
            )
        } else if (data.isIng) {
            mText = "进行中"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_2EF3D9
                )
            )
        } else {
            mText = "已结束"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_EFF2F5
                )
            )
        }
        holder.btNext.text = mText
        holder.btNext.background = mColor
    }

    /**
     * 已订阅 直播
     */
    private fun involvedWithLiveState(data: BigshotItemDTO, holder: BigShotVH) {
        val mText: String
        val mColor: Drawable
        // This uses the same three-way split as involvedWithBigShotState, with its own labels.
        if (data.onBegin()) {
            mText = "已订阅"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_EFF2F5
                )
            )
        } else if (data.isIng) {
            mText = "直播中"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_2EF3D9
                )
            )
        } else {
            mText = "已结束"
            mColor = createDrawable(
                holder.btNext.context.color(
                    R.color.color_EFF2F5
                )
            )
        }
        holder.btNext.text = mText
        holder.btNext.background = mColor
    }

    /**
     * Gives the label alone as a single decision tree that mirrors the helpers' state rules.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getShowTxt(
        isLive: Boolean,
        isInvolved: Boolean,
        isQuota: Boolean,
        isExpired: Boolean,
        isNeedPay: Boolean,
        data: BigshotItemDTO
    ): String {
        // This default is kept whenever no branch overrides it, which happens only for a running
        // non-live item, involved or not.
        var mText = "进行中"
        // For a live item the user is involved in, onBegin() is checked first, and anything that
        // is not isIng counts as ended.
        if (isLive && isInvolved) {
            if (data.onBegin()) {
                mText = "已订阅"
            } else if (!data.isIng) {
                mText = "已结束"
            } else {
                mText = "直播中"
            }
        } else if (!isLive) {
            if (isInvolved) {
                if (data.onBegin()) {
                    mText = "已报名"
                } else if (!data.isIng) {
                    mText = "已结束"
                }
            } else {
                if (data.onBegin()) {
                    // Expiry wins over price. For example, an unexpired paid item with payAmount
                    // 99 shows "¥99 立即报名".
                    mText = if (isExpired) {
                        "已截止"
                    } else {
                        if (isNeedPay) {
                            "¥${data.payAmount} 立即报名"
                        } else {
                            "立即报名"
                        }
                    }
                } else if (!data.isIng) {
                    mText = "已结束"
                }
            }
        } else {
            // Reached only for live items the user is not involved in.
            if (data.onBegin()) {
                mText = "立即订阅"
            } else if (!data.isIng) {
                mText = "已结束"
            } else {
                mText = "直播中"
            }
        }

        return mText
    }


    /**
     * dto is nullable in the signature, though onBindView always passes the bound item.
     */
    interface OnItemChildClick {
        fun onItemChildClick(view: View, dto: BigshotItemDTO?)
    }

    /**
     * Each holder finds its views once, by id in the main module's resources, while colours come
     * from the common module's R.
     */
    inner class BigShotVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTag: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvTag)
        val tvTitle: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvTitle)
        val tvBrief: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvBrief)
        val tvTime: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvTime)
        val btNext: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.btNext)
        val ivCover: AppCompatImageView = itemView.findViewById(com.melreto.main.R.id.ivCover)
        val tvParticipant: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvParticipant)
        val triangleView: TriangleView = itemView.findViewById(com.melreto.main.R.id.triangleView)
        val tvFreeTag: AppCompatTextView = itemView.findViewById(com.melreto.main.R.id.tvFreeTag)
    }

    override fun setDatas(datas: MutableList<BigshotItemDTO>?) {
        super.setDatas(datas)
    }

    /**
     * 返回圆角背景
     */
    private fun createDrawable(color: Int): Drawable {
        // Builds a new drawable on every call, so buttons never share one background instance. Its
        // 22dp radius differs from the cover's 6dp corners.
        return DrawableCreator.Builder()
            .setSolidColor(color) //设置填充颜色
            .setCornersRadius(22.dpf) //矩形的圆角
            .build()
    }
}
