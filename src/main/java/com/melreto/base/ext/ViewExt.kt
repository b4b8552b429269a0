/*
 * Extension helpers for Android views cover a login gate, click debouncing, a verification-code
 * countdown, tab creation, visibility shortcuts and a family of price formatters. The login gate
 * either runs the action at once or posts a OneKeyLoginEvent on the default EventBus. The debounce
 * helpers keep their only state, the last click time and the interval, in two tags on the view
 * itself; click and clickWithTrigger read both values on every tap, so withTrigger may be called
 * before or after click. The price formatters split a numeric string at "." and build a spannable
 * with SpanUtils, giving the yen sign, the whole part, the dot and the decimals their own sizes in
 * sp.
 */
package com.melreto.base.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melreto.base.data.local.UserManager
import com.melreto.base.ui.tab.CustomTabView
import com.melreto.entity.event.login.OneKeyLoginEvent
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 登录判断
 */
inline fun Context.launchCheckLogin(crossinline action: (Context) -> Unit) {
    // The action runs right away with this context only when logged in; otherwise it is dropped
    // rather than kept, and only the login event is posted.
    if (UserManager.isLogin()) {
        action(this)
    } else {
        EventBus.getDefault().post(OneKeyLoginEvent())
    }
}

/**
 * 设置点击间隔
 */
fun <T : View> T.withTrigger(delay: Long = 800): T {
    // Only the interval is stored here. A listener set by click reads it on each tap, so a later
    // call changes the debounce of an existing listener.
    triggerDelay = delay
    return this
}

/**
 * 点击事件（带防抖判断）
 */
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    // Without withTrigger the stored interval is -1. Since the time since the last tap is normally
    // at least 0, which is at least -1, practically every tap passes.
    if (clickEnable()) {
        // The listener receives the clicked view, which is this receiver, so the cast to T holds.
        block(it as T)
    }
}


/**
 * @param time 设置防抖的间隔（毫秒）
 */
