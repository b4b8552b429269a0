package com.melreto.main;

public final class R {
  private R() {}

  public static final class array {
    public static final int main_brand_detail_tabs = 2130903048;

    public static final int main_case_detail_tabs = 2130903049;

    public static final int main_home_tabs = 2130903050;

    public static final int main_premium_service_detail_tabs = 2130903051;

    public static final int main_search_result_tabs = 2130903052;

    public static final int main_service_detail_tabs = 2130903053;

    public static final int main_store_detail_tabs = 2130903054;

    public static final int main_tabs = 2130903055;

    private array() {}
  }

  public static final class attr {
    public static final int squareColor = 2130970275;

    public static final int squareRotation = 2130970276;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099694;

    public static final int teal_200 = 2131100640;

    public static final int teal_700 = 2131100641;

    public static final int white = 2131100679;

    public static final int white_2 = 2131100692;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    private dimen() {}
  }

  public static final class drawable {
    public static final int a_test_premium = 2131230728;

    public static final int ic_launcher_background = 2131231403;

    public static final int ic_launcher_foreground = 2131231404;

    public static final int main_bg_store = 2131231661;

    public static final int main_bg_store_header = 2131231662;

    public static final int main_bg_study_ranking_top = 2131231663;

    public static final int main_btn_gift_bottom_right = 2131231664;

    public static final int main_et_input_bg_shape = 2131231665;

    public static final int main_guidance_bg_scheme = 2131231666;

    public static final int main_guidance_bg_slogan = 2131231667;

    public static final int main_ic_benhubao_1 = 2131231668;

    public static final int main_ic_benhubao_2 = 2131231669;

    public static final int main_ic_benhubao_3 = 2131231670;

    public static final int main_ic_benhubao_bg = 2131231671;

    public static final int main_ic_bg_bao_total = 2131231672;

    public static final int main_ic_bg_big_top = 2131231673;

    public static final int main_ic_bg_brand_item_parent_1 = 2131231674;

    public static final int main_ic_bg_brand_item_parent_2 = 2131231675;

    public static final int main_ic_bg_brand_item_parent_3 = 2131231676;

    public static final int main_ic_brand_certification = 2131231677;

    public static final int main_ic_brand_investment = 2131231678;

    public static final int main_ic_brand_join = 2131231679;

    public static final int main_ic_brand_un_certification = 2131231680;

    public static final int main_ic_category_hot = 2131231681;

    public static final int main_ic_category_tab_line = 2131231682;

    public static final int main_ic_communication = 2131231683;

    public static final int main_ic_download_pc = 2131231684;

    public static final int main_ic_home_express_news = 2131231685;

    public static final int main_ic_indicator_category_select_bg = 2131231686;

    public static final int main_ic_indicator_category_select_bg_v2 = 2131231687;

    public static final int main_ic_indicator_first_normal_bg = 2131231688;

    public static final int main_ic_indicator_first_select_bg = 2131231689;

    public static final int main_ic_on_commodity = 2131231690;

    public static final int main_ic_on_store = 2131231691;

    public static final int main_ic_pack_countdown_txt_bg = 2131231692;

    public static final int main_ic_preminm_content = 2131231693;

    public static final int main_ic_premium_grab = 2131231694;

    public static final int main_ic_premium_top1 = 2131231695;

    public static final int main_ic_premium_top2 = 2131231696;

    public static final int main_ic_premium_top3 = 2131231697;

    public static final int main_ic_recomment_comdity_logo = 2131231698;

    public static final int main_ic_service_toparea_bg = 2131231699;

    public static final int main_ic_slogan_bao = 2131231700;

    public static final int main_ic_slogan_click_bg = 2131231701;

    public static final int main_ic_slogan_shield = 2131231702;

    public static final int main_ic_slogan_tick = 2131231703;

    public static final int main_ic_slogan_txt = 2131231704;

    public static final int main_ic_sort_default = 2131231705;

    public static final int main_ic_sort_desc = 2131231706;

    public static final int main_ic_sort_esc = 2131231707;

    public static final int main_ic_store_certification = 2131231708;

    public static final int main_ic_store_glod_min = 2131231709;

    public static final int main_ic_store_qualification = 2131231710;

    public static final int main_ic_store_star_min = 2131231711;

    public static final int main_ic_study_clockin = 2131231712;

    public static final int main_ic_study_clockin_txt = 2131231713;

    public static final int main_ic_study_rank = 2131231714;

    public static final int main_ic_study_ranking_top_1 = 2131231715;

    public static final int main_ic_study_ranking_top_2 = 2131231716;

    public static final int main_ic_study_ranking_top_3 = 2131231717;

    public static final int main_ic_tag_official_cert = 2131231718;

    public static final int main_ic_tag_self_support = 2131231719;

    public static final int main_ic_toolkit_advisory = 2131231720;

    public static final int main_ic_toolkit_bg_1 = 2131231721;

    public static final int main_ic_toolkit_bg_2 = 2131231722;

    public static final int main_ic_toolkit_bg_3 = 2131231723;

    public static final int main_ic_toolkit_bg_4 = 2131231724;

    public static final int main_ic_toolkit_bg_5 = 2131231725;

    public static final int main_ic_toolkit_bg_min_1 = 2131231726;

    public static final int main_ic_toolkit_bg_min_2 = 2131231727;

    public static final int main_ic_toolkit_bg_min_3 = 2131231728;

    public static final int main_ic_toolkit_bg_min_4 = 2131231729;

    public static final int main_ic_toolkit_bg_min_5 = 2131231730;

    public static final int main_ic_toolkit_download = 2131231731;

    public static final int main_ic_toolkit_go = 2131231732;

    public static final int main_ic_toolkit_top_bg = 2131231733;

    public static final int main_icon_arrow_down_gray_12x16 = 2131231734;

    public static final int main_icon_arrow_right_blue = 2131231735;

    public static final int main_icon_arrow_right_gray = 2131231736;

    public static final int main_icon_arrow_right_gray_12x16 = 2131231737;

    public static final int main_icon_premium_favorable = 2131231738;

    public static final int main_icon_recommend_video = 2131231739;

    public static final int main_icon_recommend_video_suspend = 2131231740;

    public static final int main_icon_salon_num = 2131231741;

    public static final int main_indicator_category_line = 2131231742;

    public static final int main_indicator_category_select_bg = 2131231743;

    public static final int main_item_ic_service_type_all = 2131231744;

    public static final int main_premium_pic_1 = 2131231745;

    public static final int main_premium_pic_2 = 2131231746;

    public static final int main_premium_rank_bg = 2131231747;

    public static final int main_premium_rank_ic_txt = 2131231748;

    public static final int main_service_bg_top_scroll_half_ex = 2131231749;

    public static final int main_srcoll_bar_thumb = 2131231750;

    public static final int main_study_ic_catalog = 2131231751;

    public static final int main_study_ic_catalog_lock = 2131231752;

    public static final int main_study_ic_catalog_txt = 2131231753;

    public static final int main_study_ic_catalog_txt_select = 2131231754;

    public static final int main_study_ic_catalog_video = 2131231755;

