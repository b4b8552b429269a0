package com.melreto.widget.star

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import widgetresources.StarDrawables
import widgetresources.StarLayouts
import bindings.StarBinding

/**
 * @Description 星级组件
 */
class StarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {
    var binding: StarBinding?

    var listener: OnStarChangeListener? = null

    init {
        // Inflating with this as root attaches the star layout as this view's children.
        binding = StarBinding.bind(
            View.inflate(
            context, StarLayouts.LAYOUT, this)
        )
        initViews()
        bindStarClicks()
    }

    fun initViews() {

    }

    fun bindStarClicks() {
        binding?.apply {
            ivStar1.setOnClickListener { onStarOneClick(this@StarLayout, it) }
            ivStar2.setOnClickListener { onStarTwoClick(this@StarLayout, it) }
            ivStar3.setOnClickListener { onStarThreeClick(this@StarLayout, it) }
            ivStar4.setOnClickListener { onStarFourClick(this@StarLayout, it) }
            ivStar5.setOnClickListener { onStarFiveClick(this@StarLayout, it) }
        }
    }

    /**
     * Receives the value given to setStar, or 1 to 5 when a star is tapped.
     */
    interface OnStarChangeListener {
        fun onStarChanged(stars: Int)
    }

    /**
     * Fills every star up to stars. For example, 3 fills stars 1 to 3 and empties 4 and 5. Zero or
     * less empties all five, and above 5 fills all five. The listener still receives the value
     * unchanged.
     */
    fun setStar(stars: Int) {
        binding?.ivStar1?.setImageResource(if (stars >= 1) StarDrawables.FILLED_1 else StarDrawables.EMPTY)
        binding?.ivStar2?.setImageResource(if (stars >= 2) StarDrawables.FILLED_2 else StarDrawables.EMPTY)
        binding?.ivStar3?.setImageResource(if (stars >= 3) StarDrawables.FILLED_3 else StarDrawables.EMPTY)
        binding?.ivStar4?.setImageResource(if (stars >= 4) StarDrawables.FILLED_4 else StarDrawables.EMPTY)
        binding?.ivStar5?.setImageResource(if (stars >= 5) StarDrawables.FILLED_5 else StarDrawables.EMPTY)

        listener?.onStarChanged(stars)
    }

    companion object {
        // 点击事件的处理可以在这里
        private fun onStarOneClick(binding: StarLayout, v: View) {
            // A tap changes the rating only while a listener is set. Without one, the stars stay
            // as they are.
            if (binding.listener != null) {
                binding.setStar(1)
                binding.listener?.onStarChanged(1)
            }
        }

        private fun onStarTwoClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(2)
                binding.listener?.onStarChanged(2)
            }
        }

        private fun onStarThreeClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(3)
                binding.listener?.onStarChanged(3)
            }
        }

        private fun onStarFourClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(4)
                binding.listener?.onStarChanged(4)
            }
        }

        private fun onStarFiveClick(binding: StarLayout, v: View) {
            if (binding.listener != null) {
                binding.setStar(5)
                binding.listener?.onStarChanged(5)
            }
        }
    }
}
