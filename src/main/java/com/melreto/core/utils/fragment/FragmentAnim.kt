/*
 * Four mutable animation values for enter, exit and back-stack transitions, each defaulting to 0.
 */
package com.melreto.core.utils.fragment

data class FragmentAnim(
    var enterAnim: Int = 0,
    var exitAnim: Int = 0,
    var backEnterAnim: Int = 0,
    var backExitAnim: Int = 0
)