    public static final int main_study_ic_catalog_video_select = 2131231756;

    public static final int main_study_ic_chapter_next = 2131231757;

    public static final int main_study_ic_chapter_prev = 2131231758;

    public static final int main_study_progressbar_mini = 2131231759;

    public static final int main_tab_discover_animation_list = 2131231760;

    public static final int main_tab_home_animation_list = 2131231761;

    public static final int main_tab_ic_discover_00000 = 2131231762;

    public static final int main_tab_ic_discover_00001 = 2131231763;

    public static final int main_tab_ic_discover_00002 = 2131231764;

    public static final int main_tab_ic_discover_00003 = 2131231765;

    public static final int main_tab_ic_discover_00004 = 2131231766;

    public static final int main_tab_ic_discover_00005 = 2131231767;

    public static final int main_tab_ic_discover_00006 = 2131231768;

    public static final int main_tab_ic_discover_00007 = 2131231769;

    public static final int main_tab_ic_discover_00008 = 2131231770;

    public static final int main_tab_ic_discover_00009 = 2131231771;

    public static final int main_tab_ic_discover_00010 = 2131231772;

    public static final int main_tab_ic_discover_00011 = 2131231773;

    public static final int main_tab_ic_discover_00012 = 2131231774;

    public static final int main_tab_ic_discover_00013 = 2131231775;

    public static final int main_tab_ic_discover_00014 = 2131231776;

    public static final int main_tab_ic_discover_00015 = 2131231777;

    public static final int main_tab_ic_discover_00016 = 2131231778;

    public static final int main_tab_ic_discover_00017 = 2131231779;

    public static final int main_tab_ic_discover_00018 = 2131231780;

    public static final int main_tab_ic_discover_00019 = 2131231781;

    public static final int main_tab_ic_home_00000 = 2131231782;

    public static final int main_tab_ic_home_00001 = 2131231783;

    public static final int main_tab_ic_home_00002 = 2131231784;

    public static final int main_tab_ic_home_00003 = 2131231785;

    public static final int main_tab_ic_home_00004 = 2131231786;

    public static final int main_tab_ic_home_00005 = 2131231787;

    public static final int main_tab_ic_home_00006 = 2131231788;

    public static final int main_tab_ic_home_00007 = 2131231789;

    public static final int main_tab_ic_home_00008 = 2131231790;

    public static final int main_tab_ic_home_00009 = 2131231791;

    public static final int main_tab_ic_home_00010 = 2131231792;

    public static final int main_tab_ic_home_00011 = 2131231793;

    public static final int main_tab_ic_home_00012 = 2131231794;

    public static final int main_tab_ic_home_00013 = 2131231795;

    public static final int main_tab_ic_home_00014 = 2131231796;

    public static final int main_tab_ic_home_00015 = 2131231797;

    public static final int main_tab_ic_home_00016 = 2131231798;

    public static final int main_tab_ic_home_00017 = 2131231799;

    public static final int main_tab_ic_home_00018 = 2131231800;

    public static final int main_tab_ic_home_00019 = 2131231801;

    public static final int main_tab_ic_im_00000 = 2131231802;

    public static final int main_tab_ic_im_00001 = 2131231803;

    public static final int main_tab_ic_im_00002 = 2131231804;

    public static final int main_tab_ic_im_00003 = 2131231805;

    public static final int main_tab_ic_im_00004 = 2131231806;

    public static final int main_tab_ic_im_00005 = 2131231807;

    public static final int main_tab_ic_im_00006 = 2131231808;

    public static final int main_tab_ic_im_00007 = 2131231809;

    public static final int main_tab_ic_im_00008 = 2131231810;

    public static final int main_tab_ic_im_00009 = 2131231811;

    public static final int main_tab_ic_im_00010 = 2131231812;

    public static final int main_tab_ic_im_00011 = 2131231813;

    public static final int main_tab_ic_im_00012 = 2131231814;

    public static final int main_tab_ic_im_00013 = 2131231815;

    public static final int main_tab_ic_im_00014 = 2131231816;

    public static final int main_tab_ic_im_00015 = 2131231817;

    public static final int main_tab_ic_im_00016 = 2131231818;

    public static final int main_tab_ic_im_00017 = 2131231819;

    public static final int main_tab_ic_im_00018 = 2131231820;

    public static final int main_tab_ic_im_00019 = 2131231821;

    public static final int main_tab_ic_mine_00000 = 2131231822;

    public static final int main_tab_ic_mine_00001 = 2131231823;

    public static final int main_tab_ic_mine_00002 = 2131231824;

    public static final int main_tab_ic_mine_00003 = 2131231825;

    public static final int main_tab_ic_mine_00004 = 2131231826;

    public static final int main_tab_ic_mine_00005 = 2131231827;

    public static final int main_tab_ic_mine_00006 = 2131231828;

    public static final int main_tab_ic_mine_00007 = 2131231829;

    public static final int main_tab_ic_mine_00008 = 2131231830;

    public static final int main_tab_ic_mine_00009 = 2131231831;

    public static final int main_tab_ic_mine_00010 = 2131231832;

    public static final int main_tab_ic_mine_00011 = 2131231833;

    public static final int main_tab_ic_mine_00012 = 2131231834;

    public static final int main_tab_ic_mine_00013 = 2131231835;

    public static final int main_tab_ic_mine_00014 = 2131231836;

    public static final int main_tab_ic_mine_00015 = 2131231837;

    public static final int main_tab_ic_mine_00016 = 2131231838;

    public static final int main_tab_ic_mine_00017 = 2131231839;

    public static final int main_tab_ic_mine_00018 = 2131231840;

    public static final int main_tab_ic_mine_00019 = 2131231841;

    public static final int main_tab_ic_publish = 2131231842;

    public static final int main_tab_im_animation_list = 2131231843;

    public static final int main_tab_mine_animation_list = 2131231844;

    public static final int main_tab_publish_animation_list = 2131231845;

    public static final int main_tab_text_selector = 2131231846;

    public static final int main_video_seek_progress = 2131231847;

    public static final int main_video_seek_progress_weaken = 2131231848;

    public static final int main_video_seek_thumb = 2131231849;

    public static final int main_video_seek_thumb_weaken = 2131231850;

    public static final int tab_discover_selector = 2131232517;

    public static final int tab_home_selector = 2131232518;

    public static final int tab_im_selector = 2131232519;

    public static final int tab_mine_selector = 2131232520;

    public static final int tab_publish_selector = 2131232521;

    private drawable() {}
  }

  public static final class id {
    public static final int recommendDetailFrameLayout = 2131364704;
    public static final int layoutToolbar = 2131364705;
    public static final int commodityTitle = 2131364706;
    public static final int tvStoreInfo = 2131364707;
    public static final int lineHolder = 2131364708;
    public static final int tvReplyTip = 2131364215;
    public static final int layoutFooter = 2131362791;
    public static final int advert = 2131361931;

    public static final int advert_shadow = 2131361932;

    public static final int appbar = 2131361954;

    public static final int arrow = 2131361957;

    public static final int avatar = 2131361985;

