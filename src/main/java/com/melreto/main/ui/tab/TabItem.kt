package com.melreto.main.ui.tab

import androidx.annotation.DrawableRes

class TabItem {
    var id: Int = 0
    var text: String? = null
    var animationDrawable: AnimationDrawableBean? = null

    /**
     * icon: the still picture shown when unselected; animList: the frame animation played on selection.
     */
    data class AnimationDrawableBean(@DrawableRes val icon: Int, @DrawableRes val animList: Int)
}
