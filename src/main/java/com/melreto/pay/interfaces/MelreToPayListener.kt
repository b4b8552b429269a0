/*
 * Payment callbacks: checkPayType does nothing unless overridden, and both commit methods must be
 * implemented.
 */
package com.melreto.pay.interfaces

interface MelreToPayListener {

    fun checkPayType(payType : String){}

    fun commitAliPay()

    fun commitWxPay()

}