    public static final int back = 2131361986;

    public static final int back_catalog = 2131361987;

    public static final int back_tiny = 2131361988;

    public static final int banner = 2131361991;

    public static final int bannerAdvert = 2131361992;

    public static final int banner_layout = 2131361995;

    public static final int bgAnchor = 2131362003;

    public static final int bigList = 2131362008;

    public static final int bottom_progressbar = 2131362018;

    public static final int btAdd = 2131362033;

    public static final int btAdvisory = 2131362034;

    public static final int btAllAmount = 2131362035;

    public static final int btAllArea = 2131362036;

    public static final int btAllType = 2131362037;

    public static final int btBack = 2131362038;

    public static final int btBuy = 2131362039;

    public static final int btCall = 2131362040;

    public static final int btCatalog = 2131362042;

    public static final int btComplete = 2131362047;

    public static final int btContact = 2131362050;

    public static final int btExpand = 2131362057;

    public static final int btFollowed = 2131362059;

    public static final int btGet = 2131362060;

    public static final int btGetOption = 2131362061;

    public static final int btGetPack = 2131362062;

    public static final int btGetPackCountdown = 2131362063;

    public static final int btGo = 2131362064;

    public static final int btJoin = 2131362068;

    public static final int btJump = 2131362069;

    public static final int btLook = 2131362070;

    public static final int btLookGuideMore = 2131362071;

    public static final int btLookMore = 2131362072;

    public static final int btNext = 2131362074;

    public static final int btNextChapter = 2131362075;

    public static final int btOnCompre = 2131362078;

    public static final int btOnPrice = 2131362079;

    public static final int btOnProviders = 2131362080;

    public static final int btOnSales = 2131362081;

    public static final int btPrevChapter = 2131362083;

    public static final int btProgress = 2131362084;

    public static final int btQuickLogin = 2131362085;

    public static final int btRefresh = 2131362086;

    public static final int btSave = 2131362088;

    public static final int btSetting = 2131362098;

    public static final int btShare = 2131362099;

    public static final int btShowDialog = 2131362100;

    public static final int btSignup = 2131362101;

    public static final int btSingleContact = 2131362102;

    public static final int btSub = 2131362103;

    public static final int btSubmit = 2131362104;

    public static final int btSwitch = 2131362105;

    public static final int bt_close = 2131362109;

    public static final int bt_sheet = 2131362111;

    public static final int btnAdvisory = 2131362114;

    public static final int btnAlreadyBuy = 2131362115;

    public static final int btnCancel = 2131362116;

    public static final int btnCommunication = 2131362119;

    public static final int btnDownload = 2131362122;

    public static final int btnGet = 2131362125;

    public static final int btnGetCoupons = 2131362126;

    public static final int btnJump = 2131362127;

    public static final int btnOk = 2131362130;

    public static final int btnPcDownload = 2131362131;

    public static final int btn_back = 2131362140;

    public static final int btn_cancel = 2131362143;

    public static final int btn_commit = 2131362144;

    public static final int btn_layout = 2131362148;

    public static final int btn_other = 2131362151;

    public static final int btn_right = 2131362153;

    public static final int btn_sure = 2131362158;

    public static final int buy = 2131362168;

    public static final int buy_immediately = 2131362169;

    public static final int card_list = 2131362183;

    public static final int case_img = 2131362187;

    public static final int case_list = 2131362188;

    public static final int case_name = 2131362189;

    public static final int catalog = 2131362214;

    public static final int checkbox = 2131362234;

    public static final int clickView = 2131362249;

    public static final int close = 2131362253;

    public static final int collapsingLayout = 2131362258;

    public static final int collapsingTitle = 2131362259;

    public static final int consent = 2131362269;

    public static final int contact_store = 2131362272;

    public static final int content = 2131362276;

    public static final int content_detail = 2131362278;

    public static final int content_layout = 2131362279;

    public static final int coordinator_layout = 2131362289;

    public static final int costPrice = 2131362291;

    public static final int current = 2131362295;

    public static final int disagree = 2131362331;

    public static final int enter_shop = 2131362374;

    public static final int enter_store = 2131362375;

    public static final int etInput = 2131362381;

    public static final int etNickName = 2131362385;

    public static final int etPeople = 2131362387;

    public static final int etPhone = 2131362388;

    public static final int etSearch = 2131362390;

    public static final int evaluate_content = 2131362394;

    public static final int evaluate_content_normal = 2131362395;

    public static final int evaluate_item = 2131362396;

    public static final int evaluate_layout = 2131362397;

    public static final int evaluate_level = 2131362398;

    public static final int evaluate_list = 2131362399;

    public static final int evaluate_time = 2131362400;

    public static final int first_card = 2131362465;

    public static final int flContent = 2131362476;

    public static final int floatBtClose = 2131362487;

    public static final int follow_num = 2131362494;

    public static final int fragment_container = 2131362498;

    public static final int fullscreen = 2131362506;

    public static final int graphicDetails = 2131362515;

    public static final int graphic_details = 2131362516;

    public static final int graphic_layout = 2131362517;

    public static final int group = 2131362519;

    public static final int groupCommentNum = 2131362520;

    public static final int groupCommentNumByIcon = 2131362521;

    public static final int groupPriceByIcon = 2131362522;

    public static final int groupPriceByTag = 2131362523;

    public static final int guideBanner = 2131362527;

    public static final int guideHolder = 2131362528;

    public static final int guideline = 2131362529;

    public static final int holderIvTop = 2131362535;

    public static final int homeSearchLayout = 2131362538;

    public static final int icon_back = 2131362559;

    public static final int icon_file = 2131362564;

    public static final int icon_right = 2131362576;

    public static final int icon_status = 2131362583;

    public static final int icon_user_logo = 2131362585;

    public static final int image = 2131362595;

    public static final int image1 = 2131362596;

    public static final int image2 = 2131362597;

    public static final int image3 = 2131362598;

    public static final int image4 = 2131362599;

    public static final int indicator = 2131362629;

    public static final int indicator_container = 2131362630;

    public static final int indicator_pointer = 2131362631;

    public static final int items = 2131362649;

    public static final int ivAnchor = 2131362652;

    public static final int ivArrow = 2131362655;

    public static final int ivArrowAnchor = 2131362659;

    public static final int ivBack = 2131362663;

    public static final int ivBackground = 2131362664;

    public static final int ivBao = 2131362665;

    public static final int ivBenhubao = 2131362666;

    public static final int ivBenhubaoLogo = 2131362667;

    public static final int ivBg = 2131362668;

    public static final int ivCertification = 2131362671;

    public static final int ivClose = 2131362674;

    public static final int ivCover = 2131362682;

    public static final int ivEconomizeAnchor = 2131362687;

    public static final int ivFirst = 2131362690;

    public static final int ivFloatGfitClose = 2131362691;

    public static final int ivFloatGfitPic = 2131362692;

    public static final int ivFlowPic = 2131362694;

    public static final int ivGuarantePic = 2131362696;

    public static final int ivHolder = 2131362698;

    public static final int ivHolderLogo = 2131362699;

