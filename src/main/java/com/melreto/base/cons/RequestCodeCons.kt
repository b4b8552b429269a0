/*
 * Distinct integer request codes, 1 through 5, for telling apart results returned to a caller.
 */
package com.melreto.base.cons

object RequestCodeCons {

    const val REQUEST_UPDATE_NAME_CODE = 0x01
    const val REQUEST_UPLOAD_FRONT_CARD_CODE = 0x02
    const val REQUEST_UPLOAD_BACK_CARD_CODE = 0x03
    const val REQUEST_CODE_BACK = 0x04
    const val REQUEST_CODE_CLOSE = 0x05
}
