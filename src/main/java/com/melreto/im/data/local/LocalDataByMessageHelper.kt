/*
 * Keeps a per-user local cache of conversations and message records in sync with the RongCloud
 * client, and rebuilds the conversation list from it. Each entry point first gets a DAO from the
 * database opened with the logged-in user's id, then runs its database work off the caller's
 * thread on GlobalScope, ThreadManager's work thread or RxJava's io scheduler. Message content
 * goes into the tables as Gson JSON keyed by its object name via messageContentToJson, and comes
 * back through jsonToMessageContent, so both must handle the same object names. When no user is
 * logged in, every DAO getter returns null and each operation does nothing.
 */
package com.melreto.im.data.local

import android.content.Context
import android.net.Uri
import com.melreto.base.data.local.UserManager
import com.melreto.core.gson.UriDeserializer
import com.melreto.core.gson.UriSerializer
import com.melreto.core.thread.ThreadManager
import com.melreto.core.wrapper.DataWrapper
import com.melreto.im.conversation.message.SystemMsgByNotificationEnum
import com.melreto.im.conversation.templete.NeedMsg
import com.melreto.im.conversation.templete.OrderMsg
import com.melreto.im.conversation.templete.ServiceMsg
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation
import com.melreto.im.rongcloud.conversationlist.model.BHGroupConversation
import com.melreto.im.rongcloud.conversationlist.model.BHSingleConversation
import com.melreto.im.rongcloud.conversationlist.model.BHSystemConversation
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.userinfo.db.dao.BHConversationDao
import com.melreto.im.rongcloud.userinfo.db.dao.BHMessageRecordDao
import com.melreto.im.rongcloud.userinfo.db.model.ConversationModel
import com.melreto.im.rongcloud.userinfo.db.model.MessageRecordModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imlib.RongIMClient
import io.rong.imlib.location.message.LocationMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.FileMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object LocalDataByMessageHelper {

    private const val TAG = "LocalDataByMessageHelper"



    /**
     * Helper added conversation。
     *
     * @param baseUiConversation
     */
    @JvmStatic
    fun addConversation(baseUiConversation: BHBaseUiConversation?) {
        // A conversation with no mCore has no target id to key the row on, so it is ignored.
        if (baseUiConversation == null || baseUiConversation.mCore == null) {
            return
        }

        // The returned Deferred is never awaited, so the caller returns at once and the lookup and
        // write run on a GlobalScope thread.
        GlobalScope.async {
            realAddConversation(baseUiConversation)
        }
    }

    /**
     * Inserts a full row for a new target id. For an existing row it writes only title and
     * portrait, so stored pin state, last message time and group fields are left as they are.
     */
    private fun realAddConversation(mUiData: BHBaseUiConversation) {
        val mCore = mUiData.mCore
        getConversationDao()?.let { dao ->
            val conversationModel = dao.getConversationByIdSync(mCore?.targetId)

            // Null core strings become "", so a missing target id is stored as an empty key rather
            // than null.
            val conversationModelNew = ConversationModel().apply {
                mCore?.let { core ->
                    targetId = core.targetId ?: ""
                    userId = core.senderUserId ?: ""
                    portrait = core.portraitUrl ?: ""
                    conversationTitle = core.conversationTitle ?: ""
                    // Stored lowercased so that loadConversationList can match it against the
                    // lowercased enum constant names, such as "group" for GROUP.
                    conversationType =
                        core.conversationType?.getName()?.lowercase(Locale.getDefault())
                    // The pin flag is kept as a string: true becomes "1", false becomes "0"; the
                    // reader treats only "1" as pinned.
                    isTop = if (core.isTop) "1" else "0"
                    lastMessageTime = core.sentTime.toString()
                }

                memberCount = mUiData.memberCount
                groupId = mUiData.groupId
                storeId = mUiData.storeId
                groupType = mUiData.groupType
            }

            if (conversationModel != null) {
                dao.updateNameAndPortrait(
                    conversationModelNew.targetId,
                    conversationModelNew.conversationTitle,
                    conversationModelNew.portrait)
            } else {
                dao.insertConversation(conversationModelNew)
            }
        }
    }

    @JvmStatic
    private fun getConversationDao() : BHConversationDao? {
        // Returns null when logged out, which turns every caller's `?.let` block into a no-op.
        if (!UserManager.isLogin()) {
            return null
        }
        // The database is opened with the current user id, so each logged-in user reads and writes
        // their own tables.
        val bhUserDataBase = BHUserDatabase
            .openDb(Utils.getApp(), UserManager.getUserId(), null)
        return bhUserDataBase.conversationDao
    }

    /**
     * Patches extra fields of an already cached conversation. Each null argument leaves its stored
     * field unchanged, and an unknown target id writes nothing.
     */
    fun refreshConversationExtra(targetId: String?,
                                 conversationTitle: String?,
                                 groupId: String?,
                                 groupType: String?,
                                 portrait: String?,
                                 groupMemberNum: Int?) {
        // The DAO is obtained on the caller's thread, while only the lookup and the write run in
        // the coroutine.
        getConversationDao()?.let { dao ->

            GlobalScope.async {
            val conversationModel = dao.getConversationByIdSync(targetId)
            conversationModel?.apply {
                conversationTitle?.let {
                    this.conversationTitle = it
                }

                groupType?.let {
                    this.groupType = it
                }

                groupId?.let {
                    this.groupId = it
                }

                portrait?.let{
                    this.portrait = it
                }

                groupMemberNum?.let{
                    this.memberCount = it
                }

                // The whole edited row is passed back to insertConversation rather than updated
                // field by field.
                dao.insertConversation(this)
            }
            }
        }
    }


    /**
     * * Cache of session time and summary content.
     *
     * @param context
     * @param conversationDao
     * @param targetId
     * @param objectName
     * @param messageContent
     * @param sentTime
     */
    @JvmStatic
    fun addConversationLruMsgContent(context: Context?, conversationDao: BHConversationDao?, targetId: String?, objectName: String?, messageContent: MessageContent?, sentTime: Long) {
        getConversationDao()?.let {
            ThreadManager.getInstance().runOnWorkThread(Runnable {
                // Null checks run inside the work-thread Runnable, so a call with a null target id
                // still posts a task that returns at once.
                if (null == targetId || null == objectName || null == messageContent) {
                    return@Runnable
                }
                // Stores the last message as JSON together with its object name and send time,
                // which loadConversationList later uses to rebuild the preview and the time.
                it.insertConversationLastMessageContent(targetId, messageContentToJson(objectName, messageContent, true).toString(), objectName, sentTime)
            })
        }
    }

    /**
     * messageContentToJson
     */
    private fun messageContentToJson(objectName: String, messageContent: MessageContent, writeInConversationTable: Boolean): String? {
        // The Uri adapter lets Uri fields of image, file and sight messages serialize through
        // UriSerializer, and a new Gson is built on every call.
        val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriSerializer()).create()
        var contentJson: String? = null
        // Each branch casts the content to the class its object name implies. An object name
        // outside these nine yields "", which jsonToMessageContent later turns back into a null
        // message.
        when (objectName) {
            "RC:HQVCMsg" -> contentJson = gson.toJson(messageContent as HQVoiceMessage? ?: return contentJson)
            "RC:TxtMsg" -> contentJson = gson.toJson(messageContent as TextMessage? ?: return contentJson)
            "RC:ImgMsg" -> contentJson = gson.toJson(messageContent as ImageMessage? ?: return contentJson)
            "RC:LBSMsg" -> contentJson = gson.toJson(messageContent as LocationMessage? ?: return contentJson)
            "BH:NeedMsg" -> contentJson = gson.toJson(messageContent as NeedMsg? ?: return contentJson)
            "BH:ServiceMsg" -> contentJson = gson.toJson(messageContent as ServiceMsg? ?: return contentJson)
            "BH:OrderMsg" -> contentJson = gson.toJson(messageContent as OrderMsg? ?: return contentJson)
            "RC:FileMsg" -> contentJson = gson.toJson(messageContent as FileMessage? ?: return contentJson)
            "RC:SightMsg" -> contentJson = gson.toJson(messageContent as SightMessage? ?: return contentJson)
            else -> contentJson = ""
        }
        return contentJson
    }

    /**
     * Writes one message to the message record table on the io scheduler; errors thrown while
     * writing only reach the log.
     */
    @JvmStatic
    fun insertMessageRecord(context: Context, message: Message?) {
        if (message == null) return
        getMessageDao()?.let { dao ->

            Observable.just(context).subscribeOn(Schedulers.io())
                .subscribe({
                    // Skips messages missing target, object name or content, group member change
                    // state messages ("BH:GroupMemberChangeMsg"), and any message whose target id
                    // is a key of SystemMsgByNotificationEnum.
                    if (message.targetId != null && message.objectName != null &&
                        message.content != null
                        && !checkIsStateMessage(message.objectName)
                        && !checkSystemNotificationMsg(message.targetId)) {
                        val content = message.content
                        val objectName = message.objectName
                        val messageContent = messageContentToJson(objectName, content, false).toString()
                        // The record keeps the message id, send time and object name next to the
                        // JSON, so the content can later be decoded with the matching class.
                        val messageRecordModel = MessageRecordModel.obtain(message.targetId, message.senderUserId, message.conversationType.getName(), messageContent, message.messageId, message.sentTime, message.objectName)
                        dao.insertMessage(messageRecordModel)
                    }
                }, {
                    LogUtils.e(TAG, "写入消息记录失败...")
                })
        }
    }

    /**
     * Same login guard and per-user database as getConversationDao, but returns the message record
     * DAO.
     */
    private fun getMessageDao(): BHMessageRecordDao? {
        if (!UserManager.isLogin()) {
            return null
        }
        val bhUserDataBase = BHUserDatabase
        .openDb(Utils.getApp(), UserManager.getUserId(), null)
        return bhUserDataBase.messageDao
    }


    /**
     * Only this one object name counts as a state message, and such messages are never recorded.
     */
    private fun checkIsStateMessage(objectName: String): Boolean {
        return objectName == "BH:GroupMemberChangeMsg"
    }

    private fun checkSystemNotificationMsg(targetId: String): Boolean {
        return SystemMsgByNotificationEnum.getEnumByKey(targetId) != null
    }

    /**
     * A null target id does nothing. The type is lowercased to match how addConversation stored
     * it, otherwise the DAO call would not find the row.
     */
    @JvmStatic
    fun setConversationTopStatus(context: Context,
                                 targetId: String?,
                                 isTop: Boolean,
                                 conversationType: String) {
        LogUtils.e(TAG, targetId,isTop,
            conversationType.lowercase(Locale.getDefault())
        )
        targetId?.let {
            getConversationDao()?.let { dao ->
                GlobalScope.async {
                    dao.setConversationTopStatus(
                        targetId,
                        isTop,
                        conversationType.lowercase(Locale.getDefault())
                    )
                }
            }
        }
    }

    /**
     * Removes only the conversation row for this id and type; message records stay in place.
     */
    @JvmStatic
    fun delTssConversation(context: Context, targetId: String, conversationType: String) {
        Observable.just(targetId).subscribeOn(Schedulers.io()).subscribe { id ->
            getConversationDao()?.let {
                it.delTssConversationById(id, conversationType)
            }
        }
    }

    /**
     * Removes the conversation row and then, through the same DAO, the text message data for the
     * same id and type.
     */
    @JvmStatic
    fun delTssConversationWithMsgRecord(context: Context, targetId: String, conversationType: String?) {
        Observable.just(targetId).subscribeOn(Schedulers.io()).subscribe { id ->
            getConversationDao()?.let {
                it.delTssConversationById(id, conversationType)
                it.delTxtMsgModelById(id, conversationType)
            }

        }
    }

    /**
     * Clears both data sets held in the user's conversation DAO on the io scheduler.
     */
    @JvmStatic
    fun deleteAllTestLocalData(context: Context) {
        getConversationDao()?.let { dao ->
            Observable.just(context).subscribeOn(Schedulers.io()).subscribe {
                dao.delTssConversationAllData()
                dao.delTxtMsgModelAllData()
            }
        }
    }

    /**
     * Rebuilds the cached list on the io scheduler and hands it to the RongCloud-style callback.
     * When logged out, neither onSuccess nor onError is ever called.
     */
    @JvmStatic
    fun loadConversationList(context: Context, callback: RongIMClient.ResultCallback<List<BHBaseUiConversation>>) {
        LogUtils.e(TAG, "读取用户本地会话缓存列表。。")

        getConversationDao()?.let { dao ->
            Observable.just(context).subscribeOn(Schedulers.io()).map {
                val conversations = mutableListOf<BHBaseUiConversation>()
                val dataWrapper = DataWrapper<List<BHBaseUiConversation>>()

                // Rows come back in the order the DAO query returns them, and that order is kept
                // in the result list.
                val conversationModelList = dao.conversationListBySync
                if (!conversationModelList.isNullOrEmpty()) {
                    // Each row becomes a Conversation core plus the matching UI wrapper; only the
                    // group branch also copies group id, type, member count and store id.
                    conversationModelList.forEachIndexed { index, model ->
                        when (model.conversationType) {
                            // The row's type string is compared with the lowercased enum constant
                            // name: a row stored as "group" builds a BHGroupConversation.
                            Conversation.ConversationType.GROUP.name.lowercase(Locale.getDefault()) -> {
                                val mCore = Conversation.obtain(
                                    Conversation.ConversationType.GROUP,
                                    model.targetId,
                                    model.conversationTitle
                                )
                                mCore.portraitUrl = model.portrait
                                preLoadImg(context, mCore.portraitUrl)
                                mCore.isTop = model.isTop == "1"
                                // lastMessageTime must be a numeric string. A value such as ""
                                // throws NumberFormatException inside map, which ends the stream
                                // in the error branch, so the caller gets onError instead of a
                                // partial list.
                                mCore.sentTime = model.lastMessageTime.toLong()
                                // The object name picks the class used to decode the stored JSON,
                                // and an unknown name or missing JSON leaves latestMessage null.
                                mCore.latestMessage = jsonToMessageContent(
                                    model.objectName,
                                    model.lastMessage
                                )
                                val bhGroupConversation =
                                    BHGroupConversation(context, mCore)
                                bhGroupConversation.groupId = model.groupId
                                bhGroupConversation.groupType = model.groupType
                                bhGroupConversation.memberCount = model.memberCount
                                bhGroupConversation.storeId = model.storeId
                                conversations.add(bhGroupConversation)
                            }
                            // System rows get no group extras, only the core with portrait, pin
                            // flag, time and last message.
                            Conversation.ConversationType.SYSTEM.name.lowercase(Locale.getDefault()) -> {
                                val mCore  = Conversation.obtain(
                                    Conversation.ConversationType.SYSTEM,
                                    model.targetId,
                                    model.conversationTitle
                                )
                                mCore.portraitUrl = model.portrait
                                mCore.isTop = model.isTop == "1"
                                preLoadImg(context, mCore.portraitUrl)
                                mCore.sentTime = model.lastMessageTime.toLong()
                                mCore.latestMessage = jsonToMessageContent(
                                    model.objectName,
                                    model.lastMessage
                                )
                                val bhSystemConversation =
                                    BHSystemConversation(context, mCore)
                                conversations.add(bhSystemConversation)
                            }
                            // Private rows become BHSingleConversation, built the same way as
                            // system rows.
                            Conversation.ConversationType.PRIVATE.name.lowercase(Locale.getDefault()) -> {
                                val mCore  = Conversation.obtain(
                                    Conversation.ConversationType.PRIVATE,
                                    model.targetId,
                                    model.conversationTitle
                                )
                                mCore.portraitUrl = model.portrait
                                preLoadImg(context, mCore.portraitUrl)
                                mCore.isTop = model.isTop == "1"
                                mCore.sentTime = model.lastMessageTime.toLong()
                                mCore.latestMessage = jsonToMessageContent(
                                    model.objectName,
                                    model.lastMessage
                                )
                                val bhSingleConversation =
                                    BHSingleConversation(context, mCore)
                                conversations.add(bhSingleConversation)
                            }
                            else -> {
                                // Returning from the lambda skips only this row, acting like
                                // `continue`, so rows with any other type are left out of the
                                // list.
                                return@forEachIndexed
                            }
                        }
                    }
                }
                // An empty or null table still yields an empty list, so onSuccess receives an
                // empty list rather than null.
                dataWrapper.data = conversations
                dataWrapper
            }.subscribe({
                LogUtils.e(TAG,"读取本地缓存会话列表结果...${it.data?.size ?: "null"}")
                callback.onSuccess(it.data)
            }, {
                LogUtils.e(TAG,"读取本地缓存会话列表失败")
                // The error is not passed on; callers only learn that loading failed.
                callback.onError(null)
            })
        }
    }

    /**
     * Starts a Glide preload of the portrait at 144×144 so list rows can show it from cache; with
     * DiskCacheStrategy.RESOURCE only the resized result is kept on disk.
     */
    private fun preLoadImg(context: Context, portrait: String?) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context).load(portrait).apply(options).preload(144, 144)
    }

    /**
     * Reverses messageContentToJson. The two must list the same object names, or a cached last
     * message will decode to null.
     */
    private fun jsonToMessageContent(objectName: String?,
                                     messageContentJson: String?): MessageContent? {
        if (messageContentJson == null || objectName == null) {
            return null
        }
        // UriDeserializer mirrors the serializer used for writing, so Uri fields round-trip
        // through the stored JSON.
        val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()

        when (objectName) {
            "RC:HQVCMsg" -> return gson.fromJson(messageContentJson, HQVoiceMessage::class.java)
            "RC:TxtMsg" -> return gson.fromJson(messageContentJson, TextMessage::class.java)
            "RC:ImgMsg" -> return gson.fromJson(messageContentJson, ImageMessage::class.java)
            "RC:LBSMsg" -> return gson.fromJson(messageContentJson, LocationMessage::class.java)
            "BH:NeedMsg" -> return gson.fromJson(messageContentJson, NeedMsg::class.java)
            "BH:ServiceMsg" -> return gson.fromJson(messageContentJson, ServiceMsg::class.java)
            "BH:OrderMsg" -> return gson.fromJson(messageContentJson, OrderMsg::class.java)
            "RC:FileMsg" -> return gson.fromJson(messageContentJson, FileMessage::class.java)
            "RC:SightMsg" -> return gson.fromJson(messageContentJson, SightMessage::class.java)
        }
        // Reached for any object name without a branch, including content that was stored as "".
        return null
    }


}
