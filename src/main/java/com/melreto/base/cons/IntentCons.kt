/*
 * Shared string keys for passing values between screens as Intent extras, plus one integer request
 * code. Callers use these names on both the sending and receiving side so the key strings match.
 * Several keys carry the same string, so they refer to the same extra.
 */
package com.melreto.base.cons

object IntentCons {

    const val STRING_EXTRA_ID = "id"
    const val STRING_EXTRA_URL = "url"
    /**
     * This is an integer request code with value 1, not an extra key.
     * RequestCodeCons.REQUEST_UPDATE_NAME_CODE has the same value.
     */
    const val REQUEST_CODE_OTHER_PAY_SUC = 0x01
    const val STRING_EXTRA_STUDY_ID = "studyId"
    const val STRING_EXTRA_TITLE = "title"
    const val STRING_EXTRA_DATA = "data"
    const val STRING_EXTRA_WORD = "word"
    const val STRING_EXTRA_SIZE = "size"
    const val STRING_EXTRA_INDEX = "index"
    const val STRING_EXTRA_FROM = "from"
    const val STRING_EXTRA_PRESOURCE = "preSource"
    const val STRING_EXTRA_RELATION_TYPE = "relationType"
    //门店id
    const val STRING_EXTRA_STORE_ID = "storeId"
    //订单id
    const val STRING_EXTRA_ORDER_ID = "orderId"
    //订单类型
    const val STRING_EXTRA_ORDER_TYPE = "orderType"
    const val STRING_EXTRA_USER_TYPE = "userType"
    const val STRING_EXTRA_PRE_ORDER_BODY = "preOrderBody"


    const val STRING_EXTRA_CONVERSATION_TYPE = "conversationType"
    const val STRING_EXTRA_TYPE = "type"
    const val STRING_EXTRA_KEY = "key"
    const val STRING_EXTRA_NAME = "name"
    const val STRING_EXTRA_PHONE = "phone"
    const val STRING_EXTRA_REASON = "reason"
    const val STRING_EXTRA_STATUS = "status"
    /**
     * This uses the same "status" string as STRING_EXTRA_STATUS. An Intent keeps one value per
     * key, so writing one of them replaces the other.
     */
    const val BOOLEAN_EXTRA_STATUS = "status"
    const val STRING_EXTRA_RESUBMIT = "resubmit"
    const val STRING_EXTRA_SERVICE_ID = "serviceId"
    const val STRING_EXTRA_PRICE = "price"
    const val STRING_EXTRA_GROUP_ID = "groupId"
    const val STRING_EXTRA_ORDERSEQ = "orderSeq"
    // 尾款时间
    const val STRING_EXTRA_FINAL_PAYMENT_TIME = "finalPaymentTime"
    const val STRING_EXTRA_COMPANY_NAME = "companyName"

    const val STRING_EXTRA_MESSAGE = "message"
    const val STRING_EXTRA_H5_TYPE = "h5Type"
    const val STRING_EXTRA_SELECT_WORD = "selectWord"
    const val STRING_EXTRA_SITE = "site"
    const val STRING_EXTRA_EDIT = "edit"

}
