/*
 * Lists H5 page kinds, each with a type name and a query or path template for its link. Callers
 * fill a template by passing getParams() and the values to format, which runs String.format and
 * falls back to the unfilled template. Both fields have setters, so changing a constant alters it
 * for every user of the enum.
 */
package com.melreto.entity.enums;

import java.util.IllegalFormatException;

/**
 * describe: H5
 *
 */
public enum H5Type {
    /**
     * %1s is a field width, not an argument index. Arguments are used in order:
     * format(HOME_RECOMMEND.getParams(), "7", "a") gives
     * "?id=7&type=a&openType=homeRecommend".
     */
    SERVICE("service", "?id=%1s&type=share&openType=service") // 服务商品详情页
    ,SERVICE_DETAIL("serviceDetail", "?id=%1s") //服务商详情页（随便逛逛）
    ,SHOP_DETAIL("shopDetail", "?id=%1s") //店铺主页（店铺详情页）
    ,TOOLKIT("toolkit", "?id=%1s") //报馆工具卡圈子H5连接
    ,CASE_DETAIL("caseDetail", "?id=%1s") //案例详情页
    ,HOME_RECOMMEND("homeRecommend", "?id=%1s&type=%s&openType=homeRecommend") //首页推荐
    ,STUDY("study", "?id=%1s&type=share&openType=study") // 行业报告
    ,CASE_SHARE("case", "?id=%1s&type=share&openType=case") // 案例分享
    ,ARTICLE("article", "?id=%1s&type=share&openType=article") // 文章分享
    ,CHAPTER("chapter", "?id=%1s&type=%s&openType=chapter") // 课程分享
    ,BENHUBAO("benhubao", "") // 报馆链接
    ,FEATUREDFIRST("featuredFirst", "?id=%1s") // 特色馆
    ,ENTRESHIP_GUIDE_DETAIL("guide", "?id=%1s&type=%s&openType=guide") // 报馆详情（入驻指南）
    ,POLICY_DETAIL("policyDetail", "?id=%1s&type=%s&openType=policyDetail") // 政策解读首页
    ,BIGSHOT("applyAttendMeetings", "?id=%1s&type=%s&openType=applyAttendMeetings") // 大咖参会
    ,TOOLDOWNLOAD("toolDownload", "/%1s") // 报馆一键处理
    ,TOOLDOWNLOAD_2("toolDownload2", "/%1s") //报馆一键处理
    ,SUPERSHARE("superShare", "?code=%1s") //超级分享
    ;

    private String type;

    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    H5Type(String type) {
        this.type = type;
    }

    H5Type(String type, String params) {
        this.type = type;
        this.params = params;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns format unchanged when it is null or no arguments are given. String.format ignores
     * arguments beyond the placeholders, so format(SERVICE.getParams(), "7", "x") gives
     * "?id=7&type=share&openType=service".
     */
    public static String format(String format, Object ... args){
        if(format != null && args != null && args.length > 0){
            try {
                format = String.format(format, args);
            }catch (IllegalFormatException e){
                // Missing arguments throw an IllegalFormatException subtype, which is caught here,
                // so format(CHAPTER.getParams(), "7") logs the trace and returns the raw template
                // with its placeholders.
                e.printStackTrace();
            }
        }
        return format;
    }

    @Override
    public String toString() {
        return "H5Type{" +
                "type='" + type + '\'' +
                '}';
    }
}
