/*
 * Publishes the policy records grouped in pairs, or null when there are none, and caches the raw
 * records as JSON.
 */
package com.melreto.main.viewmodel

import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.study.PolicyItemDTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun HomeStudyVM.handlePolicyResponse(response: ApiResponse<RecordPaging<PolicyItemDTO>>) {
    when {
        // Null data and empty records both publish null.
        response.data?.records.isNullOrEmpty() -> {
            _policyListResult.setValue(null)
        }
        else -> {
            // The coroutine runs until withContext suspends, so the cache write below happens
            // before the grouped list is published.
            viewModelScope.launch {
                // Group the records in pairs off the main thread
                val divideList = withContext(Dispatchers.Default) {
                    // The !! cannot fail, since this branch is reached only with non-empty
                    // records.
                    splitCollection(response.data?.records!!, 2)
                }

                _policyListResult.setValue(divideList)
            }
        }
    }

    // Written for every response, including empty ones.
    val jsonString = JSON.toJSONString(response.data?.records)
    MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/policy/search", jsonString)
}