fun <T : View> T.clickWithTrigger(time: Long = 800, block: (T) -> Unit) {
    // The interval is set before the listener, so the first tap is already checked against it.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

/**
 * 用于记录上次的点击的时间。未设置时为0。
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
    set(value) { setTag(1123460103, value) }

/**
 * 用于记录点击间隔。不设置则为-1。
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
    set(value) { setTag(1123461123, value) }

/**
 * 获取系统时间和 View中记录的上次点击事件做比较，并记录本次点击时间。
 */
private fun <T : View> T.clickEnable(): Boolean {
    // With nothing stored, the last time reads as 0, so the first tap passes for any normal clock
    // value.
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // Example with an 800 ms interval: a tap at 1000 is followed by one at 1500. The difference is
    // 500, which is under 800, so the second tap is rejected.
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // The time is saved even for rejected taps. Taps at 1000, 1500 and 2100 are therefore all
    // rejected after the first, because each gap is measured from the previous tap and not from
    // the last accepted one.
    triggerLastTime = currentClickTime
    return flag
}

/**
 * 验证码倒计时
 */
fun TextView.verifyCodeCountDown(
    lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner(),
    onProcesses: (Boolean) -> Unit = {},
) = lifecycleOwner?.lifecycleScope?.launch {
    // With no lifecycle owner the call returns null and nothing happens. Otherwise the coroutine
    // runs in that owner's lifecycleScope and is cancelled with it.
    onProcesses(true)
    isEnabled = false
    // Each value n passed to the callback is shown with an "s" suffix while the view stays
    // disabled.
    val job = countDown(60, 1000) { n -> text = "${n}s" }
    // join suspends until the countdown finishes. If the scope is cancelled first, join throws a
    // cancellation, so the re-enable and onProcesses(false) below never run.
    job.join()
    setText(com.melreto.common.R.string.common_regain)
    isEnabled = true
    onProcesses(false)
}

/**
 * 批量添加tab
 *
 * @param texts tabs标题
 * @param selected 初始化选择的tab
 * @param initListener tab 初始化的监听器
 *
 */
fun TabLayout.generateTabs(
    texts: Array<String>,
    selected: Int = 0,
    initListener: (Int, TabLayout.Tab) -> Unit = { _, _ -> }
) = removeAllTabs().apply {
    // removeAllTabs returns Unit, so apply's receiver is Unit. newTab and addTab resolve to the
    // TabLayout through the outer extension receiver, and generateTabs itself returns Unit.
    texts.forEachIndexed { index, title ->
        newTab().apply {
            // The tab's tag holds its index in texts, for example 2 for the third title.
            tag = index
            // selected only styles the custom view; nothing here calls select on the tab.
            customView = CustomTabView(context).setText(title)
                .selected(index == selected)
            // The listener runs before addTab, so the tab is not yet attached to the layout when
            // the listener sees it.
            initListener(index, this)
        }.let { addTab(it) }
    }
}

/**
 * 验证TextView文字是否被缩略
 */
fun TextView.isEllipsize(): Boolean {
    // The layout is null until the view has been laid out, and the method reports false in that
    // case.
    val layout = layout ?: return false
    val lineCount = layout.lineCount
    return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
}
/**
 * 扩展：设置控件为隐藏
 */
fun View.gone() {
    // GONE removes the view from layout space, while invisible below keeps the space but hides the
    // content.
    visibility = View.GONE
}

/**
 * 扩展：设置控件为显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 扩展：设置控件为不可见
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun AppCompatTextView.value(text: String) {
    setText(text)
}

fun AppCompatTextView.setCombinTotalPrice(text: String?) {
    // dotIndex is null only when text is null, so the first branch covers null, empty and dot-free
    // input.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        // Null leaves the view's current text untouched. An empty string is still formatted and
        // shows a lone "¥".
        text?.let {
            SpanUtils
                .with(this)
                .append("¥")
                .setFontSize(15, true)
                .append(text)
                .setFontSize(24, true)
                .create()
        }
    } else {
        // For "12.50" the parts are "12" and "50", with the dot re-added between them. For "1.2.3"
        // only "1" and "2" are shown and the rest is dropped.
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(15, true)
            .append(items[0])
            .setFontSize(24, true)
            .append(".")
            .setFontSize(19, true)
            .append(items[1])
            .setFontSize(19, true)
            .create()
    }
}

/**
 * 大字体价格
 */
fun AppCompatTextView.setBigPrice(text: String?, isShowStart: Boolean, type: String?) {
    // Type "2" shows the fixed consultation text and ignores text and isShowStart.
    if (type == "2") {
        SpanUtils.with(this)
            .append("咨询报价")
            .setFontSize(15, true)
            .create()
    } else {
        val dotIndex = text?.indexOf(".")
        if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
            text?.let {
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(12, true)
                    .append(text)
                    .setFontSize(16, true)
                    .append(if (isShowStart) " 起" else "")
                    .setFontSize(11, true)
                    .create()
            }
        } else {
            val items = text.split(".")
            SpanUtils.with(this)
                .append("¥")
                .setFontSize(12, true)
                .append(items[0])
                .setFontSize(16, true)
                .append(".")
                .setFontSize(11, true)
                .append(items[1])
                .setFontSize(14, true)
                .append(if (isShowStart) " 起" else "")
                .setFontSize(11, true)
                .create()
        }
    }
}

/**
 * 大字体价格加粗
 */
fun AppCompatTextView.setBoldBigPrice(text: String?, isShowStart: Boolean? = false,type: String? = null) {
    // Only the consultation text is bold here; the price pieces carry no setBold. A null
    // isShowStart counts as false through the == true check.
    if (type == "2") {
        SpanUtils.with(this)
            .append("咨询报价")
            .setBold()
            .setFontSize(16, true)
            .create()
    } else {
        val dotIndex = text?.indexOf(".")
        if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
            text?.let {
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(12, true)
                    .append(text)
                    .setFontSize(17, true)
                    .append(if (isShowStart == true) " 起" else "")
                    .setFontSize(11, true)
                    .create()
            }
        } else {
            val items = text.split(".")
            SpanUtils.with(this)
                .append("¥")
                .setFontSize(12, true)
                .append(items[0])
                .setFontSize(17, true)
                .append(".")
                .setFontSize(11, true)
                .append(items[1])
                .setFontSize(12, true)
                .append(if (isShowStart == true) " 起" else "")
                .setFontSize(11, true)
                .create()
        }
    }

}

/**
 * 大的字体格式化
 */
fun AppCompatTextView.setBoldBigPriceEx(text: String?, isShowStart: Boolean, type: String?) {
    // Nothing in this variant calls setBold; it differs from setBigPrice only in font sizes.
    if (type == "2") {
        SpanUtils.with(this)
            .append("咨询报价")
            .setFontSize(16, true)
            .create()
    } else {
        val dotIndex = text?.indexOf(".")
        if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
            text?.let {
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(14, true)
                    .append(text)
                    .setFontSize(22, true)
                    .append(if (isShowStart) " 起" else "")
                    .setFontSize(12, true)
                    .create()
            }
        } else {
            val items = text.split(".")
            SpanUtils.with(this)
                .append("¥")
                .setFontSize(14, true)
                .append(items[0])
                .setFontSize(22, true)
                .append(".")
                .setFontSize(19, true)
                .append(items[1])
                .setFontSize(19, true)
                .append(if (isShowStart) " 起" else "")
                .setFontSize(14, true)
                .create()
        }
    }

}

