/*
 * Holds a focus flag and two counts, where hasFocus and countAllFans can be reassigned but
 * countPaidOrderByStoreId is fixed once built.
 */
package com.melreto.main.viewmodel.model

data class StoreNumbers(var hasFocus: Boolean, var countAllFans: Int, val countPaidOrderByStoreId: Int)
