package com.melreto.mine;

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

    public static final class dimen {
        public static final int app_bar_height = 2131165268;
        public static final int fab_margin = 2131165535;
        public static final int text_margin = 2131166172;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231403;
        public static final int ic_launcher_foreground = 2131231404;
        public static final int mine_approval_fail = 2131231870;
        public static final int mine_bg = 2131231871;
        public static final int mine_bg_businese = 2131231872;
        public static final int mine_cancel_account_no_pass = 2131231873;
        public static final int mine_cancel_account_pass = 2131231874;
        public static final int mine_change_service_provider = 2131231875;
        public static final int mine_ic_coupon = 2131231876;
        public static final int mine_ic_coupon_center = 2131231877;
        public static final int mine_ic_coupon_code_top_bg = 2131231878;
        public static final int mine_ic_course_signup = 2131231879;
        public static final int mine_ic_course_subscribe = 2131231880;
        public static final int mine_ic_learning_record = 2131231881;
        public static final int mine_ic_my_collect = 2131231882;
        public static final int mine_ic_my_learning = 2131231883;
        public static final int mine_ic_private_selct = 2131231884;
        public static final int mine_ic_share_code_gift = 2131231885;
        public static final int mine_ic_share_code_top_bg = 2131231886;
        public static final int mine_icon_add_pic = 2131231887;
        public static final int mine_icon_complete = 2131231888;
        public static final int mine_icon_request = 2131231889;
        public static final int mine_icon_send_request = 2131231890;
        public static final int mine_icon_service = 2131231891;
        public static final int mine_icon_setting_black = 2131231892;
        public static final int mine_icon_setting_white = 2131231893;
        public static final int mine_icon_wait_query = 2131231894;
        public static final int mine_icon_watting_pay = 2131231895;
        public static final int mine_id_card_bg = 2131231896;
        public static final int mine_id_card_everse_side_bg = 2131231897;
        public static final int mine_main_header_bg = 2131231898;
        public static final int mine_order_bg = 2131231899;
        public static final int mine_service_provider = 2131231900;
        public static final int mine_suggestion_bg = 2131231901;
        public static final int mine_suggestion_icon_adopt = 2131231902;
        public static final int mine_suggestion_icon_nice = 2131231903;
        public static final int mine_suggestion_icon_solve = 2131231904;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131361912;
        public static final int app_bar = 2131361950;
        public static final int appbar = 2131361954;
        public static final int back = 2131361986;
        public static final int bg_businese = 2131362004;
        public static final int bg_card_back = 2131362005;
        public static final int bg_card_front = 2131362006;
        public static final int btCancel = 2131362041;
        public static final int btDelete = 2131362053;
        public static final int btEditProfile = 2131362055;
        public static final int btFocus = 2131362058;
        public static final int btGo1 = 2131362065;
        public static final int btGo2 = 2131362066;
        public static final int btIsFocus = 2131362067;
        public static final int btLookMore = 2131362072;
        public static final int btNext = 2131362074;
        public static final int btnCopy = 2131362120;
        public static final int btnDel = 2131362121;
        public static final int btnShare = 2131362135;
        public static final int btn_back_card = 2131362141;
        public static final int btn_businese = 2131362142;
        public static final int btn_commit = 2131362144;
        public static final int btn_create = 2131362146;
        public static final int btn_front_card = 2131362147;
        public static final int btn_next = 2131362149;
        public static final int cardview1 = 2131362184;
        public static final int cardview2 = 2131362185;
        public static final int cb = 2131362215;
        public static final int centerLine = 2131362220;
        public static final int clickView = 2131362249;
        public static final int collapsingLayout = 2131362258;
        public static final int content_detail = 2131362278;
        public static final int coordinator_layout = 2131362289;
        public static final int cx_default = 2131362300;
        public static final int edit = 2131362353;
        public static final int edit_address = 2131362355;
        public static final int edit_code = 2131362357;
        public static final int edit_mobile = 2131362358;
        public static final int edit_user_name = 2131362362;
        public static final int etInput = 2131362381;
        public static final int fragment_container = 2131362498;
        public static final int holderBg = 2131362534;
        public static final int icon = 2131362554;
        public static final int icon_app = 2131362557;
        public static final int icon_approval = 2131362558;
        public static final int icon_edit_address = 2131362563;
        public static final int icon_order_complete_status = 2131362569;
        public static final int icon_provider_no_money_status = 2131362570;
        public static final int icon_provider_order_complete_status = 2131362571;
        public static final int icon_remove_back_card = 2131362572;
        public static final int icon_remove_businses = 2131362573;
        public static final int icon_remove_front_card = 2131362574;
        public static final int icon_request_status = 2131362575;
        public static final int icon_tip = 2131362584;
        public static final int icon_user_logo = 2131362585;
        public static final int icon_user_logo_right = 2131362586;
        public static final int ivAdopt = 2131362651;
        public static final int ivAnchor = 2131362652;
        public static final int ivArrow = 2131362655;
        public static final int ivArrow1 = 2131362656;
        public static final int ivArrow2 = 2131362657;
        public static final int ivArrow3 = 2131362658;
        public static final int ivArrowAnchor = 2131362659;
        public static final int ivArrowAnchor2 = 2131362660;
        public static final int ivArrowAnchor3 = 2131362661;
        public static final int ivBack = 2131362663;
        public static final int ivCheck = 2131362672;
        public static final int ivClose = 2131362674;
        public static final int ivCouponAnchor = 2131362680;
        public static final int ivCouponCenterAnchor = 2131362681;
        public static final int ivCover = 2131362682;
        public static final int ivMore = 2131362710;
        public static final int ivOnePic = 2131362712;
        public static final int ivReplyLogo = 2131362723;
        public static final int ivSelect = 2131362730;
        public static final int ivSolve = 2131362735;
        public static final int ivStoreLogo = 2131362739;
        public static final int ivTopBg = 2131362746;
        public static final int ivUserAvatar = 2131362751;
        public static final int ivUserLogo = 2131362752;
        public static final int layoutDemand = 2131362787;
        public static final int layoutFocusTag = 2131362790;
        public static final int layoutNotificationSet = 2131362795;
        public static final int layoutSuggestion = 2131362803;
        public static final int layoutTheme = 2131362805;
        public static final int layout_about = 2131362808;
        public static final int layout_address = 2131362810;
        public static final int layout_bg = 2131362815;
        public static final int layout_btn = 2131362817;
        public static final int layout_businese = 2131362818;
        public static final int layout_cancle = 2131362819;
        public static final int layout_cancle_account = 2131362820;
        public static final int layout_card = 2131362821;
        public static final int layout_card_info = 2131362822;
        public static final int layout_city = 2131362823;
        public static final int layout_clearMemory = 2131362824;
        public static final int layout_connect = 2131362826;
        public static final int layout_course_holder = 2131362828;
        public static final int layout_enter_order = 2131362830;
        public static final int layout_frame = 2131362832;
        public static final int layout_learning_area = 2131362834;
        public static final int layout_mobile = 2131362835;
        public static final int layout_nick_name = 2131362836;
        public static final int layout_pay = 2131362839;
        public static final int layout_private_set = 2131362841;
        public static final int layout_privice = 2131362842;
        public static final int layout_profession = 2131362843;
        public static final int layout_service_provider = 2131362852;
        public static final int layout_sex = 2131362855;
        public static final int layout_smart = 2131362856;
        public static final int layout_title = 2131362858;
        public static final int layout_toolbar = 2131362859;
        public static final int layout_top = 2131362861;
        public static final int layout_type = 2131362862;
        public static final int layout_unlogin = 2131362863;
        public static final int layout_update_pwd = 2131362864;
        public static final int layout_update_version = 2131362865;
        public static final int layout_user_info = 2131362866;
        public static final int layout_user_privice = 2131362867;
        public static final int line = 2131362878;
        public static final int lineAnchor = 2131362882;
        public static final int lineAnchor2 = 2131362884;
        public static final int lineCourseHolder = 2131362890;
        public static final int line_about = 2131362893;
        public static final int line_address = 2131362894;
        public static final int line_city = 2131362897;
        public static final int line_code = 2131362898;
        public static final int line_default = 2131362899;
        public static final int line_mobile = 2131362900;
        public static final int line_name = 2131362901;
        public static final int llAction1 = 2131362915;
        public static final int llAction2 = 2131362916;
        public static final int llAction3 = 2131362917;
        public static final int llAnchor1 = 2131362920;
        public static final int llArticles = 2131362923;
        public static final int llBottom = 2131362927;
        public static final int llContent = 2131362936;
        public static final int llCoupon = 2131362937;
        public static final int llCouponCenter = 2131362939;
        public static final int llCourseSignup = 2131362940;
        public static final int llCourseSubscribe = 2131362941;
        public static final int llExtra = 2131362946;
        public static final int llGuidanceOption = 2131362959;
        public static final int llHeader = 2131362961;
        public static final int llHeaderInfo = 2131362962;
        public static final int llLastnew = 2131362971;
        public static final int llLearningRecord = 2131362972;
        public static final int llMyCollect = 2131362975;
        public static final int llMyCoupon = 2131362976;
        public static final int llMyShareCode = 2131362977;
        public static final int llRegistrationId = 2131362994;
        public static final int llSignupInfo = 2131363005;
        public static final int llStoreInfo = 2131363012;
        public static final int llTitle = 2131363014;
        public static final int mobile_right = 2131363087;
        public static final int more = 2131363096;
        public static final int name = 2131363177;
        public static final int nick_name = 2131363194;
        public static final int photo_view = 2131363246;
        public static final int point = 2131363267;
        public static final int recyclerView = 2131363570;
        public static final int recyclerViewPic = 2131363574;
        public static final int refreshLayout = 2131363583;
        public static final int right = 2131363592;
        public static final int rv = 2131363625;
        public static final int rvList = 2131363635;
        public static final int rvPics = 2131363636;
        public static final int scrollView = 2131363666;
        public static final int scroll_view = 2131363667;
        public static final int setting = 2131363705;
        public static final int swipeLayout = 2131363792;
        public static final int tabIndicator = 2131363800;
        public static final int tablayout = 2131363806;
        public static final int text_address = 2131363837;
        public static final int text_all_order = 2131363838;
        public static final int text_app_name = 2131363839;
        public static final int text_approval_title = 2131363840;
        public static final int text_businese_title = 2131363843;
        public static final int text_card = 2131363846;
        public static final int text_card_tip = 2131363847;
        public static final int text_card_title = 2131363848;
        public static final int text_city = 2131363849;
        public static final int text_city_tip = 2131363850;
        public static final int text_code_status = 2131363851;
        public static final int text_complete = 2131363855;
        public static final int text_complete_layout = 2131363856;
        public static final int text_complete_un_red = 2131363857;
        public static final int text_default = 2131363860;
        public static final int text_default_tip = 2131363861;
        public static final int text_fans = 2131363866;
        public static final int text_focus = 2131363869;
        public static final int text_get_code = 2131363870;
        public static final int text_id_card = 2131363871;
        public static final int text_mobile = 2131363876;
        public static final int text_name = 2131363877;
        public static final int text_name_mobile = 2131363878;
        public static final int text_nick_name = 2131363879;
        public static final int text_order_complete = 2131363882;
        public static final int text_order_complete_status = 2131363883;
        public static final int text_price = 2131363895;
        public static final int text_private = 2131363897;
        public static final int text_profession = 2131363898;
        public static final int text_provider_no_money = 2131363899;
        public static final int text_provider_no_money_status = 2131363900;
        public static final int text_provider_order_complete = 2131363901;
        public static final int text_provider_order_complete_status = 2131363902;
        public static final int text_provider_tip = 2131363903;
        public static final int text_reason = 2131363904;
        public static final int text_request = 2131363909;
        public static final int text_request_status = 2131363910;
        public static final int text_service = 2131363912;
        public static final int text_service_layout = 2131363916;
        public static final int text_service_un_red = 2131363918;
        public static final int text_sex = 2131363919;
        public static final int text_status = 2131363921;
        public static final int text_time = 2131363926;
        public static final int text_tip = 2131363927;
        public static final int text_tip_detail = 2131363928;
        public static final int text_title = 2131363929;
        public static final int text_title_tip = 2131363930;
        public static final int text_user = 2131363933;
        public static final int text_version = 2131363934;
        public static final int text_version_tip = 2131363935;
        public static final int text_wait_layout = 2131363939;
        public static final int text_wait_pay = 2131363940;
        public static final int text_wait_pay_layout = 2131363941;
        public static final int text_wait_pay_un_red = 2131363942;
        public static final int text_wait_query = 2131363943;
        public static final int text_wait_un_red = 2131363944;
        public static final int toolbar = 2131363977;
        public static final int toolbar_layout = 2131363978;
        public static final int tl_content = 2131363964;
        public static final int tvAnchor = 2131364006;
        public static final int tvAnchor1 = 2131364007;
        public static final int tvAsk = 2131364016;
        public static final int tvAuthor = 2131364017;
        public static final int tvBrief = 2131364035;
        public static final int tvCategory = 2131364040;
        public static final int tvChaptName = 2131364041;
        public static final int tvClick = 2131364045;
        public static final int tvContent = 2131364061;
        public static final int tvDemand = 2131364076;
        public static final int tvFans = 2131364089;
        public static final int tvFansAnchor = 2131364090;
        public static final int tvFocus = 2131364101;
        public static final int tvFocusAnchor = 2131364102;
        public static final int tvGenerateTime = 2131364105;
        public static final int tvLastNums = 2131364130;
        public static final int tvLocations = 2131364136;
        public static final int tvLooknum = 2131364139;
        public static final int tvMaxSize = 2131364143;
        public static final int tvMyCouponNums = 2131364147;
        public static final int tvName = 2131364148;
        public static final int tvNameCenter = 2131364150;
        public static final int tvNiceNum = 2131364153;
        public static final int tvNickName = 2131364155;
        public static final int tvNickNameCenter = 2131364156;
        public static final int tvOpenTime = 2131364162;
        public static final int tvPeopleNums = 2131364177;
        public static final int tvPrice = 2131364184;
        public static final int tvProgress = 2131364189;
        public static final int tvPushTime = 2131364192;
        public static final int tvRegId = 2131364205;
        public static final int tvReplyContent = 2131364211;
        public static final int tvReplyName = 2131364213;
        public static final int tvReplyNum = 2131364214;
        public static final int tvServant = 2131364231;
        public static final int tvStoreBrief = 2131364245;
        public static final int tvStoreName = 2131364251;
        public static final int tvStoreNameCenter = 2131364252;
        public static final int tvSuperCode = 2131364264;
        public static final int tvTag = 2131364268;
        public static final int tvTime = 2131364274;
        public static final int tvTip = 2131364276;
        public static final int tvTipAnchor = 2131364279;
        public static final int tvTipAnchor2 = 2131364280;
        public static final int tvTipAnchor3 = 2131364281;
        public static final int tvTipAnchor4 = 2131364282;
        public static final int tvTipAnchor5 = 2131364283;
        public static final int tvTipAnchor6 = 2131364284;
        public static final int tvTitle = 2131364285;
        public static final int tvTitleAnchor = 2131364286;
        public static final int tvTopic = 2131364288;
        public static final int tvTopicLable = 2131364289;
        public static final int tz = 2131364374;
        public static final int tzsz = 2131364375;
        public static final int viewAnchor = 2131364406;
        public static final int viewClick = 2131364408;
        public static final int view_four = 2131364423;
        public static final int view_one = 2131364430;
        public static final int view_point = 2131364432;
        public static final int view_three = 2131364434;
        public static final int view_two = 2131364440;
        public static final int vpContent2 = 2131364452;

        private id() {
        }
    }

    public static final class layout {
        public static final int ac_debug = 2131558445;
        public static final int mine_ac_about_app = 2131558979;
        public static final int mine_ac_approval_service_provider_fail = 2131558980;
        public static final int mine_ac_avatar = 2131558981;
        public static final int mine_ac_businese_info = 2131558982;
        public static final int mine_ac_cancel_account = 2131558983;
        public static final int mine_ac_connect_app = 2131558984;
        public static final int mine_ac_course_signup = 2131558985;
        public static final int mine_ac_create_address = 2131558986;
        public static final int mine_ac_fans_list = 2131558987;
        public static final int mine_ac_focus = 2131558988;
        public static final int mine_ac_info = 2131558989;
        public static final int mine_ac_learning_record_root = 2131558990;
        public static final int mine_ac_manage_address = 2131558991;
        public static final int mine_ac_my_learning = 2131558992;
        public static final int mine_ac_mycollect = 2131558993;
        public static final int mine_ac_others_info = 2131558994;
        public static final int mine_ac_pay_businese_info = 2131558995;
        public static final int mine_ac_pay_success_businese_info = 2131558996;
        public static final int mine_ac_private_setting = 2131558997;
        public static final int mine_ac_service_provider = 2131558998;
        public static final int mine_ac_sys_setting = 2131558999;
        public static final int mine_ac_update_nick_name = 2131559000;
        public static final int mine_ad_fans = 2131559001;
        public static final int mine_ad_provider_type = 2131559002;
        public static final int mine_adapter_manage_address = 2131559003;
        public static final int mine_course_signup_item = 2131559004;
        public static final int mine_course_subscribe_item = 2131559005;
        public static final int mine_demand_list_item = 2131559006;
        public static final int mine_feedback_type_ac = 2131559007;
        public static final int mine_fra = 2131559008;
        public static final int mine_fra_approve_businese = 2131559009;
        public static final int mine_fra_certification_provider = 2131559010;
        public static final int mine_fra_focus_theme_tags = 2131559011;
        public static final int mine_fra_focus_user_list = 2131559012;
        public static final int mine_fra_learning_record = 2131559013;
        public static final int mine_fra_select_service_type = 2131559014;
        public static final int mine_fra_theme_list = 2131559015;
        public static final int mine_guidance_delete_dialog = 2131559016;
        public static final int mine_header_others_info = 2131559017;
        public static final int mine_header_others_title = 2131559018;
        public static final int mine_item_my_articles = 2131559019;
        public static final int mine_item_my_collect = 2131559020;
        public static final int mine_item_my_learning = 2131559021;
        public static final int mine_layout_cancel_account_info = 2131559022;
        public static final int mine_layout_content = 2131559023;
        public static final int mine_layout_course_holder = 2131559024;
        public static final int mine_layout_enter_order = 2131559025;
        public static final int mine_layout_guidance_option = 2131559026;
        public static final int mine_layout_learning_area = 2131559027;
        public static final int mine_layout_list = 2131559028;
        public static final int mine_layout_others_details_content = 2131559029;
        public static final int mine_layout_service_provider_type = 2131559030;
        public static final int mine_layout_title = 2131559031;
        public static final int mine_layout_user_info = 2131559032;
        public static final int mine_learning_record_item = 2131559033;
        public static final int mine_my_coupons_ac = 2131559034;
        public static final int mine_my_coupons_fra = 2131559035;
        public static final int mine_my_share_code_ac = 2131559036;
        public static final int mine_private_setting_dialog = 2131559037;
        public static final int mine_private_setting_item = 2131559038;
        public static final int mine_suggestion_ac = 2131559039;
        public static final int mine_suggestion_input_ac = 2131559040;
        public static final int mine_suggestion_item = 2131559041;
        public static final int mine_super_share_code_dialog = 2131559042;
        public static final int mine_theme_tags_item = 2131559043;
        public static final int mine_user_schemes_ac = 2131559044;
        public static final int mine_user_schemes_item = 2131559045;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_debug = 2131623937;

        private menu() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int app_name = 2131886226;
        public static final int first_fragment_label = 2131886399;
        public static final int hello_first_fragment = 2131886400;
        public static final int hello_second_fragment = 2131886401;
        public static final int large_text = 2131886534;
        public static final int next = 2131886735;
        public static final int previous = 2131886764;
        public static final int second_fragment_label = 2131887435;
        public static final int title_activity_main = 2131887447;
        public static final int title_activity_scrolling = 2131887448;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Pro_melreto_AppBarOverlay = 2131952293;
        public static final int Theme_Pro_melreto_NoActionBar = 2131952294;
        public static final int Theme_Pro_melreto_PopupOverlay = 2131952295;

        private style() {
        }
    }
}
