/*
 * Thin wrappers over MobclickAgent. Each one packs an ID and a name into a map and reports it
 * under a fixed event ID. Some use onEvent with an arrayMapOf and others use onEventObject with
 * mapOf. The pre-buy and place-order helpers ask UserManager whether a user is logged in. When one
 * is, they add userId and userPhone to the map; otherwise they send only the item fields. Context
 * is passed straight through to MobclickAgent.
 */
package com.melreto.base.umeng

import android.content.Context
import androidx.collection.arrayMapOf
import com.melreto.base.data.local.UserManager
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent

object MobClickAgentHelper {
    /**
     * Shares the event id "MelreTo_advisory" with mobClickAdvisoryStore. The two differ only in
     * service_* versus store_* keys.
     */
    fun mobClickAdvisory(context: Context?,id:String?,title:String?) {
        MobclickAgent.onEvent(context,"MelreTo_advisory", arrayMapOf("service_id" to id,"service_name" to title))
    }

    /**
     * 记录商品详情
     */
    fun mobClickGoods(context: Context?,serviceId:String?,title:String?) {
        // Logs the ID and title at error level before reporting.
        LogUtils.e("记录商品详情:$serviceId" + "," + title)
        MobclickAgent.onEventObject(context,"MelreTo_Goods_Detail", mapOf("service_id" to serviceId,"service_name" to title))
    }

    fun mobClickStore(context: Context?,storeId:String?,title:String?) {
        // The storeId parameter is reported under the key store_id.
        MobclickAgent.onEventObject(context,"Melreto_service_privoder", mapOf("store_id" to storeId,"store_name" to title))
    }

    /**
     * 咨询商家
     */
    fun mobClickAdvisoryStore(context: Context?,id:String?,title:String?) {
        // Called together with mobClickAdvisory's event ID, a dashboard sees one event, and the
        // key set shows whether a store or a service was asked about.
        MobclickAgent.onEvent(context,"MelreTo_advisory", arrayMapOf("store_id" to id,"store_name" to title))
    }

    /**
     * 记录沙龙详情
     */
    fun mobClickSalon(context: Context?,gid:String?,title:String?) {
        MobclickAgent.onEventObject(context,"MelreTo_Salon_Detail", mapOf("salon_id" to gid,"salon_name" to title))
    }

    /**
     *记录学习详情
     */
    fun mobClickStudy(context: Context?,id:String?,title:String?) {
        MobclickAgent.onEventObject(context,"MelreTo_Learn_Detail", mapOf("study_detail_id" to id,"study_detail_name" to title))
    }

    /**
     *记录支付成功
     */
    fun mobClickPay(context: Context?,commodityId:String?,commodityTitle:String?) {
        // Keys are sent exactly as written here, mixed casing included, so any change alters the
        // reported field names.
        MobclickAgent.onEventObject(context,"MelreTo_Pay_Success", mapOf("commodityId" to commodityId,"commodity_Name" to commodityTitle))
    }

    fun mobClickSecondCategory(context: Context?,categoryId:String?,name:String?) {
        // Reports the category ID and name under MelreTo_Second_category.
        MobclickAgent.onEvent(context,"MelreTo_Second_category", arrayMapOf("second_category_id" to categoryId,"categoryName" to name))
    }

    /**
     * With preSuffix "Hot" and name "Spa" the name becomes "Hot-Spa". A null, empty or blank
     * preSuffix sends the name alone. The keys match mobClickSecondCategory, but the event ID is
     * MelreTo_First_Category.
     */
    fun mobClickFristCategory(context: Context?, preSuffix: String? = "", categoryId: String?,name: String?) {
        MobclickAgent.onEvent(context,"MelreTo_First_Category", arrayMapOf(
            "second_category_id" to categoryId,
            "categoryName" to if(preSuffix.isNullOrBlank()) name else "$preSuffix-$name"
        ))
    }

