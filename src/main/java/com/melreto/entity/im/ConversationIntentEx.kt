/*
 * Collects the parameters for opening a conversation in one mutable holder: an activity, ids, a
 * title, an origin, a conversation type, a service-window flag and several optional message
 * payloads. Callers set values through setters that return the same instance, so the calls can be
 * chained, and then read them back through the getters. Nothing here is checked or validated.
 * Every field starts null except showServiceWindow, which starts false.
 */
package com.melreto.entity.im

import android.app.Activity
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.guidance.OptionResultDTO
import com.melreto.entity.main.service.ConsultServiceDTO

class ConversationIntentEx {
    private var activity: Activity? = null
    private var communicationId: String? = null
    private var groupId: String? = null
    private var groupType: String? = null
    private var storeId: String? = null
    private var title: String? = null
    private var from: String? = null
    private var consultServiceDTO: ConsultServiceDTO? = null
    private var conversationType: ConversationType? = null
    /**
     * Starts false and is changed only by the Boolean overload of setConversationType.
     */
    private var showServiceWindow = false
    private var toolContent: SendToolMsgBody? = null
    private var packDetailDTO: ActivityPackDetailDTO? = null
    private var optionResultDTO: OptionResultDTO? = null
    private var operateActivityDTO: SendOperateActivityMsgBody? = null
    private var customTxt: String? = null

    fun getActivity(): Activity? {
        return activity
    }

    /**
     * Returns Unit, so it cannot start a chain; setActivity_2 wraps it for chaining.
     */
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getCommunicationId(): String? {
        return communicationId
    }

    fun setCommunicationId(communicationId: String?) {
        this.communicationId = communicationId
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun getGroupType(): String? {
        return groupType
    }

    fun getStoreId(): String? {
        return storeId
    }

    fun getTitle(): String? {
        return title
    }

    fun getFrom(): String? {
        return from
    }

    fun getConsultServiceDTO(): ConsultServiceDTO? {
        return consultServiceDTO
    }

    fun getConversationType(): ConversationType? {
        return conversationType
    }

    fun getShowServiceWindow(): Boolean {
        return showServiceWindow
    }

    fun getToolContent(): SendToolMsgBody? {
        return toolContent
    }

    fun getPackDetailDTO(): ActivityPackDetailDTO? {
        return packDetailDTO
    }

    fun getOptionResultDTO(): OptionResultDTO? {
        return optionResultDTO
    }

    fun getOperateActivityDTO(): SendOperateActivityMsgBody? {
        return operateActivityDTO
    }

    fun getCustomTxt(): String? {
        return customTxt
    }

    /**
     * Returns this so it can be chained, e.g. setCustomTxt(text).setTitle(title); passing null
     * clears the text.
     */
    fun setCustomTxt(txt: String?): ConversationIntentEx {
        customTxt = txt
        return this
    }

    /**
     * Takes a non-null Activity, passes it to setActivity and then returns this, so null can only
     * be set through the plain setter.
     */
    fun setActivity_2(ac: Activity): ConversationIntentEx {
        setActivity(ac)
        return this
    }

    /**
     * Chaining form of setCommunicationId; its parameter is non-null, so it cannot clear the id.
     */
    fun setCommunicationId_2(communicationId: String): ConversationIntentEx {
        setCommunicationId(communicationId)
        return this
    }

    fun setGroupId_2(groupId: String): ConversationIntentEx {
        setGroupId(groupId)
        return this
    }

    fun setGroupType(groupType: String?): ConversationIntentEx {
        this.groupType = groupType
        return this
    }

    fun setStoreId(storeId: String?): ConversationIntentEx {
        this.storeId = storeId
        return this
    }

    fun setTitle(title: String?): ConversationIntentEx {
        this.title = title
        return this
    }

    /**
     * Accepts only non-null values, so from can be replaced here but never reset to null.
     */
    fun setFrom(from: String): ConversationIntentEx {
        this.from = from
        return this
    }

    /**
     * The parameter is non-null, so once set the service DTO cannot be cleared through this class.
     */
    fun setConsultServiceDTO(consultServiceDTO: ConsultServiceDTO): ConversationIntentEx {
        this.consultServiceDTO = consultServiceDTO
        return this
    }

    fun setConversationType(conversationType: ConversationType): ConversationIntentEx {
        this.conversationType = conversationType
        return this
    }

    /**
     * Despite the shared name, this overload writes showServiceWindow and leaves conversationType
     * unchanged; the argument type alone decides which overload runs.
     */
    fun setConversationType(showServiceWindow: Boolean): ConversationIntentEx {
        this.showServiceWindow = showServiceWindow
        return this
    }

    fun setToolContentDTO(toolContent: SendToolMsgBody?): ConversationIntentEx {
        this.toolContent = toolContent
        return this
    }

    fun setPackDetailDTO(packDetailDTO: ActivityPackDetailDTO?): ConversationIntentEx {
        this.packDetailDTO = packDetailDTO
        return this
    }

    fun setGuidanceDTO(optionResultDTO: OptionResultDTO?): ConversationIntentEx {
        this.optionResultDTO = optionResultDTO
        return this
    }

    /**
     * Stores into operateActivityDTO; passing null clears it.
     */
    fun setOperateActivity(dto: SendOperateActivityMsgBody?): ConversationIntentEx {
        this.operateActivityDTO = dto
        return this
    }

}
