/*
 * Binds one UserOrderDTO to an order-list row: the price lines, the store header, the status text
 * and its color, and up to two action buttons. convertPlus picks one of two layouts. A combined
 * order shows its sub-orders in a nested list driven by PremiumOrderItemAda. Any other order shows
 * a single commodity block. Each layout has its own method for choosing button labels and colors.
 * Rows are recycled, so each branch sets the visibility of every view it controls, which stops
 * state from a previously bound item from leaking into the row.
 */
package com.melreto.order.ui.adapter.orders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setActuallyPrice
import com.melreto.base.ext.setBoldBigPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.order.UserOrderDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdOrderChildItemBinding
import com.melreto.order.ui.adapter.premium.PremiumOrderItemAda
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * The row binding is created by createViewBinding, and each bind goes through convertPlus with the
 * row's UserOrderDTO.
 */
class OrderChildAd : BaseBindingAD<OdOrderChildItemBinding, UserOrderDTO>() {

    init {
        // Taps on these four views are reported through the adapter's child-click callback instead
        // of the row click. Because btnFirst's label changes with the order status (pay, delete,
        // review, confirm), a click handler has to check the item's status, not only the view id.
        addChildClickViewIds(R.id.clickView, R.id.tvStoreName, R.id.btnFirst, R.id.btnSecond)
    }

    @SuppressLint("SetTextI18n")
    override fun convertPlus(
        binding: OdOrderChildItemBinding,
        item: UserOrderDTO
    ) {
        binding.apply {
            tvPrice.setBoldBigPrice(item.commodityPrice)
            // Both labels show item.amount. isPaySuc only decides whether the amount reads as paid
            // or as still due.
            tvActuallyPaid.setActuallyPrice(if (item.isPaySuc) "实付款" else "应付款", item.amount)
            // 填充信息
            if (item.isCombineOrder) {
                fillCombineView(binding, item)
                // 组合订单根据子单判断按钮状态
                judgeButtonStatusByCombine(item, btnSecond, btnFirst)
                llSingleOrder.gone()
                recyclerView.visible()
            } else {
                llSingleOrder.visible()
                recyclerView.gone()
                fillCommodityView(binding, item)
                judgeButtonStatus(binding, item)
            }
            tvStatus.text = item.orderStatus
            // Gift orders and official orders get a fixed official-store name, the bundled logo
            // and no arrow. All other orders load the store's own logo and name and show the
            // arrow.
            if (!item.isGiftOrder && !item.isOfficial) {
                ivStoreLogo.loadStoreLogoCircleGlide(item.storeLogo, true)
                tvStoreName.text = item.storeName
                ivArrow.visible()
            } else {
                tvStoreName.text = "官方自营"
                ivStoreLogo.setImageResource(com.melreto.common.R.drawable.co_ic_offcial_store_logo)
                ivArrow.gone()
            }
            // Runs after tvStatus gets its text. The color depends only on the status flags, not
            // on the text.
            judgeStatusTxtColor(this, item)
        }
    }

