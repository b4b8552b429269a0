/*
 * Holds the path constants used by CommunicationApi, and by GroupApi for its user-info calls,
 * built from three prefixes.
 */
package com.melreto.base.data.net.im

object CommunicationApiUrl {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root and drop any path
     * part of the base URL. For example, getCommunicationId becomes host plus
     * /melreto-enterprise-service/api-common/v1/communication/getCommunicationId.
     */
    private const val parentUrl = "/melreto-enterprise-service/api-common/v1/communication"
    private const val parentUrl_v2 = "/melreto-enterprise-service/api-common/v2/communication"
    private const val parentUrl_chat = "/melreto-auth/api-common/v1/chat"

    const val getCommunicationId = parentUrl + "/getCommunicationId"

    const val getUserCommunicationInfo =parentUrl_chat + "/getUserCommunicationInfo"

    const val getGroupAllMemberInfo = parentUrl_chat + "/getGroupAllMemberInfo"

    const val createAdvisoryGroup = parentUrl + "/createAdvisoryGroup"


    const val sendGiftPackageMsg = parentUrl+"/sendGiftPackageMsg"

    const val sendOperateActivityMsg = parentUrl+ "/sendOperateActivityMsg"

    /**
     * sendServiceMsg and sendNeedMsg use the v2 prefix, while the other message paths stay on v1.
     */
    const val sendServiceMsg = parentUrl_v2 + "/sendServiceMsg"

    const val sendNeedMsg = parentUrl_v2 + "/sendNeedMsg"

    const val sedToolContentMsg = parentUrl +"/sedToolContentMsg"

    const val sendGuidanceSchemeMsg = parentUrl + "/sendGuidanceSchemeMsg"



}
