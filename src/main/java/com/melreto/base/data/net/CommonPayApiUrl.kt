package com.melreto.base.data.net

/**
 *
 *  <pre>
 *      描述   :  通用的充值API
 *  </pre>
 */
object CommonPayApiUrl {

    /**
     * 创建支付契约数据
     */
    const val createPayInfo = "melreto-enterprise-service/api-common/v1/commonPay/createPayInfo"

}
