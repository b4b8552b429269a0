/*
 * Builds the policy wrapper list by passing the items to splitCollection with argument 2.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.PolicyWarrperDTO

suspend fun HomeStudyVM.loadPolicyCacheResult(items : List<PolicyItemDTO>) : List<PolicyWarrperDTO>{
    //拆分集合
    return splitCollection(items, 2)
}