    fun mobClickRegister(context: Context?,phone:String) {
        MobclickAgent.onEvent(context,"MelreTo_Register", arrayMapOf("userPhone" to phone))
    }

    /**
     * The four premium helpers take name before id, the reverse of most helpers here, so callers
     * must keep that order.
     */
    fun mobClickPremiumBanner(context: Context?, name: String, id: String?) {
        MobclickAgent.onEvent(context,"Melreto_standard_banner", arrayMapOf("name" to name, "bannerId" to id))
    }

    fun mobClickPremiumBannerService(context: Context?, name: String, id: String?) {
        MobclickAgent.onEvent(context,"Melreto_standard_banner_service", arrayMapOf("service_id" to id, "service_name" to name))
    }

    fun mobClickPremiumRank(context: Context?, name: String, id: String?) {
        MobclickAgent.onEvent(context,"Melreto_standard_service_rank", arrayMapOf("id" to id, "name" to name))
    }

    fun mobClickPremiumRankService(context: Context?, name: String, id: String?) {
        MobclickAgent.onEvent(context,"Melreto_standard_service_rank_item", arrayMapOf("service_id" to id, "service_name" to name))
    }

    fun mobClickServicePreBuy(context: Context?, serviceId: String?, name: String?, price: String?) {
        // userPhone is null when no basic user record is available, even while the user is logged
        // in.
        val map = if(UserManager.isLogin()) {
            arrayMapOf(
                "service_id" to serviceId,
                "service_name" to name,
                "orderPrice" to price,
                "userId" to UserManager.getUserId(),
                "userPhone" to UserManager.getUserBasicDTO()?.plaintextMobile
            )
        }else {
            arrayMapOf(
                "service_id" to serviceId,
                "service_name" to name,
                "orderPrice" to price
            )
        }
        MobclickAgent.onEvent(context,"Melreto_service_pre_buy",map)
    }

    /**
     * Price comes before name here, unlike mobClickServicePreBuy, so positional callers must match
     * this order.
     */
    fun mobClickServicePlaceOrder(context: Context?, serviceId: String?, price: String?,name: String?) {
        val map = if(UserManager.isLogin()) {
            arrayMapOf(
                "service_id" to serviceId,
                "service_name" to name,
                "orderPrice" to price,
                "userId" to UserManager.getUserId(),
                "userPhone" to UserManager.getUserBasicDTO()?.plaintextMobile
            )
        }else {
            arrayMapOf(
                "service_id" to serviceId,
                "service_name" to name,
                "orderPrice" to price
            )
        }
        MobclickAgent.onEvent(context,"Melreto_service_place_order",map)
    }

    /**
     * Context is non-null here, unlike the sibling helpers, and no price is reported.
     */
    fun mobClickOperateActivityPreBuy(context: Context, oid: String?, name: String?) {
        val map = if(UserManager.isLogin()) {
            arrayMapOf(
                "oid" to oid,
                "activityName" to name,
                "userId" to UserManager.getUserId(),
                "userPhone" to UserManager.getUserBasicDTO()?.plaintextMobile
            )
        }else {
            arrayMapOf(
                "oid" to oid,
                "activityName" to name
            )
        }
        MobclickAgent.onEvent(context,"Melreto_operateActivity_pre_buy",map)
    }

    /**
     * Same shape as the pre-buy activity event, plus orderPrice in both branches.
     */
    fun mobClickOperateActivityPlaceOrder(context: Context?, oid: String?, name: String?, price: String?) {
        val map = if(UserManager.isLogin()) {
            arrayMapOf(
                "oid" to oid,
                "activityName" to name,
                "orderPrice" to price,
                "userId" to UserManager.getUserId(),
                "userPhone" to UserManager.getUserBasicDTO()?.plaintextMobile
            )
        }else {
            arrayMapOf(
                "oid" to oid,
                "activityName" to name,
                "orderPrice" to price
            )
        }
        MobclickAgent.onEvent(context,"Melreto_operateActivity_place_order",map)
    }
}