    public static final int ivHotTip = 2131362701;

    public static final int ivIcon = 2131362702;

    public static final int ivImage = 2131362703;

    public static final int ivLock = 2131362707;

    public static final int ivLogo = 2131362708;

    public static final int ivLogotxt = 2131362709;

    public static final int ivOnePic = 2131362712;

    public static final int ivPic = 2131362714;

    public static final int ivPriceDown = 2131362720;

    public static final int ivPriceUp = 2131362721;

    public static final int ivSaleDown = 2131362725;

    public static final int ivSaleUp = 2131362726;

    public static final int ivSearchHotTip = 2131362728;

    public static final int ivSecond = 2131362729;

    public static final int ivShare = 2131362733;

    public static final int ivSlogan = 2131362734;

    public static final int ivSort = 2131362736;

    public static final int ivSpecDetail = 2131362737;

    public static final int ivStoreLogo = 2131362739;

    public static final int ivStudyAvatar = 2131362740;

    public static final int ivTopBg = 2131362746;

    public static final int ivTxt = 2131362748;

    public static final int ivTxtSlogan = 2131362749;

    public static final int ivUserAvatar = 2131362751;

    public static final int iv_tab_img = 2131362772;

    public static final int join = 2131362777;

    public static final int join_btn = 2131362778;

    public static final int layoutClick = 2131362784;

    public static final int layoutContent = 2131362785;

    public static final int layoutHeader = 2131362793;

    public static final int layoutIntro = 2131362794;

    public static final int layoutOperate = 2131362796;

    public static final int layoutPrice = 2131362798;

    public static final int layoutQuickLogin = 2131362799;

    public static final int layoutSlogan = 2131362802;

    public static final int layoutTeacher = 2131362804;

    public static final int layout_bg = 2131362815;

    public static final int layout_bottom = 2131362816;

    public static final int layout_toolbar = 2131362859;

    public static final int layout_top = 2131362861;

    public static final int line = 2131362878;

    public static final int line2 = 2131362880;

    public static final int lineAnchor = 2131362882;

    public static final int lineAnchorByIcon = 2131362886;

    public static final int lineBao1 = 2131362887;

    public static final int lineBao2 = 2131362888;

    public static final int listContent = 2131362907;

    public static final int listRecommendGoods = 2131362910;

    public static final int llAnchor = 2131362919;

    public static final int llAnchor1 = 2131362920;

    public static final int llAnchor2 = 2131362921;

    public static final int llAnchor3 = 2131362922;

    public static final int llBelow = 2131362925;

    public static final int llBenhubao = 2131362926;

    public static final int llBottom = 2131362927;

    public static final int llBrandInfo = 2131362928;

    public static final int llBreif = 2131362929;

    public static final int llCenter = 2131362931;

    public static final int llCombPrice = 2131362933;

    public static final int llConditions = 2131362935;

    public static final int llContent = 2131362936;

    public static final int llCouponArea = 2131362938;

    public static final int llDetails = 2131362943;

    public static final int llEmpty = 2131362944;

    public static final int llEnd = 2131362945;

    public static final int llExtra = 2131362946;

    public static final int llFloatGift = 2131362947;

    public static final int llFlow = 2131362948;

    public static final int llGuarantee = 2131362958;

    public static final int llHeader = 2131362961;

    public static final int llHistory = 2131362963;

    public static final int llIndicator = 2131362964;

    public static final int llInfo = 2131362965;

    public static final int llInputArea = 2131362966;

    public static final int llInvestment = 2131362967;

    public static final int llJoin = 2131362968;

    public static final int llJoiningAdvantage = 2131362969;

    public static final int llJoiningProcess = 2131362970;

    public static final int llLeft = 2131362973;

    public static final int llNumsArea = 2131362980;

    public static final int llOnPrice = 2131362981;

    public static final int llOnSales = 2131362982;

    public static final int llPackCountdown = 2131362984;

    public static final int llPremiumList = 2131362986;

    public static final int llPriceArea = 2131362987;

    public static final int llRank = 2131362990;

    public static final int llRemark = 2131362995;

    public static final int llRight = 2131362997;

    public static final int llSalons = 2131362998;

    public static final int llScreen = 2131362999;

    public static final int llSearch = 2131363000;

    public static final int llSingleService = 2131363008;

    public static final int llStore = 2131363011;

    public static final int llStoreRecommend = 2131363013;

    public static final int llTitle = 2131363014;

    public static final int llTop = 2131363015;

    public static final int llTopArea = 2131363016;

    public static final int llTopToolkit = 2131363017;

    public static final int loading = 2131363035;

    public static final int lock_screen = 2131363040;

    public static final int magicIndicator = 2131363044;

    public static final int maskView = 2131363049;

    public static final int menu_chat = 2131363075;

    public static final int menu_discover = 2131363077;

    public static final int menu_main = 2131363079;

    public static final int menu_mine = 2131363080;

    public static final int menu_publish = 2131363081;

    public static final int name = 2131363177;

    public static final int navCenter = 2131363178;

    public static final int next_chapter = 2131363191;

    public static final int next_line = 2131363192;

    public static final int nickname = 2131363195;

    public static final int num = 2131363207;

    public static final int opeare_bar = 2131363214;

    public static final int operate_bar = 2131363215;

    public static final int operation_items = 2131363216;

    public static final int operation_plate = 2131363217;

    public static final int order_rate = 2131363218;

    public static final int pbAnalyze = 2131363233;

    public static final int person_num = 2131363240;

    public static final int plate_items = 2131363258;

    public static final int plate_title = 2131363259;

    public static final int pre_chapter = 2131363283;

    public static final int pre_line = 2131363284;

    public static final int preview_layout = 2131363289;

    public static final int progress = 2131363291;

    public static final int progressBar = 2131363292;

    public static final int progress_view = 2131363296;

    public static final int qualification_imgs = 2131363317;

    public static final int qualification_list = 2131363318;

    public static final int qualification_name = 2131363319;

    public static final int recyclerView = 2131363570;

    public static final int recyclerViewExpressNews = 2131363571;

    public static final int recyclerViewHot = 2131363573;

    public static final int recyclerViewRank = 2131363575;

    public static final int recyclerViewRecommend = 2131363576;

    public static final int recyclerViewSpec = 2131363577;

    public static final int recyclerViewTop = 2131363578;

    public static final int recyclerViewType = 2131363579;

    public static final int recycler_view = 2131363581;

    public static final int refreshLayout = 2131363583;

    public static final int refresh_view = 2131363584;

    public static final int rl_tab = 2131363609;

    public static final int rootView = 2131363613;

    public static final int root_view = 2131363615;

    public static final int rv = 2131363625;

    public static final int rvAmountInfo = 2131363626;

    public static final int rvBrand = 2131363627;

    public static final int rvBrandInfo = 2131363628;

    public static final int rvBrandService = 2131363629;

    public static final int rvChild = 2131363630;

    public static final int rvExpert = 2131363631;

    public static final int rvHotSearch = 2131363633;

    public static final int rvList = 2131363635;

    public static final int rvPics = 2131363636;

