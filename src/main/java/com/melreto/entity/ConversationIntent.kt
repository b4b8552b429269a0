/*
 * Holds the data needed to open a chat screen; only communicationId is required, and every other
 * field defaults to null.
 */
package com.melreto.entity

import android.app.Activity
import com.melreto.entity.main.service.ConsultServiceDTO

data class ConversationIntent(
    var activity: Activity? = null,
    var communicationId: String,
    var groupId: String? = null,
    var groupType: String? = null,
    var storeId: String? = null,
    var title: String? = null,// 聊天界面标题
    var from: String? = null,
    var consultServiceDTO: ConsultServiceDTO? = null
)
