// Part of the stand-in server (see StubServer): the path table of the app's Retrofit interfaces, each path with the
// generic operation that answers it.
package com.melreto.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One line: path, operation ("!" = needs a login), then the record kind (for relation operations: the relation, then
 * the kind) and arguments: {@code p} / {@code p>f} keep records whose field f matches request parameter p ({@code p!}:
 * none when p is missing), {@code -p>f} drop them, {@code f=v} fixed filter (or value to set; {@code -f=v} drops),
 * {@code ~p} text search, {@code mine} / {@code member} the current user's records, {@code @p} / {@code @p>f} the id parameter; options {@code k:v}: w wrap, n limit, s sort
 * (descending), v pluck a field, kids/kn children by field, rel only records related to the user, r answer form,
 * up/from linked records, act notice for the owner, o operation detail.
 * Path prefixes: A/ melreto-auth, E/ melreto-enterprise-service, D/ melreto-discover/api-app, V/ melreto-view-event.
 */
final class Route {
    final String op;
    final boolean login;
    final String kind;
    final List<String> filters = new ArrayList<>();
    final Map<String, String> opts = new HashMap<>();
    String id;

    private Route(String[] t) {
        login = t[1].startsWith("!");
        op = t[1].replace("!", "");
        int i = 2;
        kind = t.length > 2 && t[2].matches("[a-zA-Z][a-zA-Z0-9]*") ? t[i++] : null;
        for (; i < t.length; i++) {
            int c = t[i].indexOf(':');
            if (t[i].startsWith("@")) id = t[i].substring(1);
            else if (c > 0 && !t[i].startsWith("~")) opts.put(t[i].substring(0, c), t[i].substring(c + 1));
            else filters.add(t[i]);
        }
    }

    String opt(String k, String def) {
        return opts.getOrDefault(k, def);
    }

    static Map<String, Route> table() {
        Map<String, Route> m = new LinkedHashMap<>();
        for (String line : TABLE.split("\n")) {
            String[] t = line.trim().split("\\s+");
            if (t.length < 2) continue;
            String p = t[0].replaceFirst("^A/", "melreto-auth/").replaceFirst("^E/", "melreto-enterprise-service/")
                    .replaceFirst("^D/", "melreto-discover/api-app/").replaceFirst("^V/", "melreto-view-event/");
            m.put(p, new Route(t));
        }
        return m;
    }

