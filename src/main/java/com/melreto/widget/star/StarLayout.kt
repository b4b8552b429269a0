/*
 * Shows a row of five star icons and turns taps into a rating. Each icon's click handler calls a
 * companion function, which calls setStar with that icon's rank only when a listener is attached,
 * so without a listener the row ignores taps. setStar redraws all five icons and then reports the
 * value to the listener, whether the value came from a tap or from a direct call.
 */
package com.melreto.widget.star

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melreto.widget.R
import com.melreto.widget.databinding.WidgetLayoutStarBinding

/**
 * @Description 星级组件
 */
class StarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {
    var binding: WidgetLayoutStarBinding?

    var listener: OnStarChangeListener? = null

    init {
        // Inflating with this view as the root attaches the layout to StarLayout itself, and the
        // binding is built from the inflated result.
        binding = WidgetLayoutStarBinding.bind(
            View.inflate(
            context, R.layout.widget_layout_star, this)
        )
        initViews()
        bindStarClicks()
    }

    fun initViews() {

    }

    fun bindStarClicks() {
        binding?.apply {
            iconStarOne.setOnClickListener { onStarOneClick(this@StarLayout, it) }
            iconStarTwo.setOnClickListener { onStarTwoClick(this@StarLayout, it) }
            iconStarThree.setOnClickListener { onStarThreeClick(this@StarLayout, it) }
            iconStarFour.setOnClickListener { onStarFourClick(this@StarLayout, it) }
            iconStarFive.setOnClickListener { onStarFiveClick(this@StarLayout, it) }
        }
    }

    interface OnStarChangeListener {
        fun onStarChanged(stars: Int)
    }

    /**
     * An icon is lit when stars reaches its rank. For example, 3 lights icons one to three and
     * clears four and five. A value of 0 or less clears all of them, a value above 5 lights all of
     * them, and the listener still receives the value unchanged.
     */
    fun setStar(stars: Int) {
        binding?.iconStarOne?.setImageResource(if (stars >= 1) R.drawable.co_ic_star_select_one else R.drawable.co_ic_star_unselect)
        binding?.iconStarTwo?.setImageResource(if (stars >= 2) R.drawable.co_ic_star_select_two else R.drawable.co_ic_star_unselect)
        binding?.iconStarThree?.setImageResource(if (stars >= 3) R.drawable.co_ic_star_select_three else R.drawable.co_ic_star_unselect)
        binding?.iconStarFour?.setImageResource(if (stars >= 4) R.drawable.co_ic_star_select_four else R.drawable.co_ic_star_unselect)
        binding?.iconStarFive?.setImageResource(if (stars >= 5) R.drawable.co_ic_star_select_five else R.drawable.co_ic_star_unselect)

        listener?.onStarChanged(stars)
    }

    companion object {
        // 点击事件的处理可以在这里
        private fun onStarOneClick(binding: StarLayout, v: View) {
            // Taps change the rating only while a listener is set, but setStar itself has no such
            // check.
            if (binding.listener != null) {
                binding.setStar(1)
            }
        }

        private fun onStarTwoClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(2)
            }
        }

        private fun onStarThreeClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(3)
            }
        }

        private fun onStarFourClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(4)
            }
        }

        private fun onStarFiveClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(5)
            }
        }
    }
}
