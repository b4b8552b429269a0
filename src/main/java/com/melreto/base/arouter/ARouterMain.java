/*
 * Route paths for the main module: home, store and service details, guides, study, brand, policy,
 * course signup and purchase, gift and premium pages, all under /main. RouterManager takes such
 * strings as its path argument and builds an ARouter postcard from them, so each value must match
 * the path registered on its target exactly; a mismatch is not caught at compile time and only
 * shows up when navigating.
 */
package com.melreto.base.arouter;

/**
 * Some names repeat in other route interfaces with different paths, such as AC_COURSE_SIGNUP in
 * ARouterMine and the reply-list routes in ARouterDiscover, so callers must qualify each constant
 * with its interface; statically importing two such interfaces on demand makes the shared name
 * ambiguous and any unqualified use fails to compile.
 */
public interface ARouterMain {

    /*首页*/
    String FRA_MAIN = "/main/HomeFra";
    /*首页*/
    String AC_MAIN = "/main/MainAc";

    /*H5*/
    String AC_MAIN_H5 = "/main/WebH5Ac";
    /*服务商详情*/
    String AC_STORE_DETAIL = "/main/storeDetail";
    /*服务详情*/
    String AC_SERVICE_DETAIL = "/main/serviceDetail";
    /*服务商--服务页创业指南类型*/
    String AC_ENTRESHIP_GUIDE = "/main/EntreshipGuideAc";
    /*服务商搜索*/
    String AC_STORE_INNER_SEARCH = "/main/storeInnerSearch";
    /*创业指南类型页--二级菜单*/
    String AC_ENTRESHIP_GUIDE_DETAIL = "/main/EntreshipGuideDetailAc";
    /*干货课程教学页*/
    String AC_CHAPTER_DETAIL = "/main/chapter_detail";
    /*工具包页*/
    String AC_TOOLKIT_DETAIL = "/main/ToolKitDetailAc";
    /*推荐详情页*/
    String AC_RECOMMEND_DETAIL = "/main/recommendDetail";
    /*案例详情*/
    String AC_CASE_DETAIL = "/main/caseDetail";
    /*文件详情页*/
    String AC_DOCUMENT_DETAIL = "/main/DocumentDetailAc";
    /*服务*/
    String AC_SERVICE_SEARCH = "/main/serviceSearchAc";
    /*服务-专业服务-二级*/
    String AC_SECOND_SERVICE_TYPE = "/main/secondServiceTypeAc";
    /*学习分类页*/
    String AC_STUDY_CATALOG="/main/studyCatalog";
    /*学习详情页*/
    String AC_STUDY_DETAIL="/main/studyDetail";
    /*学习运营榜单*/
    String AC_STUDY_OPERATION_PLATE="/main/studyOperationPlate";
    /*学习排行榜单*/
    String AC_STUDY_RANKING_TOP_LIST="/main/studyRankingTopList";
    /*品牌列表*/
    String AC_BRAND_LIST ="/main/BrandListAc";
    /*品牌详情*/
    String AC_BRAND_DETAIL ="/main/BrandDetailAc";
    /*品牌全部分類*/
    String AC_CATEGORY ="/main/AllCategoryAc";
    /*红榜*/
    String AC_HOMERANK="/main/HomeRankAc";
    /*优质服务商*/
    String AC_NICEPROVIDER="/main/NiceProviderAc";

    /*创业指南服务详情*/
    String AC_GUIDANCE_SCHEME = "/main/GuidanceSchemeAc";
    /*政策*/
    String AC_POLICY="/main/PolicyAc";
    /*政策详情*/
    String AC_POLICY_DETAIL="/main/PolicyDetailAc";
    /* 操作行 */
    String AC_OPERATE_ACTIVITY_PAGER="/main/OperateActivityPageAc";

    /*相互点评页*/
    String AC_EVALUATE_LIST="/main/evaluateList";

    /*更多回复*/
    String AC_REPLY_LIST_MORE = "/main/ReplyListMoreAc";

    /*更新版本*/
    String AC_UPDATE_VERSION= "/main/UpdateVersion";

    /**
     * Unlike its neighbours it has no descriptive comment; it is still resolved only by string, so
     * it must stay in sync with the registered target.
     */
    String AC_DEMO= "/main/demoAc";

    /*高级版banner页*/
    String AC_PREMIUM_BANNER_AC = "/main/PremiumBannerContentAc";

    /*高级版列表页*/
    String AC_PREMIUM_LIST = "/main/PremiumListAc";

    /*课程详情*/
    String AC_COURSE_INTRO = "/main/CourseIntroAc";

    /*课程报名(普通报名)*/
    String AC_COURSE_SIGNUP = "/main/CourseSignupAc";

    /*课程报名结果显示页*/
    String AC_COURSE_SIGNUP_RESULT = "/main/CourseSignupResultAc";

    /*课程购买(高级版购买)*/
    String AC_COURSE_BUY = "/main/CourseBuyAc";

    /*课程购买结果页*/
    String AC_COURSE_BUY_RESULT = "/main/CourseBuyResultAc";

    /*礼包详情页*/
    String AC_GIFT_DETAIL="/main/GiftPageAc";

    /*服务商高级版详情页*/
    String AC_SERVICE_PREMIUM_DETAIL ="/main/ServicePremiumDetail";

    /*创业指南竖图详情页*/
    String AC_VERTICAL_IMAGE ="/main/VerticalImageAc";

    /*积分兑换项目列表页面*/
    String AC_SEARCH_BY_COUPON ="/main/SearchByCouponAc";

}