    private static final String TABLE = """
            A/oauth/token                                   token
            A/oauth/logout                                  logout
            A/api-app/v1/register/getUserRegisterStatus     regstatus
            A/api-common/v1/sms/sendSmsCode                 sms
            A/api-common/v1/sms/checkCode                   checkcode
            A/api-common/v1/accountManage/resetPwd          resetpwd
            A/api-app/v1/user/modifyPwd                     !modpwd
            A/api-app/v1/user/modifyMobile                  !modmobile
            A/api-app/v1/user/personInfo                    user
            A/api-app/v1/user/updatePerson                  !upduser
            A/api-app/v1/user/destroyCheck                  !one destroyCheck
            A/api-app/v1/user/destory                       !destroy
            A/api-app/v1/user/focus                         !on follow users @focusId r:focus act:0
            A/api-app/v1/user/cancelFocus                   !off follow users @focusId r:focus
            A/api-app/v1/user/fans                          fans o:in
            A/api-app/v1/user/attentions                    fans o:out
            A/api-app/v1/user/address/list                  !list addresses mine
            A/api-app/v1/user/address/create                !add addresses
            A/api-app/v1/user/address/update                !set addresses @addressId
            A/api-app/v1/user/address/delete                !del addresses @addressId
            A/api-app/v1/user/address/detail                !get addresses @addressId
            A/api-app/v1/user/address/orderSelectAddress    !addrsel addresses
            A/api-app/v1/user/address/chinaRegions          list regions parentId=0 kids:parentId
            A/api-common/v1/user/config/info                !settings
            A/api-common/v1/user/config/setUp               !settings o:set
            A/api-common/v1/user/config/power               settings o:power
            A/api-app/v1/superShareCode/getCode             one superShareCode
            A/api-app/v1/appBootPage/getAppBootPage         one bootPage
            A/api-app/v1/homePagePop/getHomePagePop         one homePagePop
            A/api-common/v1/help/getHelp                    one help
            A/api-common/v1/h5/getH5Url                     one h5 @type
            A/api-common/v1/protocol/getProtocolUrl         one protocols @protocolType
            A/api-common/v1/version/getVersionInfo          one version
            A/api-common/v1/vision/getProfile               one ossProfile
            A/api-common/v1/virtualOrder/getVirtualOrderRecord  list virtualOrders
            A/api-app/v2/group/getUserGroupList             !list groups groupType member
            A/api-app/v2/group/getGroupBrief                group groups @communicationId>communicationId
            A/api-app/v1/group/getGroupDetail               group groups @groupId
            A/api-app/v1/group/joinGroup                    !group groups @groupId o:join
            A/api-app/v1/group/quitGroup                    !group groups @groupId o:quit
            A/api-app/v1/group/getGroupMemberList           group groups @groupId o:members
            A/api-common/v1/chat/getGroupAllMemberInfo      group groups @communicationId>communicationId o:members
            A/api-common/v1/chat/getUserCommunicationInfo   chatuser
            A/api-app/v1/group/getCustomerInfoInAdvisoryGroup  chatuser o:customer
            A/api-app/v1/group/releaseContact               !chat releases @releaseId
            A/api-app/v1/group/getReleaseMobile             !get releases @releaseId r:contact
            A/api-app/v1/group/sendAutoReplyMsg             !msg o:BH:QuestionAutoReplyMsg
            A/api-app/v1/salotto/getAllSalottoIndustryList  list groups groupType=2
            A/api-app/v1/salotto/getSalottoIndustryList     salon groups
            A/api-app/v1/salotto/getSalottoGroupInfo        group groups @groupId
            E/api-common/v1/communication/getCommunicationId   chat
            E/api-common/v1/communication/createAdvisoryGroup  !chat stores @storeId
            E/api-common/v1/communication/sendGiftPackageMsg   !msg o:BH:GiftPackageMsg
            E/api-common/v1/communication/sendOperateActivityMsg  !msg o:BH:OperateActivityMsg
            E/api-common/v2/communication/sendServiceMsg       !msg o:BH:ServiceMsg
            E/api-common/v2/communication/sendNeedMsg          !msg o:BH:NeedMsg
            E/api-common/v1/communication/sedToolContentMsg    !msg o:BH:ToolkitMsg
            E/api-common/v1/communication/sendGuidanceSchemeMsg  !msg o:BH:GuidanceSchemeMsg
            D/v1/discover/articles/list                     page releases type=0 userId
            D/v2/discover/articles/fullList                 page releases type=0 askQuestion ~keyword
            D/v1/discover/create                            !add releases
            D/v1/discover/articles/update                   !set releases @releaseId
            D/v1/discover/articles/detail                   get releases @releaseId
            D/v1/discover/delete                            !del releases @releaseId
            D/v1/discover/articles/like                     !like releases @releaseId act:1
            D/v1/discover/articles/unlike                   !unlike releases @releaseId
            D/v1/discover/articles/tagArticles              page releases type=0 tagId>tags
            D/v1/discover/articles/articleHotList           list releases type=0 s:likeCount n:10
            D/v1/discover/tags                              list tags group=discover recommendFlag
            D/v1/discover/noInterest                        !on noInterest releases @releaseId
            D/v1/discover/featuredFirstList                 list featured position
            D/v1/followTopic/follow                         !on followTopic topics @topicId r:rec
            D/v1/followTopic/cancelFollow                   !off followTopic topics @followId
            D/v1/followTopic/getTopicDetail                 get topics @topicId
            D/v1/followTopic/getUserFollowTopicList         page topics rel:followTopic
            D/v1/discover/record/actionRecord               !page actions type>relationType mine:targetUserId
            D/v1/discover/record/empty                      !del searchRecords mine
            D/v1/discover/record/list                       !list searchRecords mine n:10
            D/v1/discover/record/topTenHotKeyword           list hotKeywords n:10
            D/v1/discover/comment/rootComment               page comments releaseId! relationType headId=0 kids:headId kn:2
            D/v1/discover/comment/childrenComment           page comments commentId!>headId -headId=0
            D/v1/discover/comment/likeComment               !like comments @commentId act:1
            D/v1/discover/comment/unlikeComment             !unlike comments @commentId
            D/v1/discover/comment/delComment                !del comments @commentId
            D/v1/discover/comment/releaseComment            !add comments r:rec up:releases.releaseId.commentCount act:2
            D/v2/discover/comment/position                  cpos comments @commentId
            D/v1/discover/comment/releasePositionList       cpos comments @commentId o:list
            D/v1/discover/report/reports                    list reportCategories group=report
            D/v1/discover/report/complaintCategories        list reportCategories group=complaint
            D/v1/discover/report/createReportOrComplaint    !add reports
            D/v1/discover/report/reportsNotice              one reportsNotice
            D/v1/discover/demands/list                      page releases type=1 userId status>demandStatus
            D/v1/discover/demands/searchDemandList          page releases type=1 userId ~searchKey
            D/v1/discover/demands/detail                    get releases @releaseId
            D/v1/discover/demands/update                    !set releases @releaseId
            D/v1/discover/demands/bindProvider              !set releases @releaseId storeId groupCommunicationId demandStatus=2
            D/v1/discover/noneSatisfyProvider               !set releases @releaseId demandStatus=1
            D/v1/discover/demands/vestStoreDemandList       page releases type=1 storeId
            D/v1/discover/demands/getLatestDemandList       list releases type=1 n:10
            D/v1/discover/demands/getUserInGroupDemandList  !list releases type=1 storeId mine
            D/v1/discover/pointStores                       list stores stores>storeId
            E/api-common/v1/demnad/add                      !add releases type=1 labelId>tags
            E/api-common/v1/category/getCategory            list categories parentId
            E/api-common/v2/category/getCategoryTree        list categories parentId kids:parentId
            E/api-common/v1/category/getAllSecondaryCategory  list categories level=2
            E/api-common/v3/category/getHomeCategoryTop     list categories home=true w:categories
            E/api-app/v1/store/getCommodityGroupByCategory  list categories parentId
            E/api-app/v1/store/getEarnestMoney              get categories @categoryId v:earnestMoney
            E/api-app/v1/study/getAllStudyCategory          list studyCategories
            E/api-app/v1/store/commodityListOnHome          page services categoryId
            E/api-common/v2/featuredFirst/getHomeFirstCommodities  list services categoryId n:6
            E/api-common/v1/featuredFirst/findBoutiqueCharts  page services firstId
            E/api-common/v2/featuredFirst/findFeaturedHot   page services hot=true
            E/api-common/v2/featuredFirst/findFeaturedCharts  page services s:saleNum
            E/api-common/v2/featuredFirst/findFeaturedStore page stores featured=true
            E/api-app/v1/store/commodityListBySearch        page services categoryId ~searchKey
            E/api-app/v1/store/storeListBySearch            page stores categoryId ~searchKey
            E/api-common/v1/store/searchCommodities         page services categoryId labelId>labels ~searchKey
            E/api-common/v1/store/searchStores              page stores categoryId ~searchKey
            E/api-app/v1/store/commodityListInStore         page services storeId -excludeCommodityId>commodityId ~searchKey
            E/api-common/v1/store/findCommodity             get services @commodityId
            E/api-common/v2/store/findSaleCommodity         get services @commodityId
            E/api-common/v1/store/getPendingOrderCommodity  get services @commodityId r:pending
            E/api-common/v1/store/findOperationStore        get stores @storeId
            E/api-common/v1/store/getStoreInfo              get stores @storeId
            E/api-common/v1/store/getOfficialStore          first stores official=true
            E/api-common/v1/store/qualificationList         list qualifications storeId
            E/api-common/v1/store/caseList                  list cases storeId
            E/api-common/v1/store/caseDetail                get cases @caseId
            E/api-common/v1/store/topStoreHotWords          list tags group=storeHot n:10
            E/api-common/v1/store/topCommodityHotWords      list hotKeywords n:10 v:searchContent
            E/api-common/v1/label/getGuarantee              one guarantee
            E/api-common/v1/label/getLabelList              list tags group=label labelType
            E/api-app/v1/storeFocus/focus                   !on focus stores @storeId
            E/api-app/v1/storeFocus/unFocus                 !off focus stores @storeId
            E/api-app/v1/storeFocus/hasFocus                has focus stores @storeId
            E/api-app/v1/storeFocus/countAllFans            count focus stores @storeId
            E/api-app/v1/storeFocus/findAllFocus            list stores rel:focus
            E/api-app/v1/store/findStoreApply               !first storeApplies mine
            E/api-app/v1/store/openStoreApply               !add storeApplies up:users.userId.certificationStatus=1
            E/api-common/v1/store/storeCert                 !order storeCerts o:wx
            E/api-common/v1/ocr/getOcrInfoByType            !first ocr
            E/api-app/v1/comment/commentList                page evaluations storeId commodityId
            E/api-app/v1/comment/findComment                list evaluations orderId
            E/api-app/v1/comment/findLatestComment          first evaluations commodityId
            E/api-app/v1/comment/getCommentStatistics       evalstats evaluations storeId commodityId
            E/api-app/v2/comment/sendComment                !add evaluations r:rec from:orders.orderId up:orders.orderId.alreadyComment=true
            E/api-common/v1/feedback/add                    !add feedback
            E/api-common/v1/feedback/highQuality            list feedback isAdopt=true
            E/api-common/v1/feedback/like                   !like feedback @id r:none
            E/api-common/v1/feedback/unLike                 !unlike feedback @id r:none
            E/api-common/v1/collect/add                     !collect o:add
            E/api-common/v1/collect/cancel                  !collect o:cancel
            E/api-common/v1/collect/list                    !collect o:list
            E/api-common/v1/collect/noInterest              !collect o:cancel
            E/api-common/v1/coupon/firstVerticalReduction   first coupons activeType=2
            E/api-common/v1/couponUser/newUserCoupon        list coupons useUserType=1
            E/api-common/v1/coupon/couponsByCommodity       list coupons
            E/api-common/v1/coupon/couponsByCategory        page coupons
            E/api-common/v1/couponUser/available            !list coupons rel:receive
            E/api-common/v1/couponUser/multiAvailable       !list coupons rel:receive
            E/api-common/v1/couponUser/discountCouponsIssued  !list coupons rel:receive
            E/api-common/v1/couponUser/coupons              !page coupons rel:receive
            E/api-common/v1/couponUser/receive              !on receive coupons @couponId
            E/api-common/v1/funModule/featuredContentOnHome  page homeRecommends featuredId
            E/api-common/v1/funModule/getFeaturedContentDetail  get homeRecommends @contentId up:homeRecommends.contentId.seeNum
            E/api-common/v1/funModule/homeFeaturedCategoriest  list featuredCategories
            E/api-common/v1/funModule/globalStatistics      counts infoNum=releases memberNum=users storeNum=stores
            E/api-common/v2/funModule/list                  list funModules
            E/api-common/v2/funModule/searchOnHome          search
            E/api-common/v2/funModule/pageSearchOnHome      search o:page
            E/api-common/v2/featuredFirst/findFeaturedFirst  list featured terminal position
            E/api-common/v2/featuredFirst/findFeaturedFirstContent  get featured @firstId
            E/api-common/v2/featuredFirst/getOperateFirst   one operateFirst
            E/api-common/v1/featuredFirst/getDiscoveryFirst one discoveryFirst
            E/api-app/v1/operateActivity/getActivityDetailById  get activities @operateActivityId
            E/api-app/v1/giftPackage/getActivitiesDetail    one activityDetail
            E/api-app/v2/giftPackage/getActivitiesBrief     one activityBrief
            E/api-common/v1/guidance/user/selectedSchemeSheet  !set schemes @id onOff
            E/api-common/v1/guidance/user/schemes           !page schemes mine
            E/api-common/v1/guidance/user/saveScheme        !get schemes @id mine
            E/api-common/v1/guidance/scheme/random          random guidanceOptions industryId categoryName
            E/api-common/v1/guidance/expert/list            list experts
            E/api-common/v1/guidance/user/delScheme         !del schemes @id
            E/api-common/v1/guidance/scheme/detail          get guidanceOptions @id
            E/api-common/v1/guidance/user/match             !match schemes
            E/api-common/v1/guidance/brand/list             list guidanceBrands
            E/api-common/v1/guidance/scheme/getCategoryNames  list guidanceOptions v:categoryName
            E/api-common/v1/guidance/user/schemeDetail      get schemes @id
            E/api-common/v1/industry/industries             list industries
            E/api-common/v1/industry/industriesByLike       list industries rel:likeIndustry
            E/api-common/v1/industry/like                   !on likeIndustry industries @ids o:only
            E/api-app/v1/brand/getSearchInitData            obj brandCategoryList=tags.group.brandCategory brandAreaList=tags.group.brandArea brandInvestAmountList=tags.group.brandInvest
            E/api-app/v1/brand/searchBrand                  page brands categoryId brandAreaId>areaIds brandInvestAmountId>investAmountId ~keywords
            E/api-app/v1/brand/getBrandDetailById           get brands @brandId
            E/api-app/v1/brand/getBrandCategory             list tags group=brandCategory n:8
            E/api-app/v1/brand/getBrandRecommendation       list brands recommend=true
            E/api-app/v1/brand/getHotRecommendation         page brands hot=true
            E/api-app/v1/brand/joinApply                    !add brandApplies
            E/api-app/v1/brand/attractInvestApply           !add brandApplies
            E/api-app/v1/study/getStudyPage                 page courses categoryId
            E/api-app/v1/study/appStudyHomePage             page studyPlates
            E/api-app/v1/study/appHotStudies                list courses s:num n:10
            E/api-app/v1/study/myStudies                    !list courses rel:study
            E/api-app/v1/study/myLastStudies                !first courses rel:study
            E/api-app/v1/study/studyPreface                 get courses @studyId
            E/api-app/v1/study/categoryStudies              first studyPlates categoryId
            E/api-app/v1/study/chapter/list                 page chapters studyId parentId=0 kids:parentId r:list
            E/api-app/v2/study/chapter/list                 page chapters studyId parentId=0 kids:parentId r:list
            E/api-app/v1/study/chapter/detail               get chapters @detailId
            E/api-app/v1/study/addStudyCount                on study courses @studyId up:courses.studyId.num
            E/api-app/v1/studyUser/updateChapterProgress    !on read chapters @studyDetailId
            E/api-app/v1/studyUser/completeStudy            !on complete courses @studyId
            E/api-app/v1/study/removeMyStudies              !off study courses @studyId
            E/api-app/v1/studyDuration/updateUserStudyDuration  !settings o:duration
            E/api-app/v1/studyDuration/getUserStudyDuration !settings o:duration
            E/api-common/v1/policy/search                   page policies ~keyword
            E/api-common/v1/policy/detail                   get policies @id up:policies.id.seeNum
            E/api-common/v1/lecture/detail                  get lectures @lectureId
            E/api-common/v1/lecture/involved                page lectures rel:join
            E/api-common/v1/lecture/joinBigShotsSay         !order lectures
            E/api-common/v1/lecture/unfinished              list lectures isExpired=false
            E/api-app/v1/tool/getToolContentNum             counts totalDownloadNum=toolContents.downloadNum
            E/api-app/v1/tool/pageToolCategory              list toolCategories
            E/api-app/v1/tool/getToolPortfolioList          list toolPortfolios
            E/api-app/v1/tool/getToolPortfolioDetail        get toolPortfolios @id
            E/api-app/v1/tool/pageToolContent               page toolContents toolCategoryId
            E/api-app/v1/tool/getToolContent                get toolContents @toolContentId
            E/api-app/v1/tool/getFirstToolByCategoryId      get toolCategories @toolCategoryId
            E/api-app/v1/tool/getFirstTools                 list toolCategories
            E/api-app/v1/tool/getDownloadUrl                get toolContents @id
            E/api-app/v1/tool/addDownload                   tick toolContents @toolContentId up:toolContents.toolContentId.downloadNum
            E/api-app/v1/tool/addToolDownload               tick toolCategories @toolCategoryId up:toolCategories.toolCategoryId.totalDownloadNum
            E/api-app/v1/tool/addToolPortfolioDownload      tick toolPortfolios @id up:toolPortfolios.id.totalDownloadNum
            E/api-common/v1/order/createOrder               !order services
            E/api-common/v2/combineOrder/createCombineOrder !order services orderType=5
            E/api-common/v1/operateActivityPay/createOperateActivityOrder  !order activities orderType=4
            E/api-common/v1/commonPay/createPayInfo         !order courses
            E/api-common/v3/startupGiftPackage/buyGiftPackage  !order gifts orderType=1 o:pay
            E/api-common/v1/pay/wxPay                       !pay orders @orderId o:wx
            E/api-common/v1/pay/alipay                      !pay orders @orderId o:ali
            E/api-common/v1/order/getOrderDetail            !get orders @orderId mine
            E/api-app/v4/order/getUserOrderList             !orders orders
            E/api-app/v1/order/getUserOrderNum              !orders orders o:count
            E/api-app/v1/order/cancelOrder                  !set orders @orderId mine payStatus=3
            E/api-app/v1/order/delOrder                     !set orders @orderId mine orderDel=1
            E/api-app/v1/order/stageComplete                !orders orders o:stage
            E/api-common/v1/order/countPaidOrderByStoreId   count orders storeId payStatus=1
            E/api-common/v1/oss/getSecurityToken            !one ossToken
            V/api-common/v1/viewEventLog/enter              ok
            V/api-common/v1/viewEventLog/leave              ok
            """;
}