    public static final int rvSalons = 2131363639;

    public static final int rvSecond = 2131363640;

    public static final int rvTags = 2131363641;

    public static final int sales = 2131363644;

    public static final int sales_volume = 2131363645;

    public static final int sales_volume_spec = 2131363646;

    public static final int salon_avatar = 2131363647;

    public static final int salon_content = 2131363648;

    public static final int salon_num = 2131363649;

    public static final int salon_tabs = 2131363650;

    public static final int salon_title = 2131363651;

    public static final int sc = 2131363657;

    public static final int scrollHost = 2131363662;

    public static final int scrollNumber = 2131363665;

    public static final int scrollView = 2131363666;

    public static final int search_header = 2131363676;

    public static final int search_layout = 2131363677;

    public static final int second_card = 2131363682;

    public static final int second_type_list = 2131363684;

    public static final int seconds = 2131363685;

    public static final int service_evaluate = 2131363694;

    public static final int service_img = 2131363695;

    public static final int service_layout = 2131363696;

    public static final int service_list = 2131363697;

    public static final int service_name = 2131363698;

    public static final int service_price = 2131363699;

    public static final int service_spec = 2131363700;

    public static final int service_store = 2131363701;

    public static final int service_sub_name = 2131363702;

    public static final int service_type = 2131363703;

    public static final int services = 2131363704;

    public static final int small_card = 2131363719;

    public static final int small_close = 2131363720;

    public static final int spec_list = 2131363734;

    public static final int splashView = 2131363737;

    public static final int ssssss = 2131363751;

    public static final int start = 2131363753;

    public static final int status_bar = 2131363765;

    public static final int store_img = 2131363769;

    public static final int store_layout = 2131363770;

    public static final int store_name = 2131363771;

    public static final int stores = 2131363772;

    public static final int studyProgress = 2131363774;

    public static final int study_avatar = 2131363775;

    public static final int study_img = 2131363776;

    public static final int study_num = 2131363777;

    public static final int study_synopsis = 2131363778;

    public static final int study_synopsis_tag = 2131363779;

    public static final int study_title = 2131363780;

    public static final int surface_container = 2131363788;

    public static final int switcher_layout = 2131363795;

    public static final int synthesis = 2131363796;

    public static final int tab = 2131363797;

    public static final int tabCategory = 2131363798;

    public static final int tabCategoryPremium = 2131363799;

    public static final int tabIndicator = 2131363800;

    public static final int tabLayout = 2131363801;

    public static final int tabSolution = 2131363804;

    public static final int tablayout = 2131363806;

    public static final int tabs = 2131363807;

    public static final int tagCloudView = 2131363808;

    public static final int text_cancle = 2131363845;

    public static final int text_complete = 2131363855;

    public static final int text_content = 2131363858;

    public static final int text_down = 2131363864;

    public static final int text_file_name = 2131363867;

    public static final int text_focus = 2131363869;

    public static final int text_nick_name = 2131363879;

    public static final int text_price = 2131363895;

    public static final int text_size = 2131363920;

    public static final int text_time = 2131363926;

    public static final int text_tip = 2131363927;

    public static final int text_title = 2131363929;

    public static final int three_card = 2131363952;

    public static final int thumb = 2131363953;

    public static final int thumbImage = 2131363954;

    public static final int time = 2131363956;

    public static final int title = 2131363957;

    public static final int title_bar = 2131363959;

    public static final int tool_bar = 2131363972;

    public static final int toolbar = 2131363977;

    public static final int topTabLayout = 2131363987;

    public static final int total = 2131363990;

    public static final int triangleView = 2131364000;

    public static final int tvAcceptRate = 2131364002;

    public static final int tvAcceptRateAnchor = 2131364003;

    public static final int tvAmount = 2131364005;

    public static final int tvAnchor = 2131364006;

    public static final int tvAnchor1 = 2131364007;

    public static final int tvAnchor2 = 2131364008;

    public static final int tvAnchor3 = 2131364009;

    public static final int tvAnchor4 = 2131364010;

    public static final int tvArticleAnchor = 2131364013;

    public static final int tvArticleNums = 2131364014;

    public static final int tvArticlePlus = 2131364015;

    public static final int tvBaoAnchor1 = 2131364020;

    public static final int tvBaoAnchor2 = 2131364021;

    public static final int tvBaoAnchor3 = 2131364022;

    public static final int tvBaoAnchorTip1 = 2131364023;

    public static final int tvBaoAnchorTip2 = 2131364024;

    public static final int tvBaoAnchorTip3 = 2131364025;

    public static final int tvBaoTxt1 = 2131364026;

    public static final int tvBaoTxt2 = 2131364027;

    public static final int tvBenhubaoAnchor = 2131364028;

    public static final int tvBrandAnchor = 2131364031;

    public static final int tvBrandName = 2131364032;

    public static final int tvBrandTip = 2131364033;

    public static final int tvBreifAnchor = 2131364034;

    public static final int tvBrief = 2131364035;

    public static final int tvCatalogTitle = 2131364039;

    public static final int tvCategory = 2131364040;

    public static final int tvChapterName = 2131364042;

    public static final int tvCity = 2131364044;

    public static final int tvCombAnchor = 2131364046;

    public static final int tvCombPrice = 2131364047;

    public static final int tvCombPriceUnit = 2131364048;

    public static final int tvCombTag = 2131364049;

    public static final int tvCommentNums = 2131364050;

    public static final int tvCommentNumsByIcon = 2131364051;

    public static final int tvCompanyStage = 2131364052;

    public static final int tvCondi = 2131364056;

    public static final int tvConsultaVol = 2131364058;

    public static final int tvConsultaVolAnchor = 2131364059;

    public static final int tvContent = 2131364061;

    public static final int tvCostPrice = 2131364062;

    public static final int tvCountDown = 2131364066;

    public static final int tvCouponAnchor = 2131364068;

    public static final int tvCouponTitle = 2131364070;

    public static final int tvDescribe = 2131364079;

    public static final int tvDocNums = 2131364082;

    public static final int tvDot = 2131364083;

    public static final int tvDownloadNums = 2131364084;

    public static final int tvEconomizePrice = 2131364085;

    public static final int tvEvaluateNum = 2131364086;

    public static final int tvExpertAnchor = 2131364087;

    public static final int tvFileCount = 2131364091;

    public static final int tvFileName = 2131364092;

    public static final int tvFileSize = 2131364093;

    public static final int tvFirstTag = 2131364096;

    public static final int tvFlowAnchor = 2131364097;

    public static final int tvFreeTag = 2131364104;

    public static final int tvGuaranteeAnchor = 2131364109;

    public static final int tvGuideTag = 2131364111;

    public static final int tvHolder = 2131364114;

    public static final int tvHotAnchor = 2131364115;

    public static final int tvHotTip = 2131364116;

    public static final int tvIndustryName = 2131364118;

    public static final int tvIntro = 2131364120;

    public static final int tvInvestmentTip = 2131364122;

    public static final int tvIsMe = 2131364124;

    public static final int tvJoinTip = 2131364128;

    public static final int tvLevelSort = 2131364132;

