/*
 * Lists version and app-level paths across two services, melreto-auth and
 * melreto-enterprise-service, written out in full rather than built from a shared prefix.
 */
package com.melreto.base.data.net.main

/**
 * getVersionInfo and getHelp lack a leading slash and resolve under the base URL's path, while the
 * others start with a slash and resolve from the host root.
 */
object VersionApiUrl {

    /**
     * 获取版本信息
     */
    const val getVersionInfo = "melreto-auth/api-common/v1/version/getVersionInfo"

    /**
     * 虚拟用户下单记录
     */
    const val getVirtualOrderRecord = "/melreto-auth/api-common/v1/virtualOrder/getVirtualOrderRecord"

    /**
     * 获取启动页
     */
    const val getAppBootPage = "/melreto-auth/api-app/v1/appBootPage/getAppBootPage"

    /**
     * 获取登录首页弹窗数据  废弃
     */
    @Deprecated(message = "废弃")
    const val getHomePagePop = "/melreto-auth/api-app/v1/homePagePop/getHomePagePop"

    /**
     * 获取需求弹窗信息
     */
    const val getActivitiesDetail = "/melreto-enterprise-service/api-app/v1/giftPackage/getActivitiesDetail"

    /**
     * 槽点跳转
     */
    const val getHelp = "melreto-auth/api-common/v1/help/getHelp"
    /**
     * 礼包活动
     */
    const val getActivitiesBrief = "/melreto-enterprise-service/api-app/v2/giftPackage/getActivitiesBrief"

}
