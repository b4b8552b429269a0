/*
 * Compile-time path constants, so Retrofit annotations such as those in LoginApi can use them.
 */
package com.melreto.base.data.net.login

object LoginApiUrl {

    /**
     * Relative paths without a leading slash, appended to the base URL's path.
     */
    const val getUserRegisterStatus = "melreto-auth/api-app/v1/register/getUserRegisterStatus"
    const val resetPwd = "melreto-auth/api-common/v1/accountManage/resetPwd"

    //渠道式人群
    const val channelList = "melreto-auth/api-common/v1/channel/list"                 //渠道列表
    const val createLikeChannel = "melreto-auth/api-common/v1/channel/createLikeChannel" //创建喜好
    const val likeChannelList = "melreto-auth/api-common/v1/channel/likeChannelList"     //喜好渠道


}