/*变价格式化*/
fun AppCompatTextView.setCombinPrice(text: String?) {
    // It has the same split logic as setCombinTotalPrice, with a 12 sp sign, a 16 sp whole part
    // and 14 sp decimals.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            SpanUtils
                .with(this)
                .append("¥")
                .setFontSize(12, true)
                .append(text)
                .setFontSize(16, true)
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(12, true)
            .append(items[0])
            .setFontSize(16, true)
            .append(".")
            .setFontSize(14, true)
            .append(items[1])
            .setFontSize(14, true)
            .create()
    }
}

/**
 * 排行榜格式化
 */
fun AppCompatTextView.setCombinPriceByRank(text: String?) {
    val dotIndex = text?.indexOf(".")
    // The dot-free branch uses 12 and 16 sp while the dotted branch uses 14 and 20 sp, so "99" and
    // "99.00" render at different sizes.
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            SpanUtils
                .with(this)
                .append("¥")
                .setFontSize(12, true)
                .append(text)
                .setFontSize(16, true)
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(14, true)
            .append(items[0])
            .setFontSize(20, true)
            .append(".")
            .setFontSize(16, true)
            .append(items[1])
            .setFontSize(16, true)
            .create()
    }
}


/*自定义格式化文本*/
fun AppCompatTextView.setPrice(
    text: String?,
    isShowStart: Boolean,
    rmbSize:Int,
    priceOneSize:Int,
    dotPrice:Int? =10,
    priceTwoSize:Int,
    startSize:Int? =0,
) {
    // Every size comes from the caller. A null dotPrice falls back to 10, and a null or default
    // startSize passes 0 to the suffix's setFontSize.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            SpanUtils.with(this)
                .append("¥")
                .setFontSize(rmbSize, true)
                .append(text)
                .setFontSize(priceOneSize, true)
                .append(if (isShowStart) " 起" else "")
                .setFontSize(startSize?:0, true)
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(rmbSize, true)
            .append(items[0])
            .setFontSize(priceOneSize, true)
            .append(".")
            .setFontSize(dotPrice?:10, true)
            .append(items[1])
            .setFontSize(priceTwoSize, true)
            .append(if (isShowStart) " 起" else "")
            .setFontSize(startSize?:0, true)
            .create()
    }
}


/*自定义格式化文本 - 购物车总计*/
fun AppCompatTextView.setTotalPrice(
    text: String?,
    isShowStart: Boolean,
    totalSize:Int,
    rmbSize:Int,
    priceOneSize:Int,
    priceTwoSize:Int,
) {
    // The dot has a fixed 10 sp size that the caller cannot change.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            // The foreground colour is set only on the "总计  " label, because SpanUtils applies
            // each setter to the most recent append. The price keeps the view's own colour.
            SpanUtils.with(this)
                .append("总计  ")
                .setFontSize(totalSize, true)
                .setForegroundColor(context.color(com.melreto.widget.R.color.color_03111B))
                .setBold()
                .append("¥")
                .setFontSize(rmbSize, true)
                .setBold()
                .append(text)
                .setFontSize(priceOneSize, true)
                .setBold()
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("总计  ")
            .setFontSize(totalSize, true)
            .setForegroundColor(context.color(com.melreto.widget.R.color.color_03111B))
            .setBold()

            .append("¥")
            .setFontSize(rmbSize, true)
            .setBold()

            .append(items[0])
            .setFontSize(priceOneSize, true)
            .setBold()

            .append(".")
            .setFontSize(10, true)
            .setBold()

            .append(items[1])
            .setFontSize(priceTwoSize, true)
            .setBold()

            .create()
    }
}


/*价格格式化-大咖介绍*/
fun AppCompatTextView.setBigShotIntroPrice(text: String?) {
    // Every piece is bold, with a 15 sp sign, a 22 sp whole part and 18 sp for both the dot and
    // the decimals.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            SpanUtils
                .with(this)
                .append("¥")
                .setFontSize(15, true)
                .setBold()
                .append(text)
                .setFontSize(22, true)
                .setBold()
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(15, true)
            .setBold()
            .append(items[0])
            .setFontSize(22, true)
            .setBold()
            .append(".")
            .setFontSize(18, true)
            .setBold()
            .append(items[1])
            .setFontSize(18, true)
            .setBold()
            .create()
    }
}

