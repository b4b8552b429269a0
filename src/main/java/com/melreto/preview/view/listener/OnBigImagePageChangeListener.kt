/*
 * Page-change callbacks with the same three signatures as ViewPager.OnPageChangeListener:
 * scroll-state changes, offsets while scrolling, and page selection.
 */
package com.melreto.preview.view.listener

interface OnBigImagePageChangeListener {
    /**
     * page滚动时状态变更，如下
     * SCROLL_STATE_IDLE = 空闲状态，这个无需干预
     * SCROLL_STATE_DRAGGING = 用户主动拖动
     * SCROLL_STATE_SETTLING = 自动对齐的动画
     */
    fun onPageScrollStateChanged(state: Int)

    /**
     * 将要滚动的回调，可以监控状态时一般的拖动还是到达临界点时的松开operate滑动操作时的
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    /**
     * page选择回调
     */
    fun onPageSelected(position: Int)
}
