/*
 * Holds GroupApi's path constants under the v1 and v2 group prefixes.
 */
package com.melreto.base.data.net.im

object GroupApiUrl {
    /**
     * Without a leading slash, these paths resolve relative to the Retrofit base URL, so any path
     * segment in that URL is kept. The root-relative CommunicationApiUrl paths drop it.
     */
    private const val parentUrl = "melreto-auth/api-app/v1/group"

    private const val parentUrlV2 = "melreto-auth/api-app/v2/group"

    /**
     * Only getUserGroupList and getGroupBrief use the v2 prefix.
     */
    const val getUserGroupList = parentUrlV2+"/getUserGroupList"

    const val getGroupBrief = parentUrlV2 + "/getGroupBrief"

    const val getGroupDetail = parentUrl + "/getGroupDetail"

    const val joinGroup = parentUrl + "/joinGroup"

    const val quitGroup = parentUrl + "/quitGroup"

    const val releaseContact = parentUrl + "/releaseContact"

    const val getReleaseMobile = parentUrl + "/getReleaseMobile"

    const val getGroupMemberList = parentUrl + "/getGroupMemberList"

    const val getCustomerInfoInAdvisoryGroup = parentUrl + "/getCustomerInfoInAdvisoryGroup"

    const val sendAutoReplyMsg = parentUrl + "/sendAutoReplyMsg"

}