/*二级商家详情 版块列表精品说价格加粗*/
fun AppCompatTextView.setBoldBigPriceBySecondStoreList(text: String?, isShowStart: Boolean, type: String?) {
    // Type "2" again replaces the price with bold consultation text, here at 14 sp.
    if (type == "2") {
        SpanUtils.with(this)
            .append("咨询报价")
            .setBold()
            .setFontSize(14, true)
            .create()
    } else {
        val dotIndex = text?.indexOf(".")
        if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
            // The " 起" suffix is not bold, unlike the sign and the amount before it.
            text?.let {
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(11, true)
                    .setBold()
                    .append(text)
                    .setFontSize(14, true)
                    .setBold()
                    .append(if (isShowStart) " 起" else "")
                    .setFontSize(11, true)
                    .create()
            }
        } else {
            val items = text.split(".")
            SpanUtils.with(this)
                .append("¥")
                .setFontSize(11, true)
                .setBold()
                .append(items[0])
                .setFontSize(14, true)
                .setBold()
                .append(".")
                .setFontSize(13, true)
                .setBold()
                .append(items[1])
                .setFontSize(13, true)
                .setBold()
                .append(if (isShowStart) " 起" else "")
                .setFontSize(11, true)
                .create()
        }
    }

}
/*签约大咖专属价格*/
fun AppCompatTextView.setBoldBigPriceBySignList(text: String?) {
    // Bold on every piece, with a 14 sp sign, dot and decimals around a 17 sp whole part.
    val dotIndex = text?.indexOf(".")
    if (text.isNullOrEmpty() || dotIndex == null || dotIndex == -1) {
        text?.let {
            SpanUtils
                .with(this)
                .append("¥")
                .setFontSize(14, true)
                .setBold()
                .append(text)
                .setFontSize(17, true)
                .setBold()
                .create()
        }
    } else {
        val items = text.split(".")
        SpanUtils.with(this)
            .append("¥")
            .setFontSize(14, true)
            .setBold()
            .append(items[0])
            .setFontSize(17, true)
            .setBold()
            .append(".")
            .setFontSize(14, true)
            .setBold()
            .append(items[1])
            .setFontSize(14, true)
            .setBold()
            .create()
    }
}


/**
 * 优惠券的实际价格
 */
fun AppCompatTextView.setCouponPrice(priceTxt: String?, hasDiscount: Boolean) {
    // With a discount, priceTxt is shown whole before "折" without a yen sign or a split, so "8.5"
    // stays one 30 sp piece.
    if (hasDiscount) {
        priceTxt?.let {
            SpanUtils.with(this)
                .append(priceTxt)
                .setFontSize(30, true)
                .append("折")
                .setFontSize(14, true)
                .create()
        }
    } else {
        priceTxt?.let {
            // Here the dot test runs on the text alone, so an empty string goes to the dot-free
            // branch and shows "¥" alone.
            if (it.indexOf(".") != -1) {
                val items = priceTxt.split(".")
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(14, true)
                    .append(items[0])
                    .setFontSize(30, true)
                    .append(".")
                    .setFontSize(14, true)
                    .append(items[1])
                    .setFontSize(14, true)
                    .create()
            } else {
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(14, true)
                    .append(priceTxt)
                    .setFontSize(30, true)
                    .create()

            }
        }
    }
}

fun AppCompatTextView.setActuallyPrice(preTxt: String, priceTxt: String?) {
    // A null priceTxt leaves the view unchanged, and preTxt is not shown either.
    priceTxt?.let {
        if (it.indexOf(".") != -1) {
            val items = priceTxt.split(".")
            // The space after preTxt gets no setFontSize of its own and keeps the default size.
            SpanUtils.with(this)
                .append(preTxt)
                .setFontSize(14, true)
                .append(" ")
                .append("¥")
                .setFontSize(12, true)
                .append(items[0])
                .setFontSize(16, true)
                .append(".")
                .setFontSize(14, true)
                .append(items[1])
                .setFontSize(14, true)
                .create()
        } else {
            SpanUtils.with(this)
                .append(preTxt)
                .setFontSize(14, true)
                .append(" ")
                .append("¥")
                .setFontSize(12, true)
                .append(priceTxt)
                .setFontSize(16, true)
                .create()
        }
    }
}
