/*
 * Route paths for the publish module's main and demand screens and for the pages that post
 * invitations, articles and requirements, all under /publish.
 */
package com.melreto.base.arouter;

public interface ARouterPublish {

    /*发布模块主界面*/
    String FRA_PUBLISH = "/publish/PubMainFra";

    /*发布需求界面*/
    String FRA_DEMAND = "/publish/DemandFra";

    /*发布展业邀约*/
    String AC_PUB_INVESTMENT = "/publish/PubInvestmentAc";

    /*发布合伙邀约*/
    String AC_PUB_JOIN = "/publish/PubJoinAc";

    /*发布文章*/
    String AC_PUB_ARTICLE = "/publish/PushArticleAc";

    /*发布金融需求*/
    String AC_PUB_MINE_REQUIRE = "/publish/PubMineRequireAc";

    /*发布需求*/
    String AC_PUB_DEMAND = "/publish/PushDemandAc";

}