    public static final int tvLocation = 2131364135;

    public static final int tvLookMore = 2131364138;

    public static final int tvLooknum = 2131364139;

    public static final int tvName = 2131364148;

    public static final int tvNiceNum = 2131364153;

    public static final int tvNickName = 2131364155;

    public static final int tvNoMatchTip = 2131364158;

    public static final int tvNum = 2131364161;

    public static final int tvOpenTime = 2131364162;

    public static final int tvPackCountdown = 2131364172;

    public static final int tvParticipant = 2131364173;

    public static final int tvPeople = 2131364176;

    public static final int tvPeoples = 2131364178;

    public static final int tvPhone = 2131364180;

    public static final int tvPrice = 2131364184;

    public static final int tvPriceByIcon = 2131364185;

    public static final int tvPriceTag = 2131364186;

    public static final int tvProfession = 2131364188;

    public static final int tvProviderAnchor = 2131364190;

    public static final int tvProviderNums = 2131364191;

    public static final int tvPushTime = 2131364192;

    public static final int tvRecommendAnchor = 2131364196;

    public static final int tvRecommendTip = 2131364197;

    public static final int tvReduceAnchor = 2131364199;

    public static final int tvRemark = 2131364206;

    public static final int tvRemark1 = 2131364207;

    public static final int tvRemark2 = 2131364208;

    public static final int tvReplyMsg = 2131364212;

    public static final int tvReplyNum = 2131364214;

    public static final int tvSaleNum = 2131364220;

    public static final int tvSaleNumByIcon = 2131364221;

    public static final int tvSaleNums = 2131364222;

    public static final int tvSecondTag = 2131364225;

    public static final int tvSeeNum = 2131364226;

    public static final int tvSendTime = 2131364230;

    public static final int tvServiceName = 2131364233;

    public static final int tvSlogan = 2131364236;

    public static final int tvSolutionAnchor = 2131364237;

    public static final int tvSpecName = 2131364239;

    public static final int tvStoreCertification = 2131364246;

    public static final int tvStoreDeposit = 2131364247;

    public static final int tvStoreDescribe = 2131364248;

    public static final int tvStoreFans = 2131364249;

    public static final int tvStoreFansAnchor = 2131364250;

    public static final int tvStoreName = 2131364251;

    public static final int tvStoreNums = 2131364253;

    public static final int tvStoreRecommend = 2131364254;

    public static final int tvStoreRectify = 2131364255;

    public static final int tvStoreScore = 2131364256;

    public static final int tvStudyHour = 2131364257;

    public static final int tvStudyNum = 2131364258;

    public static final int tvSurplusQuota = 2131364265;

    public static final int tvSynopsis = 2131364266;

    public static final int tvTab = 2131364267;

    public static final int tvTag = 2131364268;

    public static final int tvTime = 2131364274;

    public static final int tvTimeSort = 2131364275;

    public static final int tvTip = 2131364276;

    public static final int tvTitle = 2131364285;

    public static final int tvTotalAmountShow = 2131364291;

    public static final int tvTotalChapter = 2131364292;

    public static final int tvTotalPrice = 2131364294;

    public static final int tvTrialTag = 2131364298;

    public static final int tvTurnover = 2131364300;

    public static final int tvTurnoverAnchor = 2131364301;

    public static final int tvType = 2131364302;

    public static final int tvUnReadNum = 2131364303;

    public static final int tvUnit = 2131364304;

    public static final int tvUnitPrice = 2131364307;

    public static final int tvUrl = 2131364309;

    public static final int tvUserAnchor = 2131364311;

    public static final int tvUserNums = 2131364312;

    public static final int tvUserPlus = 2131364313;

    public static final int tv_tab_text = 2131364355;

    public static final int tv_version_content = 2131364363;

    public static final int type_list_shadow = 2131364373;

    public static final int vRedPoint = 2131364395;

    public static final int videoView = 2131364402;

    public static final int viewClick = 2131364408;

    public static final int viewHolder = 2131364409;

    public static final int viewHolder2 = 2131364410;

    public static final int viewHolderCommodity = 2131364411;

    public static final int viewHolderList = 2131364412;

    public static final int viewHolderTab = 2131364413;

    public static final int viewPager = 2131364414;

    public static final int viewPager2 = 2131364415;

    public static final int viewPagerPremium = 2131364416;

    public static final int view_agree = 2131364417;

    public static final int view_all = 2131364418;

    public static final int view_all_evaluate = 2131364419;

    public static final int view_holder = 2131364424;

    public static final int view_more = 2131364428;

    public static final int vpContent = 2131364451;

    public static final int vpContent2 = 2131364452;

    public static final int vpSolution = 2131364453;

    public static final int wb = 2131364455;

    public static final int web_content = 2131364456;

    public static final int web_view = 2131364457;

    private id() {}
  }

  public static final class layout {
    public static final int main_ac_recommend_detail = 2131559520;
    public static final int main_fra_recommend_text_detail = 2131559521;
    public static final int ac_vertical_images = 2131558446;

    public static final int asingle_b_debug_ac = 2131558452;

    public static final int asingle_debug_ac = 2131558453;

    public static final int co_pop_dropdown_menu = 2131558540;

    public static final int layout_tool_search_file = 2131558713;

    public static final int main_ac = 2131558740;

    public static final int main_ac_brand_detail = 2131558741;

    public static final int main_ac_brand_list = 2131558742;

    public static final int main_ac_case_detail = 2131558743;

    public static final int main_ac_category_all = 2131558744;

    public static final int main_ac_chapter_detail = 2131558745;

    public static final int main_ac_demo = 2131558746;

    public static final int main_ac_document_detail = 2131558747;

    public static final int main_ac_entreship_guide_root = 2131558748;

    public static final int main_ac_gift = 2131558749;

    public static final int main_ac_second_service_type_ac = 2131558750;

    public static final int main_ac_service_detail = 2131558751;

    public static final int main_ac_service_evaluate = 2131558752;

    public static final int main_ac_service_premium_detail = 2131558753;

    public static final int main_ac_service_premium_detail_scroll = 2131558754;

    public static final int main_ac_service_premium_detail_single = 2131558755;

    public static final int main_ac_service_search = 2131558756;

    public static final int main_ac_store_detail = 2131558757;

    public static final int main_ac_store_detail_ex = 2131558758;

    public static final int main_ac_store_inner_search = 2131558759;

    public static final int main_ac_study_catalog = 2131558760;

    public static final int main_ac_study_detail_v6 = 2131558761;

    public static final int main_ac_study_operation_plate = 2131558762;

    public static final int main_ac_toolkit_detail = 2131558763;

    public static final int main_ac_update_version = 2131558764;

    public static final int main_ac_webview = 2131558765;

    public static final int main_ad_tool_kit = 2131558766;

    public static final int main_ad_tool_top_item = 2131558767;

    public static final int main_banner_image_item = 2131558768;

    public static final int main_bigshot_course_intro_ac = 2131558769;

    public static final int main_bigshot_course_intro_layout = 2131558770;

    public static final int main_bigshot_course_intro_price_layout = 2131558771;

