/*
 * Bottom tab identities, each with a position value from 0 to 4.
 */
package com.melreto.main.ui.tab

enum class TabEnums(val value: Int) {
    HOME(0), DISCOVER(1), PUBLISH(2), IM(3), MINE(4)
}
