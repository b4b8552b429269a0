/*
 * Route paths for the IM module's pages plus one service entry (PROVIDER_IM). Every path starts
 * with /im, and each string must match the one registered on its target exactly.
 */
package com.melreto.base.arouter;

/**
 * desc: 路由管理
 */
public interface ARouterIM {


    /**
     * Interface fields are implicitly public static final, so callers read ARouterIM.FRA_IM
     * directly without any instance.
     */
    String FRA_IM = "/im/mainFra";
    /*IM 服务*/
    String PROVIDER_IM = "/im/provider";

    String AC_CONVERSATION = "/im/ConversationAc"; //代理人聊天页
    String AC_USER_SIDE_CHAT_SETTING = "/im/ChatSettingAc"; //普通用户聊天设置
    String AC_MERCHANT_CHAT_SETTING = "/im/MerchantChatSettingAc";
    String AC_SALON_GROUPS = "/im/SalonGroupsAc";
    String AC_NICE_NEWLY= "/im/NiceNewlyAc";
    String AC_REPLY_NEWLY= "/im/ReplyNewlyAc";
    String AC_FOCUS_NEWLY= "/im/FocusNewlyAc";
    String AC_COMPLAINTS= "/im/ComplaintsAc";
    String AC_COMPLAINTS_PROCEDURE= "/im/ComplaintsProcedureAc";
    String AC_COMPLAINTS_EDIT= "/im/ComplaintsEditAc";
    String AC_SALON_GROUPS_INFO="/im/SalonGroupInfoAc";
    String AC_SALON_GROUP_SETING="/im/SalonGroupSetingAc";
    String  AC_GROUP_MEMBERS="/im/GroupMembersAc";

}
