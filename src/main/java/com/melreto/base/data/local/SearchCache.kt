/*
 * Declares an empty singleton object that holds no state and no methods.
 */
package com.melreto.base.data.local

object SearchCache {
}