    public static final int main_bigshot_course_intro_teacher_layout = 2131558772;

    public static final int main_bigshot_course_signup_ac = 2131558773;

    public static final int main_bigshot_course_signup_result_ac = 2131558774;

    public static final int main_bottom_item_tab = 2131558775;

    public static final int main_brand_hot_item = 2131558776;

    public static final int main_brand_item_amount_info = 2131558777;

    public static final int main_brand_item_info = 2131558778;

    public static final int main_brand_layout_hot = 2131558779;

    public static final int main_brand_layout_web = 2131558780;

    public static final int main_brand_recomend_item_child = 2131558781;

    public static final int main_brand_recomend_item_parent = 2131558782;

    public static final int main_category_child_second_item = 2131558783;

    public static final int main_category_header_v2_8 = 2131558784;

    public static final int main_category_item = 2131558785;

    public static final int main_category_item_service = 2131558786;

    public static final int main_category_item_service_text = 2131558787;

    public static final int main_category_item_service_v2_8 = 2131558788;

    public static final int main_category_item_v2_8 = 2131558789;

    public static final int main_category_tab = 2131558790;

    public static final int main_coupon_dialog = 2131558791;

    public static final int main_course_buy_ac = 2131558792;

    public static final int main_course_intro_ac = 2131558793;

    public static final int main_demo_2 = 2131558794;

    public static final int main_dialog_bigshot_signup = 2131558795;

    public static final int main_dialog_company_stage_select = 2131558796;

    public static final int main_dialog_industry_select = 2131558797;

    public static final int main_dialog_live_subscribe = 2131558798;

    public static final int main_dialog_privacy = 2131558799;

    public static final int main_dialog_service_spec_select = 2131558800;

    public static final int main_dialog_store_qualification = 2131558801;

    public static final int main_dialog_study_catalog = 2131558802;

    public static final int main_dialog_toolkit_pc_download = 2131558803;

    public static final int main_entreship_guide_detail_ac = 2131558804;

    public static final int main_entreship_guide_item = 2131558805;

    public static final int main_entreship_guide_main_item = 2131558806;

    public static final int main_fra_category_all_ex = 2131558807;

    public static final int main_fra_category_child = 2131558808;

    public static final int main_fra_category_child_footer = 2131558809;

    public static final int main_fra_category_list = 2131558810;

    public static final int main_fra_category_premium_service_list = 2131558811;

    public static final int main_fra_empty_holder = 2131558812;

    public static final int main_fra_entreship_guide = 2131558813;

    public static final int main_fra_home = 2131558814;

    public static final int main_fra_home_brand = 2131558815;

    public static final int main_fra_home_salon_ex = 2131558816;

    public static final int main_fra_home_service = 2131558817;

    public static final int main_fra_home_study = 2131558818;

    public static final int main_fra_home_tool_kit = 2131558819;

    public static final int main_fra_home_tool_kit_list = 2131558820;

    public static final int main_fra_recommend_video_detail = 2131558821;

    public static final int main_fra_search_by_coupon = 2131558822;

    public static final int main_fra_search_cache = 2131558823;

    public static final int main_fra_search_new_result = 2131558824;

    public static final int main_fra_search_service_result = 2131558825;

    public static final int main_fra_search_single = 2131558826;

    public static final int main_fra_search_single_v10 = 2131558827;

    public static final int main_fra_search_store_result = 2131558828;

    public static final int main_fra_splash = 2131558829;

    public static final int main_fra_store_cases = 2131558830;

    public static final int main_fra_store_demand = 2131558831;

    public static final int main_fra_store_evaluate = 2131558832;

    public static final int main_fra_store_home = 2131558833;

    public static final int main_fra_store_services = 2131558834;

    public static final int main_guidance_analyze_fra = 2131558835;

    public static final int main_guidance_brand_item = 2131558836;

    public static final int main_guidance_expert_item = 2131558837;

    public static final int main_guidance_initial_fra = 2131558838;

    public static final int main_guidance_root_fra = 2131558839;

    public static final int main_guidance_scheme_item = 2131558840;

    public static final int main_guidance_solution_fra = 2131558841;

    public static final int main_guidance_user_scheme_ac = 2131558842;

    public static final int main_guide_layout = 2131558843;

    public static final int main_home_service_top_item_max = 2131558845;

    public static final int main_home_service_top_item_min = 2131558846;

    public static final int main_item_multi_service_image_big = 2131558847;

    public static final int main_item_multi_service_image_min = 2131558848;

    public static final int main_item_salon = 2131558849;

    public static final int main_item_search_demand = 2131558850;

    public static final int main_item_search_new_item = 2131558851;

    public static final int main_item_search_study = 2131558852;

    public static final int main_item_sercive_type_small_pager = 2131558853;

    public static final int main_item_service_card = 2131558854;

    public static final int main_item_service_detail_spec = 2131558855;

    public static final int main_item_service_evaluate = 2131558856;

    public static final int main_item_service_item = 2131558857;

    public static final int main_item_service_spec = 2131558858;

    public static final int main_item_service_spec_parent = 2131558859;

    public static final int main_item_service_type_big_card = 2131558860;

    public static final int main_item_service_type_small_card = 2131558861;

    public static final int main_item_store_case = 2131558862;

    public static final int main_item_store_demand = 2131558863;

    public static final int main_item_store_item = 2131558864;

    public static final int main_item_store_qualification = 2131558865;

    public static final int main_item_store_qualification_img = 2131558866;

    public static final int main_item_store_service_item = 2131558867;

    public static final int main_item_study_catalog_content = 2131558868;

    public static final int main_item_study_catalog_first = 2131558869;

    public static final int main_item_study_operation_plate = 2131558870;

    public static final int main_item_study_operation_plate_item = 2131558871;

    public static final int main_layout_brand_detail_content = 2131558872;

    public static final int main_layout_case_detail_content = 2131558873;

    public static final int main_layout_left_title_bar = 2131558874;

    public static final int main_layout_premium_service_detail_content = 2131558875;

    public static final int main_layout_premium_toolbar = 2131558876;

    public static final int main_layout_recommend_operate = 2131558877;

    public static final int main_layout_recommend_slogan = 2131558878;

    public static final int main_layout_recommend_slogan_footer = 2131558879;

    public static final int main_layout_recommend_video_view = 2131558880;

    public static final int main_layout_recycler_view_indicator = 2131558881;

    public static final int main_layout_recycler_view_indicator_ex = 2131558882;

    public static final int main_layout_search_result_switcher = 2131558883;

    public static final int main_layout_second_service_type_header = 2131558884;

    public static final int main_layout_service_detail_content = 2131558885;

    public static final int main_layout_service_evaluate_inner = 2131558886;

    public static final int main_layout_service_premium_detail_combination = 2131558887;

    public static final int main_layout_service_premium_detail_info = 2131558888;

    public static final int main_layout_square_banner = 2131558889;

    public static final int main_layout_store_header_evaluate = 2131558890;

    public static final int main_layout_tablayout_toolbar = 2131558891;

    public static final int main_operate_detail_ac = 2131558892;

