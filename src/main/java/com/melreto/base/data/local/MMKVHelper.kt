/*
 * Keeps the app's small local flags and strings in MMKV's default store, with each getter and
 * setter pair reading and writing one fixed key. init must run before anything else here, because
 * every other method goes through MMKV.defaultMMKV(). When a key was never written, each Boolean
 * getter falls back to its own default, so "never set" means true for some flags and false for
 * others. A random device tag is created once and then reused. A generic string cache shares the
 * same store with the fixed keys.
 */
package com.melreto.base.data.local

import android.content.Context
import com.tencent.mmkv.MMKV
import org.apache.commons.lang3.RandomStringUtils

/**
 *
 *  <pre>
 *      描述   :  应用相关本地存储
 *  </pre>
 */
object MMKVHelper {

    /**
     * 是否是第一次打开找我做广场
     */
    private const val SP_key_OPEN_SQUARE = "sp_key_open_square"

    /**
     * 是否是首次一键登录
     */
    private const val SP_KEY_ONE_KEY_LOGIN = "sp_key_one_key_login"

    /**
     * 用户隐私协议
     */
    private const val SP_KEY_PRIVACY = "sp_key_privacy"

    /**
     * 用户协议的url
     */
    private const val SP_KEY_USE_PRIVACY_URL = "sp_key_use_privacy_url"

    /**
     * 默认用户协议的url
     */
    private const val SP_KEY_AGREE_PRIVACY = "sp_key_agree_privacy"

    /**
     * 第一次安装app
     */
    private const val SP_KEY_FIRST_INSTALL = "sp_key_first_install"

    /**
     * 随机标识
     */
    private const val SP_KEY_ANDROID_RANDOM = "sp_key_android_random"

    /**
     * 第一次进入SuperCode
     */
    private const val FIRST_OPEN_SUPER_SHARE_CODE = "sp_key_fossc"


    /**
     * Call this once at startup with a Context, before any other method here; MMKV has to be
     * initialized before defaultMMKV() can be used.
     */
    fun init(
        application: Context
    ) {
        MMKV.initialize(application)
    }

    /**
     * 是否是第一次打开找我做广场
     */
    fun isFirstOpenSquare(): Boolean {
        // With nothing stored this reads false, so it stays false until putOpenSquare writes a
        // value.
        return MMKV.defaultMMKV().decodeBool(SP_key_OPEN_SQUARE)
    }

    fun putOpenSquare(first: Boolean) {
        MMKV.defaultMMKV().encode(SP_key_OPEN_SQUARE, first)
    }

    /**
     * 是否是第一次一键登录
     */
    fun isFirstOneKeyLogin(): Boolean {
        // Defaults to true, so a fresh install counts as a first one-key login until
        // putOneKeyLogin(false) is stored.
        return MMKV.defaultMMKV().decodeBool(SP_KEY_ONE_KEY_LOGIN, true)
    }

    /**
     * 更新用户是否是第一次一键登录
     */
    fun putOneKeyLogin(first: Boolean) {
        MMKV.defaultMMKV().encode(SP_KEY_ONE_KEY_LOGIN, first)
    }

    /**
     * 判断用户是否同意隐私协议
     */
    @JvmStatic
    fun isPrivacyState(): Boolean {
        // Reads false until putPrivacyState(true) has been stored.
        return MMKV.defaultMMKV().decodeBool(SP_KEY_PRIVACY)
    }

    /**
     * 更新用户是否同意隐私协议
     */
    fun putPrivacyState(isAgree: Boolean) {
        MMKV.defaultMMKV().encode(SP_KEY_PRIVACY, isAgree)
    }

    /**
     * 保存用户协议地址
     */
    fun putUserPrivacy(userUrl: String) {
        MMKV.defaultMMKV().encode(SP_KEY_USE_PRIVACY_URL, userUrl)
    }

    fun putAgreePrivacy(agreeUrl: String) {
        MMKV.defaultMMKV().encode(SP_KEY_AGREE_PRIVACY, agreeUrl)
    }

