/*
 * Draws a horizontal scroll indicator: a pointer inside a container slides in proportion to how
 * far the attached RecyclerView has scrolled. attachRecyclerView must run first, because
 * updateIndicator reads the item count from the stored RecyclerView and returns early while no
 * view or adapter items exist.
 */
package com.melreto.main.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.melreto.main.R
import com.melreto.main.databinding.MainLayoutRecyclerViewIndicatorBinding

class RecyclerViewIndicator(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val mBinding: MainLayoutRecyclerViewIndicatorBinding
    private var mRecyclerView: RecyclerView? = null

    constructor(context: Context) : this(context, null)

    init {
        val view = inflate(context, R.layout.main_layout_recycler_view_indicator, this)

        mBinding = MainLayoutRecyclerViewIndicatorBinding.bind(view)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView.apply {
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val range = recyclerView.computeHorizontalScrollRange()
                    val offset = recyclerView.computeHorizontalScrollOffset()
                    val scrollable = range - recyclerView.computeHorizontalScrollExtent()
                    // Rate is the fraction of the scrollable distance covered, or 0 when nothing
                    // can scroll. For example, range 1000, extent 400 and offset 300 give 300/600
                    // = 0.5.
                    val rate = if (scrollable > 0) offset.toFloat() / scrollable else 0f
                    // A 100px container with a 40px pointer gives max 60, so a rate of 0.5 moves
                    // the pointer 30px.
                    val max = mBinding.indicatorContainer.width - mBinding.indicatorPointer.width

                    mBinding.indicatorPointer.translationX = (max * rate)
                }
            })
        }
    }

    fun updateIndicator() {
        val size = mRecyclerView?.adapter?.itemCount ?: 0

        if (size <= 0) return

        // Posting defers the width read until after the current call returns.
        post {
            val containerWidth = mBinding.indicatorContainer.width
            // The integer division happens first: a width of 300 with 5 items gives 300/6*2 = 100.
            val pointerWidth = containerWidth / (size + 1) * 2
            mBinding.indicatorPointer.layoutParams.width = pointerWidth
            mBinding.indicatorContainer.requestLayout()
        }
    }
}
