/*
 * Matches schemes for an industry and company stage, then publishes the response data or null.
 */
package com.melreto.main.viewmodel

import com.melreto.base.data.net.main.GuidanceRepository

suspend fun HomeVM.matchSchemes(industryId: String, companyStageId: String) {

    val response = GuidanceRepository.match(industryId, companyStageId)
    // Status C40001 clears the result; any other status publishes response.data as it came.
    if (response.status == "C40001") {
        _userSchemesResult.setValue(null)
    } else {
        _userSchemesResult.setValue(response.data)
    }
}