    /**
     * 获取用户协议
     */
    fun getUserPrivacy(): String? {
        // Returns null when putUserPrivacy has never run; getAgreePrivacy behaves the same for its
        // own key.
        return MMKV.defaultMMKV().decodeString(SP_KEY_USE_PRIVACY_URL)
    }

    /**
     * 获取默认用户协议
     */
    fun getAgreePrivacy(): String? {
        return MMKV.defaultMMKV().decodeString(SP_KEY_AGREE_PRIVACY)
    }

    /**
     * Creates the tag on the first call and persists it, so later calls return the same value. For
     * example, "Android" plus 11 random letters or digits gives an 18-character string. A stored
     * empty string counts as missing and is replaced.
     */
    fun getAndroidRandom(): String {
        var androidRandom = MMKV.defaultMMKV().decodeString(SP_KEY_ANDROID_RANDOM)
        if (androidRandom.isNullOrEmpty()) {
            androidRandom = "Android${RandomStringUtils.randomAlphanumeric(11)}"
            MMKV.defaultMMKV().encode(SP_KEY_ANDROID_RANDOM, androidRandom)
        }
        return androidRandom
    }

    /**
     * 本地缓存键值对
     * @param key String
     * @param value String
     * @return Unit
     */
    fun putLocalCache(key: String, value: String) {
        // Caller keys share the default store with the fixed keys in this object, so passing one
        // of those names overwrites that setting.
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * 获取Str缓存
     * @param key String
     * @return String?
     */
    fun getLocalCache(key: String): String? {
        return MMKV.defaultMMKV().decodeString(key)
    }

    /**
     * 获取首页是否是货品展示 默认否
     * @return Boolean
     */
    fun getViewWithGoods(): Boolean {
        return MMKV.defaultMMKV().decodeBool("viewWithGoods")
    }

    /**
     * 保存首页视图选择
     * @param isGoodsView Boolean
     */
    fun putViewWithGoods(isGoodsView: Boolean) {
        MMKV.defaultMMKV().encode("viewWithGoods", isGoodsView)
    }

    /**
     * 是否是首次启动apk
     */
    fun isFirstInstallApp(): Boolean {
        // Defaults to true until putFirstInstall(false) is written.
        return MMKV.defaultMMKV().decodeBool(SP_KEY_FIRST_INSTALL, true)
    }

    fun putFirstInstall(first: Boolean) {
        MMKV.defaultMMKV().encode(SP_KEY_FIRST_INSTALL, first)
    }

    /**
     * 保存OAID
     */
    fun putOAID(oaid: String?) {
        MMKV.defaultMMKV().encode("OAID", oaid)
    }

    /**
     * 获取OAID
     */
    @JvmStatic
    fun getOAID(): String? {
        return MMKV.defaultMMKV().decodeString("OAID", null)
    }

    /**
     * 是否是首次进入SuperCode
     */
    fun isFirstOpenSuperCode(): Boolean {
        // Unlike the install and one-key-login flags, this defaults to false, so it reports false
        // until putFirstOpenSuperCode(true).
        return MMKV.defaultMMKV().decodeBool(FIRST_OPEN_SUPER_SHARE_CODE, false)
    }

    /**
     * 第一次进入SuperCode
     */
    fun putFirstOpenSuperCode(first: Boolean) {
        MMKV.defaultMMKV().encode(FIRST_OPEN_SUPER_SHARE_CODE, first)
    }

    /**
     * 用户有新的优惠券
     */
    fun putNewCoupons(first: Boolean) {
        // The key is the current user id taken from UserManager, so each account keeps its own
        // coupon flag in the shared store.
        MMKV.defaultMMKV().encode(UserManager.getUserId(), first)
    }

    /**
     * 获取是否有优惠券
     */
    fun getNewCoupons(): Boolean {
        // Reads the flag under the current user id and returns false when that user has none
        // stored.
        return MMKV.defaultMMKV().decodeBool(UserManager.getUserId(), false)
    }
}
