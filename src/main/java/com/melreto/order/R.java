package com.melreto.order;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099694;
        public static final int teal_200 = 2131100640;
        public static final int teal_700 = 2131100641;
        public static final int white = 2131100679;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231403;
        public static final int ic_launcher_foreground = 2131231404;
        public static final int od_ic_warring = 2131231957;
        public static final int od_ic_warring_bg = 2131231958;
        public static final int or_icon_address = 2131231959;
        public static final int or_icon_kefu = 2131231960;

        private drawable() {
        }
    }

    public static final class id {
        public static final int AppFragment_AppBarLayout = 2131361793;
        public static final int arrow_top = 2131361958;
        public static final int btAdd = 2131362033;
        public static final int btAdvisory = 2131362034;
        public static final int btCancel = 2131362041;
        public static final int btClick = 2131362044;
        public static final int btCommit = 2131362046;
        public static final int btDelOrder = 2131362052;
        public static final int btSub = 2131362103;
        public static final int btnAction = 2131362112;
        public static final int btnFirst = 2131362123;
        public static final int btnMore = 2131362129;
        public static final int btnSecond = 2131362133;
        public static final int btn_add_address = 2131362139;
        public static final int btn_back = 2131362140;
        public static final int btn_next = 2131362149;
        public static final int cb = 2131362215;
        public static final int changeDec = 2131362229;
        public static final int changeName = 2131362230;
        public static final int clickFlow = 2131362248;
        public static final int clickView = 2131362249;
        public static final int downLine = 2131362335;
        public static final int etInput = 2131362381;
        public static final int etNums = 2131362386;
        public static final int icon = 2131362554;
        public static final int icon_address = 2131362555;
        public static final int icon_back = 2131362559;
        public static final int icon_close = 2131362562;
        public static final int icon_edit_address = 2131362563;
        public static final int icon_logo = 2131362566;
        public static final int icon_service_logo = 2131362577;
        public static final int icon_user_logo = 2131362585;
        public static final int ivAnchor = 2131362652;
        public static final int ivArrow = 2131362655;
        public static final int ivArrowAnchor = 2131362659;
        public static final int ivClose = 2131362674;
        public static final int ivFlowArrow = 2131362693;
        public static final int ivLogo = 2131362708;
        public static final int ivMore = 2131362710;
        public static final int ivServiceLogo = 2131362732;
        public static final int ivStageArrow = 2131362738;
        public static final int ivStoreLogo = 2131362739;
        public static final int layout_add_address = 2131362809;
        public static final int layout_address = 2131362810;
        public static final int layout_address_detail = 2131362811;
        public static final int layout_app_connect = 2131362813;
        public static final int layout_connect = 2131362826;
        public static final int layout_download = 2131362829;
        public static final int layout_flow = 2131362831;
        public static final int layout_head = 2131362833;
        public static final int layout_order = 2131362837;
        public static final int layout_order_info = 2131362838;
        public static final int layout_pay = 2131362839;
        public static final int layout_pay_tip = 2131362840;
        public static final int layout_refund_info = 2131362844;
        public static final int layout_service = 2131362848;
        public static final int layout_service_detail = 2131362849;
        public static final int layout_service_detail_info = 2131362850;
        public static final int layout_service_flow = 2131362851;
        public static final int layout_service_provider_connect = 2131362853;
        public static final int layout_service_provider_info = 2131362854;
        public static final int layout_smart = 2131362856;
        public static final int layout_star = 2131362857;
        public static final int layout_tools = 2131362860;
        public static final int line = 2131362878;
        public static final int line2 = 2131362880;
        public static final int line3 = 2131362881;
        public static final int lineAnchor = 2131362882;
        public static final int lineAnchor1 = 2131362883;
        public static final int lineAnchor2 = 2131362884;
        public static final int lineAnchor3 = 2131362885;
        public static final int line_bottom = 2131362895;
        public static final int line_top = 2131362903;
        public static final int llActionArea = 2131362918;
        public static final int llAutoTime = 2131362924;
        public static final int llBottom = 2131362927;
        public static final int llCompleteArea = 2131362934;
        public static final int llContent = 2131362936;
        public static final int llCouponArea = 2131362938;
        public static final int llFlowInfo = 2131362949;
        public static final int llHasCouponPriceArea = 2131362960;
        public static final int llInfo = 2131362965;
        public static final int llLiveTime = 2131362974;
        public static final int llNoCouponPriceArea = 2131362979;
        public static final int llOrderInfo = 2131362983;
        public static final int llPayType = 2131362985;
        public static final int llReduce = 2131362991;
        public static final int llRefundArea = 2131362993;
        public static final int llRemark = 2131362995;
        public static final int llServiceFlow = 2131363002;
        public static final int llServiceInfo = 2131363003;
        public static final int llSession = 2131363004;
        public static final int llSingleOrder = 2131363007;
        public static final int llStages = 2131363009;
        public static final int llStagesInfo = 2131363010;
        public static final int llTop = 2131363015;
        public static final int llTotal = 2131363018;
        public static final int llTotalPriceArea = 2131363019;
        public static final int llUnitArea = 2131363020;
        public static final int mToolbar = 2131363043;
        public static final int main_logo = 2131363047;
        public static final int pointView = 2131363268;
        public static final int ratingBar = 2131363322;
        public static final int recyclerView = 2131363570;
        public static final int recyclerViewFlow = 2131363572;
        public static final int refreshLayout = 2131363583;
        public static final int rootView = 2131363613;
        public static final int rv = 2131363625;
        public static final int rvPics = 2131363636;
        public static final int rvTags = 2131363641;
        public static final int rv_service = 2131363642;
        public static final int rv_service_flow = 2131363643;
        public static final int scrollView = 2131363666;
        public static final int tabIndicator = 2131363800;
        public static final int text_address = 2131363837;
        public static final int text_back_home = 2131363841;
        public static final int text_commit_price = 2131363852;
        public static final int text_commit_price1 = 2131363853;
        public static final int text_commit_price2 = 2131363854;
        public static final int text_date = 2131363859;
        public static final int text_default = 2131363860;
        public static final int text_des = 2131363862;
        public static final int text_detail = 2131363863;
        public static final int text_evaluate = 2131363865;
        public static final int text_flow = 2131363868;
        public static final int text_mobile = 2131363876;
        public static final int text_name = 2131363877;
        public static final int text_name_mobile = 2131363878;
        public static final int text_nick_name = 2131363879;
        public static final int text_online = 2131363880;
        public static final int text_order = 2131363881;
        public static final int text_order_id = 2131363884;
        public static final int text_order_id_title = 2131363885;
        public static final int text_order_status = 2131363886;
        public static final int text_order_time = 2131363887;
        public static final int text_order_time_title = 2131363888;
        public static final int text_order_title = 2131363889;
        public static final int text_pay_time = 2131363890;
        public static final int text_pay_time_title = 2131363891;
        public static final int text_pay_tip = 2131363892;
        public static final int text_percentage = 2131363893;
        public static final int text_price = 2131363895;
        public static final int text_price_bottom = 2131363896;
        public static final int text_refund_money = 2131363905;
        public static final int text_refund_time = 2131363906;
        public static final int text_remark = 2131363907;
        public static final int text_remark_title = 2131363908;
        public static final int text_service_des = 2131363913;
        public static final int text_service_detail_title = 2131363914;
        public static final int text_service_flow_title = 2131363915;
        public static final int text_service_title = 2131363917;
        public static final int text_status_one = 2131363922;
        public static final int text_status_two = 2131363923;
        public static final int text_store_name = 2131363924;
        public static final int text_time = 2131363926;
        public static final int text_tip = 2131363927;
        public static final int text_title = 2131363929;
        public static final int text_total_price = 2131363931;
        public static final int text_type = 2131363932;
        public static final int toolbar = 2131363977;
        public static final int tvActuallyPaid = 2131364004;
        public static final int tvAnchor = 2131364006;
        public static final int tvAutoCompleteTip = 2131364018;
        public static final int tvAutoTime = 2131364019;
        public static final int tvCombPrice = 2131364047;
        public static final int tvCombTag = 2131364049;
        public static final int tvCompleteTime = 2131364055;
        public static final int tvCostPrice = 2131364062;
        public static final int tvCountAnchor = 2131364063;
        public static final int tvCountAnchor1 = 2131364064;
        public static final int tvCountAnchor2 = 2131364065;
        public static final int tvCountPrice = 2131364067;
        public static final int tvCouponAnchor = 2131364068;
        public static final int tvCouponPrice = 2131364069;
        public static final int tvCpsTip = 2131364071;
        public static final int tvCreateTime = 2131364072;
        public static final int tvDec = 2131364074;
        public static final int tvDiscountPrice = 2131364080;
        public static final int tvFileName = 2131364092;
        public static final int tvFileSize = 2131364093;
        public static final int tvFirstReduce = 2131364094;
        public static final int tvFirstReduceAnchor = 2131364095;
        public static final int tvFlowTip1 = 2131364098;
        public static final int tvFlowTip2 = 2131364099;
        public static final int tvFlowTxt = 2131364100;
        public static final int tvLiveTime = 2131364133;
        public static final int tvLiveTimeAnchor = 2131364134;
        public static final int tvMainUnitRemark = 2131364140;
        public static final int tvMainUnitTip = 2131364141;
        public static final int tvMaxLimit = 2131364142;
        public static final int tvName = 2131364148;
        public static final int tvNotAvailableCouponAnchor = 2131364160;
        public static final int tvOrderAnchor1 = 2131364164;
        public static final int tvOrderAnchor2 = 2131364165;
        public static final int tvOrderAnchor3 = 2131364166;
        public static final int tvOrderAnchor4 = 2131364167;
        public static final int tvOrderAnchor5 = 2131364168;
        public static final int tvOrderNo = 2131364169;
        public static final int tvOrderStatus = 2131364170;
        public static final int tvOrderTip1 = 2131364171;
        public static final int tvPayTime = 2131364175;
        public static final int tvPercentage = 2131364179;
        public static final int tvPreferencePrice = 2131364182;
        public static final int tvPrice = 2131364184;
        public static final int tvReducePrice = 2131364200;
        public static final int tvRefundPrice = 2131364203;
        public static final int tvRefundTime = 2131364204;
        public static final int tvRemark = 2131364206;
        public static final int tvRemarkAnchor = 2131364209;
        public static final int tvServiceName = 2131364233;
        public static final int tvSessionAnchor = 2131364235;
        public static final int tvSpec = 2131364238;
        public static final int tvSpecName = 2131364239;
        public static final int tvSpecNums = 2131364240;
        public static final int tvStagesPrice = 2131364241;
        public static final int tvStagesTip1 = 2131364242;
        public static final int tvStagesTip2 = 2131364243;
        public static final int tvStatus = 2131364244;
        public static final int tvStoreName = 2131364251;
        public static final int tvSubUnitRemark = 2131364261;
        public static final int tvSubUnitTip = 2131364262;
        public static final int tvText = 2131364271;
        public static final int tvTime = 2131364274;
        public static final int tvTip = 2131364276;
        public static final int tvTitle = 2131364285;
        public static final int tvTotal = 2131364290;
        public static final int tvTotalLitter = 2131364293;
        public static final int tvTotalPrice = 2131364294;
        public static final int tvTotalPrice1 = 2131364295;
        public static final int tvTotalPrice2 = 2131364296;
        public static final int tvTotalTip = 2131364297;
        public static final int tvUnitName = 2131364305;
        public static final int tvUnitNum = 2131364306;
        public static final int upLine = 2131364385;
        public static final int view_bg = 2131364420;
        public static final int view_line = 2131364427;
        public static final int vpContent2 = 2131364452;

        private id() {
        }
    }

    public static final class layout {
        public static final int ac_debug = 2131558445;
        public static final int od_ac_detail = 2131559105;
        public static final int od_ac_evaluate = 2131559106;
        public static final int od_ac_look_evalute = 2131559107;
        public static final int od_ac_order = 2131559108;
        public static final int od_ac_order_root = 2131559109;
        public static final int od_ac_pay_result_success = 2131559110;
        public static final int od_ac_pay_time_out = 2131559111;
        public static final int od_ac_place_order = 2131559112;
        public static final int od_ac_service_info = 2131559113;
        public static final int od_ac_service_pay = 2131559114;
        public static final int od_ad_address = 2131559115;
        public static final int od_ad_main_order = 2131559116;
        public static final int od_ad_order_stage = 2131559117;
        public static final int od_child_premium_item = 2131559118;
        public static final int od_debug_item = 2131559119;
        public static final int od_dialog_download_file = 2131559120;
        public static final int od_dialog_order_stages = 2131559121;
        public static final int od_dialog_select_address = 2131559122;
        public static final int od_fra_order = 2131559123;
        public static final int od_fra_order_child = 2131559124;
        public static final int od_gift_pay_suc_ac = 2131559125;
        public static final int od_gift_service_item = 2131559126;
        public static final int od_layout_evaluate_star = 2131559127;
        public static final int od_layout_file_title = 2131559128;
        public static final int od_layout_order_detail_address = 2131559129;
        public static final int od_layout_order_info = 2131559130;
        public static final int od_layout_order_service_detail = 2131559131;
        public static final int od_layout_refund_info = 2131559132;
        public static final int od_layout_service_provider_info = 2131559133;
        public static final int od_layout_sub_or_add = 2131559134;
        public static final int od_operate_detail_ac = 2131559135;
        public static final int od_operate_place_order_ac = 2131559136;
        public static final int od_operate_spec_item = 2131559137;
        public static final int od_order_child_item = 2131559138;
        public static final int od_order_detail_layout_info = 2131559139;
        public static final int od_order_detail_layout_refund = 2131559140;
        public static final int od_order_detail_layout_service_flow_info = 2131559141;
        public static final int od_order_detail_layout_service_info = 2131559142;
        public static final int od_order_detail_layout_stages_info = 2131559143;
        public static final int od_order_flow_ac = 2131559144;
        public static final int od_order_flow_file_item = 2131559145;
        public static final int od_order_flow_item = 2131559146;
        public static final int od_order_layout_remark = 2131559147;
        public static final int od_order_normal_detail_ac = 2131559148;
        public static final int od_order_premium_detail_ac = 2131559149;
        public static final int od_order_stages_item = 2131559150;
        public static final int od_place_premium_item = 2131559151;
        public static final int od_place_premium_order_ac = 2131559152;
        public static final int od_place_premium_order_footer = 2131559153;
        public static final int od_place_premium_unit_item = 2131559154;
        public static final int od_pop_flow_action = 2131559155;
        public static final int od_pop_tip_more = 2131559156;
        public static final int od_premium_order_detail_item = 2131559157;
        public static final int od_premium_unit_show_item = 2131559158;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886226;

        private string() {
        }
    }
}
