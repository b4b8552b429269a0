/*
 * Holds the same launch settings as a data class with public mutable properties. All of them
 * default to null except showServiceWindow, a nullable Boolean that defaults to false.
 */
package com.melreto.entity.im

import android.app.Activity
import com.melreto.entity.main.service.ConsultServiceDTO

data class ConversationLuancher(
    var activity: Activity? = null,
    var communicationId: String? = null,
    var groupId: String? = null,
    var groupType: String? = null,
    var storeId: String? = null,
    var title: String? = null,
    var from: String? = null,
    var consultServiceDTO: ConsultServiceDTO? = null,
    var conversationType: ConversationType? = null,
    var showServiceWindow: Boolean? = false,
)
