/*
 * Shows a five-star rating by inflating the star layout into this view and giving each star an
 * empty, half or full image for a given level. Each setStar call updates the images and then
 * passes the same level to the listener, if one was set. Setting a listener later does not replay
 * earlier levels.
 */
package com.melreto.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melreto.widget.R
import com.melreto.widget.databinding.WidgetLayoutStarBinding

class RatingBarShowLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

	/**
	 * Set once in init; if it is null, setStar changes no images but still notifies the listener.
	 */
	private var mBinding: WidgetLayoutStarBinding? = null
	private var mLister: GetLevelStarLister? = null


	init {
		// Inflating with this as root attaches the star views as children of this layout.
		mBinding = WidgetLayoutStarBinding.bind(View.inflate(context, R.layout.widget_layout_star, this))


		//初始化view
		initView()

		//初始化Lister
		initLister()
	}

	private fun initLister() {

	}

	private fun initView() {

	}

	//设置星级Lister回调
	fun setStarLister(lister: GetLevelStarLister): RatingBarShowLayout {
		mLister = lister
		// Returns this so calls can be chained, e.g. setStarLister(l).setStar(3f).
		return this
	}

	/**
	 * level is not clamped: 0 or less, or NaN, leaves every star empty, and 7f shows five full
	 * stars.
	 */
	fun setStar(level: Float) {
		mBinding?.apply {

			//选中第一个。
			(iconStarOne as AppCompatImageView?)?.setImageResource(
				when {
					// A star n shows half for levels in (n-1, n); for example, 2.5 gives
					// two full stars, a half third and two empty.
					level > 0 && level < 1 -> R.drawable.co_ic_star_select_one_half
					// A whole value such as 1.0 lands here, not in the half case.
					level >= 1 -> R.drawable.co_ic_star_select_one
					else -> R.drawable.co_ic_star_unselect
				}
			)
			//选中第二个
			(iconStarTwo as AppCompatImageView?)?.setImageResource(
				when {
					// Each later star repeats this test shifted by one, comparing against n-1 and
					// n.
					level > 1 && level < 2 -> R.drawable.co_ic_star_select_one_half
					level >= 2 -> R.drawable.co_ic_star_select_one
					else -> R.drawable.co_ic_star_unselect
				}
			)
			//选中第三个
			(iconStarThree as AppCompatImageView?)?.setImageResource(
				when {
					level > 2 && level < 3-> R.drawable.co_ic_star_select_one_half
					level >= 3 -> R.drawable.co_ic_star_select_one
					else -> R.drawable.co_ic_star_unselect
				}
			)
			//选中第四个
			(iconStarFour as AppCompatImageView?)?.setImageResource(
				when {
					level > 3 && level < 4 -> R.drawable.co_ic_star_select_one_half
					level >= 4 -> R.drawable.co_ic_star_select_one
					else -> R.drawable.co_ic_star_unselect
				}
			)
			//选中第五个
			(iconStarFive as AppCompatImageView?)?.setImageResource(
				when {
					level > 4 && level < 5 -> R.drawable.co_ic_star_select_one_half
					level >= 5 -> R.drawable.co_ic_star_select_one
					else -> R.drawable.co_ic_star_unselect
				}
			)
		}

		//回调选中星级
		mLister?.getStar(level)
	}

}
