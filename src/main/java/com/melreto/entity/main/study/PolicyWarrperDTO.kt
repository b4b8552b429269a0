/*
 * Wraps a mutable list of PolicyItemDTO entries in one object.
 */
package com.melreto.entity.main.study

data class PolicyWarrperDTO(
    var policyItems: MutableList<PolicyItemDTO>
)