    /**
     * Button rules for combined orders, checked in order. A waiting-for-confirmation order with
     * exactly one sub-order gets a single confirm button. With, say, three sub-orders it falls
     * through to the wait-pay and cancelled checks, and if neither matches, both buttons are
     * hidden.
     */
    private fun judgeButtonStatusByCombine(
        item: UserOrderDTO,
        btnSecond: BLTextView,
        btnFirst: BLTextView
    ) {
        if (item.isWaitQuery && item.subOrderList.size == 1) {
            btnSecond.gone()
            btnFirst.visible()
            btnFirst.text = "确认完成"
            btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
            btnFirst.background = DrawableCreator.Builder()
                .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                .setStrokeWidth(1f)
                .setCornersRadius(16.dpf)
                .build()
        } else if (item.isWaitPay) {
            btnFirst.visible()
            btnFirst.text = "去支付"
            btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
            btnFirst.background = DrawableCreator.Builder()
                .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                .setStrokeWidth(1f)
                .setCornersRadius(16.dpf)
                .build()
            btnSecond.visible()
            btnSecond.text = "取消订单"
            btnSecond.setTextColor(btnSecond.context.color(com.melreto.common.R.color.color_03111B))
            btnSecond.background = DrawableCreator.Builder()
                .setStrokeColor(btnSecond.context.color(com.melreto.common.R.color.color_8D8E92))
                .setStrokeWidth(1f)
                .setCornersRadius(16.dpf)
                .build()
        } else if (item.isPayCancle){
            btnSecond.gone()
            btnFirst.visible()
            btnFirst.text = "删除订单"
            btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_03111B))
            btnFirst.background = DrawableCreator.Builder()
                .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_8D8E92))
                .setStrokeWidth(1f)
                .setCornersRadius(16.dpf)
                .build()
        } else {
            // Any other combined-order status shows no action buttons.
            btnFirst.gone()
            btnSecond.gone()
        }
    }

    /**
     * Builds a fresh PremiumOrderItemAda on every bind, filled with this item's subOrderList, and
     * gives it a vertical linear layout.
     */
    private fun fillCombineView(binding: OdOrderChildItemBinding, item: UserOrderDTO) {
        binding.apply {
            val list = item.subOrderList
            val ad = PremiumOrderItemAda()
            ad.setNewInstance(list)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = ad
            // The nested RecyclerView is reused across binds, so adding the decoration each time
            // would stack the spacing. The count check keeps exactly one transparent 20dp divider,
            // with no divider after the last sub-order.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(recyclerView.context)
                        .thickness(20.dpi)
                        .color(recyclerView.context.color(com.melreto.common.R.color.transparent))
                        .lastLineVisible(false)
                        .create()
                )
            }
            // 将子列表的触摸事件交给条目根布局处理
            recyclerView.setOnTouchListener { _, event ->
                root.onTouchEvent(event)
            }
        }
    }

    private fun fillCommodityView(binding: OdOrderChildItemBinding, item: UserOrderDTO) {
        binding.apply {
            ivLogo.loadRoundGlide(
                item.commodityPic,
                6.dpf,
                105.dpi,
                70
            )
            tvTitle.text = item.commodityTitle
            // Live orders build the spec from activityPageSelect. For example, optionName "A",
            // setMealSelectValue 200, duration 2 and theNumberOfShow 3 give "A200元/小时\n每场直播2小时"
            // and "x3场".
            if (item.isLiveOrder) {
                tvSpecNums.visible()
                item.activityPageSelect?.apply {
                    tvSpec.text = "$optionName$setMealSelectValue" +"元/小时\n" +
                            "每场直播$duration" + "小时"
                    tvSpecNums.text = "x$theNumberOfShow" + "场"
                }
            } else {
                // invisible, unlike gone, keeps the count's space in the layout for non-live
                // orders.
                tvSpecNums.invisible()
                tvSpec.text = item.commoditySpec
            }
        }
    }

    /**
     * Waiting for payment, in service, refund succeeded and waiting for confirmation are shown in
     * red. Every other status is shown in color_6C6E6F.
     */
    private fun judgeStatusTxtColor(binding: OdOrderChildItemBinding, item: UserOrderDTO) {
        if (item.isWaitPay ||
            item.isServiceing ||
            item.isRefundSuccess ||
            item.isWaitQuery
        ) {
            binding.tvStatus.setTextColor(context.color(com.melreto.common.R.color.color_FD4437))
        } else {
            if (item.isOrderComplete || item.isPayCancle) {
                binding.tvStatus.setTextColor(context.color(com.melreto.common.R.color.color_6C6E6F))
            } else {
                binding.tvStatus.setTextColor(context.color(com.melreto.common.R.color.color_6C6E6F))
            }
        }
    }

    /**
     * The first true branch wins, so the order of branches matters. For example, an item flagged
     * both wait-pay and cancelled gets the pay and cancel buttons.
     */
    private fun judgeButtonStatus(binding: OdOrderChildItemBinding, item: UserOrderDTO) {
        binding.apply {
            when {
                item.isWaitPay -> {
                    btnFirst.visible()
                    btnFirst.text = "去支付"
                    btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                    btnFirst.background = DrawableCreator.Builder()
                        .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                    btnSecond.visible()
                    btnSecond.text = "取消订单"
                    btnSecond.setTextColor(btnSecond.context.color(com.melreto.common.R.color.color_03111B))
                    btnSecond.background = DrawableCreator.Builder()
                        .setStrokeColor(btnSecond.context.color(com.melreto.common.R.color.color_8D8E92))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                }
                item.isServiceing -> {
                    btnSecond.gone()
                    btnFirst.gone()
                }
                item.isOrderComplete -> {
                    btnSecond.gone()
                    // Completed gift, live or combined orders get no review button. The return
                    // leaves judgeButtonStatus directly, because apply is inline.
                    if (item.isGiftOrder || item.isLiveOrder || item.isCombineOrder) {
                        btnFirst.gone()
                        return
                    }
                    btnFirst.visible()
                    // Already reviewed shows a view-review label in dark text with a grey border.
                    // Otherwise a red review prompt is shown.
                    btnFirst.text = if (item.isAlreadyComment) "查看评价" else "去评价"
                    val colorId = if (item.isAlreadyComment) com.melreto.common.R.color.color_03111B else com.melreto.common.R.color.color_FD4437
                    val borderColor = if (item.isAlreadyComment) com.melreto.common.R.color.color_8D8E92 else com.melreto.common.R.color.color_FD4437
                    btnFirst.setTextColor(btnFirst.context.color(colorId))
                    btnFirst.background = DrawableCreator.Builder()
                        .setStrokeColor(btnFirst.context.color(borderColor))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                }
                item.isPayCancle -> {
                    btnSecond.gone()
                    btnFirst.visible()
                    btnFirst.text = "删除订单"
                    btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_03111B))
                    btnFirst.background = DrawableCreator.Builder()
                        .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_8D8E92))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                }
                // Refunding and refunded orders have no actions.
                item.isRefundIng || item.isRefundSuccess -> {
                    btnSecond.gone()
                    btnFirst.gone()
                }
                // Waiting-for-confirmation orders are split by isLastStage. A non-final stage gets
                // a stage-complete button, and the last stage gets a confirm-completion button.
                item.isWaitQuery && !item.isLastStage -> {
                    btnSecond.gone()
                    btnFirst.visible()
                    btnFirst.text = "阶段完成"
                    btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                    btnFirst.background = DrawableCreator.Builder()
                        .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                }
                item.isWaitQuery && item.isLastStage -> {
                    btnSecond.gone()
                    btnFirst.visible()
                    btnFirst.text = "确认完成"
                    btnFirst.setTextColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                    btnFirst.background = DrawableCreator.Builder()
                        .setStrokeColor(btnFirst.context.color(com.melreto.common.R.color.color_FD4437))
                        .setStrokeWidth(1f)
                        .setCornersRadius(16.dpf)
                        .build()
                }
                else -> {
                    // Any unmatched status, including in-service orders, shows no buttons.
                    btnSecond.gone()
                    btnFirst.gone()
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdOrderChildItemBinding {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return OdOrderChildItemBinding.inflate(inflater, parent, false)
    }
}
