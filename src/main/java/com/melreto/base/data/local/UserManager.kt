/*
 * Tracks the logged-in user by keeping the OAuth token and the basic profile both in memory and as
 * JSON strings in MMKV's default store. The getters fill the in-memory copies lazily from the
 * stored JSON. The save methods update memory and the store together, then post an EventBus event
 * so screens refresh. Logging out clears both records before posting its events, so subscribers
 * already see isLogin() return false.
 */
package com.melreto.base.data.local

import com.alibaba.fastjson.JSON
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.entity.event.im.IMConnectEvent
import com.melreto.entity.event.login.OneKeyLoginEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.event.mine.RefreshUserViewEvent
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.entity.login.OauthTokenDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 *
 *  <pre>
 *      描述   :  用户的登陆状态管理者
 *  </pre>
 */
object UserManager {

    private const val SP_KEY_USER_BASIC_OBJ = "sp_key_user_basic_obj"
    private const val SP_KEY_HAS_BEEN_CHOOSE_CHANNEL = "sp_key_has_been_choose_channel_"

    /**
     * 用户Token
     */
    private const val SP_KEY_USER_TOKEN_OBJ = "sp_key_user_token_obj"

    /**
     * In-memory copy of the token; while it is null, getOauthTokenDTO re-reads the stored JSON on
     * every call.
     */
    private var mUserToken: OauthTokenDTO? = null

    private var mBasicUserInfoDTO: BasicUserInfoDTO? = null

    fun setHaveBeenChooseChannel() {
        // The key is the prefix plus the user id, for example "sp_key_has_been_choose_channel_42".
        // With no token the id is null, and Kotlin appends the text "null" instead.
        MMKV.defaultMMKV().encode(SP_KEY_HAS_BEEN_CHOOSE_CHANNEL + getOauthTokenDTO()?.userId, true)
    }

    fun hasBeenChooseChannel(): Boolean = MMKV.defaultMMKV()
        .getBoolean(SP_KEY_HAS_BEEN_CHOOSE_CHANNEL + getOauthTokenDTO()?.userId, false)

    fun saveOauthTokenDTO(dto: OauthTokenDTO?) {
        mUserToken = dto
        // Memory and store are both updated before RefreshUserInfoEvent is posted, so subscribers
        // read the new token.
        MMKV.defaultMMKV().encode(SP_KEY_USER_TOKEN_OBJ, JSON.toJSONString(dto))
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }

    fun logOut() {
        //清除Token
        clearOauthToken()

        //清除用户数据
        clearUserBasicDTO()

        //退出融云
        EventBus.getDefault().post(IMConnectEvent(false))

        //退出登陆
        EventBus.getDefault().post(LogoutEvent())

        EventBus.getDefault().post(RefreshDemandEvent())

        //更新发现
        DiscoverHelper.notifyArticles(true, false)
    }

    fun clearOauthToken() {
        mUserToken = null
        // Writes an empty string instead of removing the key, so the slot stays present but holds
        // no token.
        MMKV.defaultMMKV().encode(SP_KEY_USER_TOKEN_OBJ, "")
    }

    /**
     * 保存用户的信息
     * @param dto BasicUserInfoDTO
     */
    fun saveUserBasicDTO(dto: BasicUserInfoDTO?) {
        //每次更新前先清除缓存
        clearUserBasicDTO()
        mBasicUserInfoDTO = dto
        MMKV.defaultMMKV().encode(SP_KEY_USER_BASIC_OBJ, JSON.toJSONString(dto))
        EventBus.getDefault().post(RefreshUserViewEvent(0))
    }

    fun clearUserBasicDTO() {
        MMKV.defaultMMKV().encode(SP_KEY_USER_BASIC_OBJ, "")
        mBasicUserInfoDTO = null
    }

    /**
     * Loads from the store only while the in-memory copy is null, and keeps the parsed result for
     * later calls.
     */
    fun getUserBasicDTO(): BasicUserInfoDTO? {
        if (mBasicUserInfoDTO == null) {
            mBasicUserInfoDTO = JSON.parseObject(
                MMKV.defaultMMKV().getString(SP_KEY_USER_BASIC_OBJ, ""),
                BasicUserInfoDTO::class.java
            )
        }
        return mBasicUserInfoDTO
    }

    @JvmStatic
    fun getOauthTokenDTO(): OauthTokenDTO? {
        if (mUserToken == null) {
            mUserToken = JSON.parseObject(
                MMKV.defaultMMKV().getString(SP_KEY_USER_TOKEN_OBJ, ""),
                OauthTokenDTO::class.java
            )
        }
        return mUserToken
    }

    @JvmStatic
    fun getUserId(): String? = getOauthTokenDTO()?.userId

    @JvmStatic
    fun getRongUserId(): String? = getOauthTokenDTO()?.rongYunUserId

    /**
     * True only when a token is available and its access_token is neither null nor blank.
     */
    fun isLogin(): Boolean = getOauthTokenDTO()?.access_token.isNullOrBlank().not()

    //检查是否需要登录，未登录时展示一键登录界面并返回true
    @JvmStatic
    fun checkNoneLoginAlsoJump(): Boolean {
        // Login state is read once here, so the posted event and the returned value always agree.
        val needOneKeyLogin = UserManager.isLogin().not()
        if (needOneKeyLogin) EventBus.getDefault().post(OneKeyLoginEvent())
        return needOneKeyLogin
    }

    @JvmStatic
    fun notifyLoginState(state: Boolean) {
        EventBus.getDefault().post(LoginSucEvent(state))
    }
}