    public static final int main_policy_ac = 2131558893;

    public static final int main_policy_detail_ac = 2131558894;

    public static final int main_policy_item = 2131558895;

    public static final int main_pop_home_float = 2131558896;

    public static final int main_pop_window_by_providers = 2131558897;

    public static final int main_pop_window_by_providers_item = 2131558898;

    public static final int main_pop_window_by_providers_v2_11 = 2131558899;

    public static final int main_premium_banner_ac = 2131558900;

    public static final int main_premium_banner_content_item = 2131558901;

    public static final int main_premium_content_item = 2131558902;

    public static final int main_premium_fra_detail = 2131558903;

    public static final int main_premium_fra_flow = 2131558904;

    public static final int main_premium_fra_guarantee = 2131558905;

    public static final int main_premium_fra_service = 2131558906;

    public static final int main_premium_list_ac = 2131558907;

    public static final int main_premium_list_item = 2131558908;

    public static final int main_premium_rank_item = 2131558909;

    public static final int main_premium_service_item = 2131558910;

    public static final int main_recommend_express_view_item = 2131558911;

    public static final int main_search_brand_item = 2131558912;

    public static final int main_search_course_item = 2131558913;

    public static final int main_search_demand_item = 2131558914;

    public static final int main_search_discover_item = 2131558915;

    public static final int main_search_entreship_guide_item = 2131558916;

    public static final int main_search_policy_item = 2131558917;

    public static final int main_search_root_fra = 2131558918;

    public static final int main_search_salon_item = 2131558919;

    public static final int main_search_service_by_coupon_item = 2131558920;

    public static final int main_search_single_brand_item = 2131558921;

    public static final int main_search_single_course_item = 2131558922;

    public static final int main_search_single_demand_item = 2131558923;

    public static final int main_search_single_discover_item = 2131558924;

    public static final int main_search_single_entreship_guide_item = 2131558925;

    public static final int main_search_single_policy_item = 2131558926;

    public static final int main_search_single_service_item = 2131558927;

    public static final int main_search_single_store_item = 2131558928;

    public static final int main_search_single_toolkit_item = 2131558929;

    public static final int main_search_store_item = 2131558930;

    public static final int main_search_toolkit_item = 2131558931;

    public static final int main_search_user_item = 2131558932;

    public static final int main_second_service_header = 2131558933;

    public static final int main_second_service_header_v2_11 = 2131558934;

    public static final int main_second_type_service_item = 2131558935;

    public static final int main_second_type_services_tags_item = 2131558936;

    public static final int main_second_type_store_item = 2131558937;

    public static final int main_second_type_store_service_list_item = 2131558938;

    public static final int main_service_small_type_item = 2131558939;

    public static final int main_study_chapter_root_ac = 2131558940;

    public static final int main_study_chapter_txt_fra = 2131558941;

    public static final int main_study_chapter_video_fra = 2131558942;

    public static final int main_study_course_hot_child_fra = 2131558943;

    public static final int main_study_header_bigshot = 2131558944;

    public static final int main_study_header_bigshot_item = 2131558945;

    public static final int main_study_header_clockin = 2131558946;

    public static final int main_study_header_course_hot = 2131558947;

    public static final int main_study_header_course_hot_item = 2131558948;

    public static final int main_study_header_course_hot_v15 = 2131558949;

    public static final int main_study_header_course_recommend = 2131558950;

    public static final int main_study_header_course_recommend_item = 2131558951;

    public static final int main_study_header_policy = 2131558952;

    public static final int main_study_header_policy_item = 2131558953;

    public static final int main_study_header_policy_item_child = 2131558954;

    public static final int main_study_intro_brief_fra = 2131558955;

    public static final int main_study_intro_catalog_fra = 2131558956;

    public static final int main_study_intro_catalog_item = 2131558957;

    public static final int main_study_intro_discuss_fra = 2131558958;

    public static final int main_study_intro_discuss_item = 2131558959;

    public static final int main_study_intro_price_layout = 2131558960;

    public static final int main_study_layout_salons = 2131558961;

    public static final int main_tab_custome_item_category = 2131558962;

    public static final int menu_badge = 2131558977;

    public static final int menu_other = 2131558978;

    public static final int sample_video_land = 2131559342;

    public static final int sample_video_normal = 2131559343;

    public static final int video_layout_cover = 2131559379;

    public static final int video_layout_standard = 2131559383;

    private layout() {}
  }

  public static final class menu {
    public static final int main_navigation_items = 2131623936;

    private menu() {}
  }

  public static final class string {
    public static final int app_name = 2131886226;

    public static final int main_and = 2131886607;

    public static final int main_back_catalog = 2131886608;

    public static final int main_buy_immediately = 2131886609;

    public static final int main_cantact_store = 2131886610;

    public static final int main_commodity_evaluate = 2131886611;

    public static final int main_communication = 2131886612;

    public static final int main_consent = 2131886613;

    public static final int main_consult_immediately = 2131886614;

    public static final int main_disagree = 2131886615;

    public static final int main_enter_group = 2131886616;

    public static final int main_enter_shop = 2131886617;

    public static final int main_evaluate_level = 2131886618;

    public static final int main_evaluate_time = 2131886619;

    public static final int main_fans = 2131886620;

    public static final int main_follow = 2131886621;

    public static final int main_followed = 2131886622;

    public static final int main_graphic_details = 2131886623;

    public static final int main_join_group = 2131886624;

    public static final int main_join_learn = 2131886625;

    public static final int main_next_chapter = 2131886626;

    public static final int main_personal_information_guide = 2131886627;

    public static final int main_personal_information_guide_content = 2131886628;

    public static final int main_please_input_search_content = 2131886629;

    public static final int main_pre_chapter = 2131886630;

    public static final int main_privacy_policy = 2131886631;

    public static final int main_sales = 2131886632;

    public static final int main_service_evaluate = 2131886633;

    public static final int main_store_authentication = 2131886634;

    public static final int main_store_qualification = 2131886635;

    public static final int main_store_recommend = 2131886636;

    public static final int main_study_person_num = 2131886637;

    public static final int main_study_synopsis = 2131886638;

    public static final int main_synthesis = 2131886639;

    public static final int main_turnover_num = 2131886640;

    public static final int main_user_agreement = 2131886641;

    public static final int main_view_all = 2131886642;

    public static final int main_view_completed = 2131886643;

    public static final int main_view_more = 2131886644;

    public static final int main_view_qualification = 2131886645;

    public static final int title_activity_main = 2131887447;

    public static final int title_dashboard = 2131887449;

    public static final int title_home = 2131887450;

    public static final int title_notifications = 2131887451;

    private string() {}
  }

  public static final class style {
    public static final int main_dialog_activity = 2131952762;

    public static final int study_progress_mini_bar = 2131952767;

    private style() {}
  }

  public static final class styleable {
    public static final int[] SquareView = new int[] {
            R.attr.squareColor,
            R.attr.squareRotation
    };

    public static final int SquareView_squareColor = 0;

    public static final int SquareView_squareRotation = 1;

    private styleable() {}
  }
}
