/*
 * Route paths for the personal-center module: profile editing, account and system settings,
 * addresses, membership upgrades, follows, feedback, courses, coupons and collections. Every path
 * starts with /mine, and ARouter matches each value exactly against the page registered for it.
 */
package com.melreto.base.arouter;

/**
 * AC_CHANGE_PHONE here is /mine/changePhone, separate from ARouterLogin's /login/changePhoneAc, so
 * the interface a caller names decides which page opens.
 */
public interface ARouterMine {

    /**
     * Matching is purely by string, so a final segment with no Ac or Fra suffix works as long as
     * the target registers the same value.
     */
    String FRA_MINE = "/mine/main";
    /**
     * The last path segment repeats the constant name; ARouterMain.AC_COURSE_SIGNUP is a different
     * route.
     */
    String AC_COURSE_SIGNUP = "/mine/AC_COURSE_SIGNUP";

    String AC_MY_LEARNING = "/mine/MyLearningAc";//我的学习
    String AC_LEARNING_RECORD = "/mine/LearningRecordRootAc";//学习记录根页面

    //个人信息页
    String AC_MINE_INFO="/mine/mineInfo";
    //头像
    String AC_AVATAR="/mine/avatar";
    //变更姓名
    String AC_UPDATE_NAME="/mine/updateName";
    //公司信息页面接口
    String AC_SERVICE_BUSINESE="/mine/serviceBusinese";
    //帐号管理页面
    String AC_PRIVATE_SETTING="/mine/accountManage";
    //关于App
    String AC_ABOUT_APP="/mine/aboutApp";
    //系统设置
    String AC_SYSTEMSETTING="/mine/systemSetting";
    //注销页面--协议
    String AC_CANCEL_ACCOUNT="/mine/cancelAccount";
    // 个人中心 -> 会员页面
    String AC_SERVICE_PROVIDER="/mine/serviceProvider";
    // 新建/编辑地址
    String AC_CREATE_EDIT_ADDRESS="/mine/createEditAddress";
    // 地址管理
    String AC_MANAGE_ADDRESS="/mine/manageAddress";
    //联系客服
    String AC_CONNECT_APP="/mine/connectApp";
    // 服务商升级高级版
    String AC_PAY_SERVICE_PROVIDER="/mine/payServiceProvider";
    // 服务商升级高级版成功
    String AC_PAY_SUCCESS_SERVICE_PROVIDER="/mine/paySuccessServiceProvider";

    //服务商 版本被驳回页面
    String AC_APPROVAL_FAIL_SERVICE_PROVIDER="/mine/ApprovalFailServiceProvider";
    //我的关注
    String AC_FOCUS_LIST ="/mine/FocusListAc";
    //我的粉丝
    String AC_FANS_LIST = "/mine/FansListAc";
    //服务商：修改手机号
    String AC_CHANGE_PHONE= "/mine/changePhone";
    //个人中心--用户协议
    String AC_USER_SCHEMES= "/mine/UserSchemesAc";
    //个人中心--意见反馈
    String AC_SUGGESTION= "/mine/SuggestionAc";
    //个人中心--意见反馈输入
    String AC_SUGGESTION_INPUT= "/mine/SuggestionInputAc";

    //个人中心 -> 我的课程
    String AC_COURSE_SUBSCRIBE= "/mine/CourseSubscribeAc";
    //个人中心 -> 他人资料页

    String AC_OTHERS_PEOPLE="/mine/OthersInfoAc";
    //个人中心 -> 优惠券中心
    String AC_COUPON_CENTER = "/mine/CouponCenterAc";

    // 个人中心 -> 我的优惠券
    String AC_MY_COUPONS = "/mine/MyCouponsAc";

    // 个人中心 -> 我的链接码
    String AC_MY_SHARE_CODE = "/mine/MyShareCodeAc";

    // 个人中心 -> 我的收藏
    String AC_MY_COLLECT = "/mine/MyCollectAc";
    // 个人中心 -> 意见反馈分类页
    String AC_FEED_BACK_TYPE = "/mine/FeedbackTypeAc";
    // 个人中心 -> 意见反馈输入页
    String AC_FEED_BACK_INPUT = "/mine/FeedbackInputAc";
}
