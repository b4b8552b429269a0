/*
 * Shared constants for paging, reply display modes, content kinds, text separators and keys.
 * Several groups reuse the same small integers (0 to 3), so a value only has meaning within its
 * own group.
 */
package com.melreto.base.cons;

/**
 * @Describe 常量
 */

public interface MagicConstants {
    /**
     * 隐藏回复
     */
    int REPLY_MODE_N = 0;

    /**
     * 部分显示回复楼层
     */
    int REPLY_MODE_MORE = 1;

    /**
     * 全部显示回复楼层
     */
    int REPLY_MODE_ALL = 2;

    /**
     * 显示追加内容
     */
    int REPLY_MODE_ADD = 3;

    /**
     * 默认展示几条回复内容
     */
    int showDefaulrReplyCount = 2;

    /**
     * Paging is counted from 1, with PAGE_SIZE items on each page.
     */
    int INIT_PAGE_NUMBER = 1;

    int PAGE_SIZE = 10;
    int VIDEO = 1;
    int TEXT = 2;
    int TEXT_REPLY = 3;

    int MOBILE_LENGTH = 11;
    String PAGE_INVILIDATE = "page_invalidate";
    String XIE_GANG = "/";
    /**
     * Full-width Chinese punctuation kept beside its ASCII counterparts below; pick the one that
     * matches the text being split or joined.
     */
    String SEPARATOR_MAO_HAO_CN  ="：";
    String SEPARATOR_FENG_HAO_CN = "；";
    String SEPARATOR_MAO_HAO = ":";
    String SEPARATOR_DOU_HAO = ",";
    String SEPARATOR_DOU_HAO_CN = "，";
    String SEPARATOR_DUN_HAO = "、";
    String SEPARATOR_HENG_GANG = "-";
    String OR_HAO = "|";
    String XING_HAO = "*";

    String UMENG_INIT = "UMENG_INIT";
    String OPEN_INSTALL_INIT = "OPEN_INSTALL_INIT";

    int ONE = 1;
    int TWO = 2;
    //帖子
    int ARTICLES = 0;
    //提问
    int QUESTIONS = 1;

    // 展开标签栏状态
    String  hasOpenToolkit = "hasOpenToolkit";

    /**
     * Unicode U+00A5, the ¥ sign.
     */
    String RMB = "\u00a5";

    // 周
    String[] WEEK_DAY_INDEXS = new String[]{"1", "2", "3", "4", "5", "6", "7"};
}
