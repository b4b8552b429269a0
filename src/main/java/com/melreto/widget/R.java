package com.melreto.widget;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int day_labels = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static final int AutoPlayTime = 2130968576;
        public static final int allDayEventHeight = 2130968638;
        public static final int animAlphaStart = 2130968643;
        public static final int animDuration = 2130968644;
        public static final int animationDuration = 2130968647;
        public static final int autoClose = 2130968658;
        public static final int awaysNoneClear = 2130968670;
        public static final int ban_paste = 2130968688;
        public static final int bannerBottomMargin = 2130968689;
        public static final int bgColor = 2130968730;
        public static final int bhCrtextColor = 2130968731;
        public static final int bhCrtextSize = 2130968732;
        public static final int border_color = 2130968991;
        public static final int border_width = 2130968992;
        public static final int bulgeSize = 2130969012;
        public static final int canLoop = 2130969027;
        public static final int can_rotate = 2130969028;
        public static final int centerTextColor = 2130969096;
        public static final int circleBackgroundColor = 2130969131;
        public static final int circleFillColor = 2130969134;
        public static final int circleStrokeWidth = 2130969137;
        public static final int clipChildrenLeftMargin = 2130969147;
        public static final int clipChildrenRightMargin = 2130969148;
        public static final int clipChildrenTopBottomMargin = 2130969149;
        public static final int collapseIndicator = 2130969164;
        public static final int columnGap = 2130969215;
        public static final int corner_radius = 2130969255;
        public static final int cp_BgColor = 2130969262;
        public static final int cp_EndColor = 2130969263;
        public static final int cp_IsGradient = 2130969264;
        public static final int cp_ProgressColor = 2130969265;
        public static final int cp_Radius = 2130969266;
        public static final int cp_StartColor = 2130969267;
        public static final int dayBackgroundColor = 2130969282;
        public static final int dayNameLength = 2130969284;
        public static final int degrees = 2130969292;
        public static final int designer = 2130969296;
        public static final int drawItemCount = 2130969321;
        public static final int dsv_orientation = 2130969337;
        public static final int duration = 2130969338;
        public static final int enableTouchAlways = 2130969350;
        public static final int eventCornerRadius = 2130969368;
        public static final int eventMarginVertical = 2130969369;
        public static final int eventPadding = 2130969370;
        public static final int eventTextColor = 2130969371;
        public static final int eventTextSize = 2130969372;
        public static final int expandCollapseToggleId = 2130969374;
        public static final int expandIndicator = 2130969375;
        public static final int expandText = 2130969376;
        public static final int expandToggleOnTextClick = 2130969377;
        public static final int expandToggleType = 2130969378;
        public static final int expandableTextId = 2130969379;
        public static final int firstDayOfWeekInfo = 2130969412;
        public static final int focusBg = 2130969444;
        public static final int foldText = 2130969448;
        public static final int format_style = 2130969463;
        public static final int futureBackgroundColor = 2130969465;
        public static final int futureWeekendBackgroundColor = 2130969466;
        public static final int hSpace = 2130969471;
        public static final int hasShadow = 2130969474;
        public static final int headerColumnBackground = 2130969475;
        public static final int headerColumnPadding = 2130969476;
        public static final int headerColumnTextColor = 2130969477;
        public static final int headerRowBackgroundColor = 2130969479;
        public static final int headerRowPadding = 2130969480;
        public static final int horizontalFlingEnabled = 2130969531;
        public static final int horizontalScrollEnabled = 2130969534;
        public static final int hourHeight = 2130969535;
        public static final int hourSeparatorColor = 2130969536;
        public static final int hourSeparatorHeight = 2130969537;
        public static final int indicatorDrawable = 2130969566;
        public static final int initPosition = 2130969569;
        public static final int inputBackground = 2130969571;
        public static final int inputMarginLeft = 2130969572;
        public static final int inputMarginRight = 2130969573;
        public static final int inputTextColor = 2130969574;
        public static final int ios = 2130969578;
        public static final int isAutoPlay = 2130969579;
        public static final int isCanTouch = 2130969580;
        public static final int isClickSide = 2130969581;
        public static final int isClipChildrenMode = 2130969582;
        public static final int isClipChildrenModeLessThree = 2130969583;
        public static final int isCyclic = 2130969584;
        public static final int isEnable = 2130969585;
        public static final int isHandLoop = 2130969586;
        public static final int isOpened = 2130969591;
        public static final int isSetParentClick = 2130969592;
        public static final int isShowIndicatorOnlyOne = 2130969593;
        public static final int isShowNumberIndicator = 2130969594;
        public static final int isShowTips = 2130969595;
        public static final int isSticky = 2130969596;
        public static final int isTipsMarquee = 2130969598;
        public static final int itemNumber = 2130969609;
        public static final int leftBottom_corner_radius = 2130969781;
        public static final int leftSwipe = 2130969782;
        public static final int leftTop_corner_radius = 2130969783;
        public static final int limitIncompleteShow = 2130969790;
        public static final int lineColor = 2130969791;
        public static final int lineColorEx = 2130969792;
        public static final int lineHeight = 2130969793;
        public static final int lineSpacingMultiplier = 2130969796;
        public static final int markTextSize = 2130969818;
        public static final int maskDarkColor = 2130969819;
        public static final int maskLightColor = 2130969820;
        public static final int max = 2130969858;
        public static final int maxCollapsedLines = 2130969863;
        public static final int maxHeight = 2130969866;
        public static final int maxHourHeight = 2130969867;
        public static final int maxLines = 2130969872;
        public static final int menu_drawable = 2130969895;
        public static final int menu_item_width = 2130969896;
        public static final int menu_width = 2130969897;
        public static final int minHourHeight = 2130969901;
        public static final int mv_backgroundColor = 2130969944;
        public static final int mv_cornerRadius = 2130969945;
        public static final int mv_isRadiusHalfHeight = 2130969946;
        public static final int mv_isWidthHeightEqual = 2130969947;
        public static final int mv_strokeColor = 2130969948;
        public static final int mv_strokeWidth = 2130969949;
        public static final int needBgColor = 2130969956;
        public static final int noEmpty = 2130969960;
        public static final int noOfVisibleDays = 2130969961;
        public static final int normalTextColor = 2130969962;
        public static final int normalTextSize = 2130969963;
        public static final int nowLineColor = 2130969965;
        public static final int nowLineThickness = 2130969966;
        public static final int npv_AlternativeHint = 2130969967;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969968;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969969;
        public static final int npv_DividerColor = 2130969970;
        public static final int npv_DividerHeight = 2130969971;
        public static final int npv_DividerMarginLeft = 2130969972;
        public static final int npv_DividerMarginRight = 2130969973;
        public static final int npv_EmptyItemHint = 2130969974;
        public static final int npv_HintText = 2130969975;
        public static final int npv_ItemPaddingHorizontal = 2130969976;
        public static final int npv_ItemPaddingVertical = 2130969977;
        public static final int npv_MarginEndOfHint = 2130969978;
        public static final int npv_MarginStartOfHint = 2130969979;
        public static final int npv_MaxValue = 2130969980;
        public static final int npv_MinValue = 2130969981;
        public static final int npv_RespondChangeInMainThread = 2130969982;
        public static final int npv_RespondChangeOnDetached = 2130969983;
        public static final int npv_ShowCount = 2130969984;
        public static final int npv_ShowDivider = 2130969985;
        public static final int npv_TextArray = 2130969986;
        public static final int npv_TextColorHint = 2130969987;
        public static final int npv_TextColorNormal = 2130969988;
        public static final int npv_TextColorSelected = 2130969989;
        public static final int npv_TextEllipsize = 2130969990;
        public static final int npv_TextSizeHint = 2130969991;
        public static final int npv_TextSizeNormal = 2130969992;
        public static final int npv_TextSizeSelected = 2130969993;
        public static final int npv_WrapSelectorWheel = 2130969994;
        public static final int npv_wheelview_dividerColor = 2130969995;
        public static final int npv_wheelview_dividerWidth = 2130969996;
        public static final int npv_wheelview_gravity = 2130969997;
        public static final int npv_wheelview_lineSpacingMultiplier = 2130969998;
        public static final int npv_wheelview_textColorCenter = 2130969999;
        public static final int npv_wheelview_textColorOut = 2130970000;
        public static final int npv_wheelview_textSize = 2130970001;
        public static final int numberIndicatorBacgroud = 2130970003;
        public static final int number_size = 2130970004;
        public static final int offColor = 2130970006;
        public static final int offColorDark = 2130970007;
        public static final int offsetSize = 2130970008;
        public static final int overlappingEventGap = 2130970019;
        public static final int pageChangeDuration = 2130970029;
        public static final int passHorizontalScrollToParent = 2130970034;
        public static final int passVerticalScrollToParent = 2130970035;
        public static final int pastBackgroundColor = 2130970041;
        public static final int pastWeekendBackgroundColor = 2130970042;
        public static final int percentTextColor = 2130970046;
        public static final int percentTextSize = 2130970047;
        public static final int placeholderDrawable = 2130970076;
        public static final int pointContainerLeftRightPadding = 2130970088;
        public static final int pointContainerPosition = 2130970089;
        public static final int pointLeftRightPadding = 2130970090;
        public static final int pointNormal = 2130970091;
        public static final int pointSelect = 2130970092;
        public static final int pointTopBottomPadding = 2130970093;
        public static final int pointsContainerBackground = 2130970094;
        public static final int pointsPosition = 2130970095;
        public static final int pointsVisibility = 2130970096;
        public static final int preview = 2130970108;
        public static final int primaryColor = 2130970109;
        public static final int primaryColorDark = 2130970110;
        public static final int primary_number = 2130970111;
        public static final int progress_reached_color = 2130970116;
        public static final int progress_text_color = 2130970117;
        public static final int progress_text_size = 2130970118;
        public static final int progress_unreached_color = 2130970119;
        public static final int radiusSize = 2130970133;
        public static final int ratioAspect = 2130970138;
        public static final int rightBottom_corner_radius = 2130970154;
        public static final int rightTop_corner_radius = 2130970155;
        public static final int ringColor = 2130970159;
        public static final int ringProgressColor = 2130970160;
        public static final int ringWidth = 2130970161;
        public static final int riv_border_color = 2130970163;
        public static final int riv_border_width = 2130970164;
        public static final int riv_corner_radius = 2130970165;
        public static final int riv_corner_radius_bottom_left = 2130970166;
        public static final int riv_corner_radius_bottom_right = 2130970167;
        public static final int riv_corner_radius_top_left = 2130970168;
        public static final int riv_corner_radius_top_right = 2130970169;
        public static final int riv_mutate_background = 2130970170;
        public static final int riv_oval = 2130970171;
        public static final int riv_tile_mode = 2130970172;
        public static final int riv_tile_mode_x = 2130970173;
        public static final int riv_tile_mode_y = 2130970174;
        public static final int sameDirectionWithParent = 2130970181;
        public static final int scrollDuration = 2130970191;
        public static final int searchIconVisible = 2130970200;
        public static final int selectTxtColor = 2130970203;
        public static final int selectTxtSize = 2130970204;
        public static final int selectedNumber = 2130970208;
        public static final int selectedTextColor = 2130970209;
        public static final int selectedTextSize = 2130970210;
        public static final int shadowColor = 2130970215;
        public static final int showDistinctPastFutureColor = 2130970225;
        public static final int showDistinctWeekendColor = 2130970226;
        public static final int showFirstDayOfWeekFirst = 2130970231;
        public static final int showIndicatorInCenter = 2130970232;
        public static final int showMaxLine = 2130970233;
        public static final int showNowLine = 2130970235;
        public static final int showTextProgress = 2130970238;
        public static final int showTipAfterExpand = 2130970239;
        public static final int siteMode = 2130970257;
        public static final int spread_radius = 2130970269;
        public static final int starDistances = 2130970338;
        public static final int starEmptyRes = 2130970339;
        public static final int starHalfRes = 2130970340;
        public static final int starHeight = 2130970341;
        public static final int starIsFull = 2130970342;
        public static final int starSelectedRes = 2130970343;
        public static final int starWidth = 2130970344;
        public static final int startTotalNumber = 2130970354;
        public static final int swipeEnable = 2130970383;
        public static final int tabIndicatorColor = 2130970397;
        public static final int target_number = 2130970536;
        public static final int text = 2130970540;
        public static final int textColor = 2130970584;
        public static final int textSize = 2130970602;
        public static final int textSizeInfo = 2130970603;
        public static final int tipClickable = 2130970631;
        public static final int tipColor = 2130970632;
        public static final int tipGravity = 2130970633;
        public static final int tipTextColor = 2130970634;
        public static final int tipTextSize = 2130970635;
        public static final int tl_bar_color = 2130970650;
        public static final int tl_bar_stroke_color = 2130970651;
        public static final int tl_bar_stroke_width = 2130970652;
        public static final int tl_divider_color = 2130970653;
        public static final int tl_divider_padding = 2130970654;
        public static final int tl_divider_width = 2130970655;
        public static final int tl_iconGravity = 2130970656;
        public static final int tl_iconHeight = 2130970657;
        public static final int tl_iconMargin = 2130970658;
        public static final int tl_iconVisible = 2130970659;
        public static final int tl_iconWidth = 2130970660;
        public static final int tl_indicator_anim_duration = 2130970661;
        public static final int tl_indicator_anim_enable = 2130970662;
        public static final int tl_indicator_bounce_enable = 2130970663;
        public static final int tl_indicator_color = 2130970664;
        public static final int tl_indicator_corner_radius = 2130970665;
        public static final int tl_indicator_gravity = 2130970666;
        public static final int tl_indicator_height = 2130970667;
        public static final int tl_indicator_margin_bottom = 2130970668;
        public static final int tl_indicator_margin_left = 2130970669;
        public static final int tl_indicator_margin_right = 2130970670;
        public static final int tl_indicator_margin_top = 2130970671;
        public static final int tl_indicator_style = 2130970672;
        public static final int tl_indicator_width = 2130970673;
        public static final int tl_indicator_width_equal_title = 2130970674;
        public static final int tl_tab_padding = 2130970675;
        public static final int tl_tab_space_equal = 2130970676;
        public static final int tl_tab_width = 2130970677;
        public static final int tl_textAllCaps = 2130970678;
        public static final int tl_textBold = 2130970679;
        public static final int tl_textSelectColor = 2130970680;
        public static final int tl_textUnselectColor = 2130970681;
        public static final int tl_textsize = 2130970682;
        public static final int tl_underline_color = 2130970683;
        public static final int tl_underline_gravity = 2130970684;
        public static final int tl_underline_height = 2130970685;
        public static final int todayBackgroundColor = 2130970686;
        public static final int todayHeaderTextColor = 2130970687;
        public static final int topBottomTextColor = 2130970696;
        public static final int tv_arrow_dir = 2130970721;
        public static final int tv_bg_color = 2130970722;
        public static final int type = 2130970723;
        public static final int unSelectTxtColor = 2130970740;
        public static final int unSelectTxtSize = 2130970741;
        public static final int unfocusBg = 2130970742;
        public static final int unitHeight = 2130970743;
        public static final int vSpace = 2130970750;
        public static final int vciv_et_background = 2130970752;
        public static final int vciv_et_cursor_color = 2130970753;
        public static final int vciv_et_cursor_height = 2130970754;
        public static final int vciv_et_cursor_width = 2130970755;
        public static final int vciv_et_foucs_background = 2130970756;
        public static final int vciv_et_height = 2130970757;
        public static final int vciv_et_inputType = 2130970758;
        public static final int vciv_et_number = 2130970759;
        public static final int vciv_et_spacing = 2130970760;
        public static final int vciv_et_text_color = 2130970761;
        public static final int vciv_et_text_size = 2130970762;
        public static final int vciv_et_underline_default_color = 2130970763;
        public static final int vciv_et_underline_focus_color = 2130970764;
        public static final int vciv_et_underline_height = 2130970765;
        public static final int vciv_et_underline_show = 2130970766;
        public static final int vciv_et_width = 2130970767;
        public static final int verticalFlingEnabled = 2130970768;
        public static final int verticalScrollEnabled = 2130970771;
        public static final int view_gravity = 2130970777;
        public static final int viewpagerMargin = 2130970778;
        public static final int withInputText = 2130970806;
        public static final int xScrollingSpeed = 2130970808;
        public static final int zpb_bg_color = 2130970813;
        public static final int zpb_border_color = 2130970814;
        public static final int zpb_border_width = 2130970815;
        public static final int zpb_draw_border = 2130970816;
        public static final int zpb_gradient_from = 2130970817;
        public static final int zpb_gradient_to = 2130970818;
        public static final int zpb_max = 2130970819;
        public static final int zpb_open_gradient = 2130970820;
        public static final int zpb_open_second_gradient = 2130970821;
        public static final int zpb_padding = 2130970822;
        public static final int zpb_pb_color = 2130970823;
        public static final int zpb_progress = 2130970824;
        public static final int zpb_round_rect_radius = 2130970825;
        public static final int zpb_second_gradient_from = 2130970826;
        public static final int zpb_second_gradient_to = 2130970827;
        public static final int zpb_second_pb_color = 2130970828;
        public static final int zpb_second_progress = 2130970829;
        public static final int zpb_show_mode = 2130970830;
        public static final int zpb_show_second_point_shape = 2130970831;
        public static final int zpb_show_second_progress = 2130970832;
        public static final int zpb_show_zero_point = 2130970833;

        private attr() {
        }
    }

    public static final class color {
        public static final int basicWindowBg = 2131099693;
        public static final int black = 2131099694;
        public static final int color_00A870 = 2131099768;
        public static final int color_0291A7 = 2131099771;
        public static final int color_0EB5CE = 2131099775;
        public static final int color_14000000 = 2131099777;
        public static final int color_31CFD8 = 2131099789;
        public static final int color_333333 = 2131099791;
        public static final int color_44FFFFFF = 2131099794;
        public static final int color_575E6C = 2131099798;
        public static final int color_666666 = 2131099802;
        public static final int color_9CA1A5 = 2131099809;
        public static final int color_9D9EA4 = 2131099810;
        public static final int color_B7BAC1 = 2131099815;
        public static final int color_DCDEE0 = 2131099824;
        public static final int color_E5F6F0 = 2131099829;
        public static final int color_E9E9E9 = 2131099834;
        public static final int color_F4F5F9 = 2131099845;
        public static final int color_F4F6F8 = 2131099846;
        public static final int color_F5F9FB = 2131099848;
        public static final int color_F7F8F9 = 2131099849;
        public static final int color_FFEFEF = 2131099877;
        public static final int item_normal = 2131099980;
        public static final int item_press = 2131099981;
        public static final int md_grey_800 = 2131100397;
        public static final int md_grey_900 = 2131100398;
        public static final int popup_bg_divider_dark = 2131100510;
        public static final int popup_bg_divider_light = 2131100511;
        public static final int popup_text_color = 2131100513;
        public static final int teal_200 = 2131100640;
        public static final int teal_700 = 2131100641;
        public static final int transparent = 2131100648;
        public static final int color_02AAC2 = 2131099773;
        public static final int color_03111B = 2131099774;
        public static final int color_14BDC8 = 2131099778;
        public static final int color_191919 = 2131099779;
        public static final int color_97A3B7 = 2131099808;
        public static final int color_9ca1a5 = 2131099811;
        public static final int color_F94B4B = 2131099852;
        public static final int color_e9e9e9 = 2131099881;
        public static final int popup_bg = 2131100509;
        public static final int popup_bg_pressed = 2131100512;
        public static final int progress_00A6AC = 2131100522;
        public static final int progress_6600A6AC = 2131100523;
        public static final int white = 2131100679;

        private color() {
        }
    }

    public static final class dimen {
        public static final int data_dialog_down = 2131165328;
        public static final int data_dialog_up = 2131165329;
        public static final int def_height = 2131165331;
        public static final int dp_0 = 2131165383;
        public static final int dp_1 = 2131165384;
        public static final int dp_10 = 2131165385;
        public static final int dp_100 = 2131165386;
        public static final int dp_105 = 2131165387;
        public static final int dp_11 = 2131165389;
        public static final int dp_110 = 2131165390;
        public static final int dp_115 = 2131165391;
        public static final int dp_12 = 2131165394;
        public static final int dp_120 = 2131165395;
        public static final int dp_13 = 2131165397;
        public static final int dp_14 = 2131165400;
        public static final int dp_15 = 2131165401;
        public static final int dp_16 = 2131165403;
        public static final int dp_17 = 2131165404;
        public static final int dp_18 = 2131165405;
        public static final int dp_180 = 2131165406;
        public static final int dp_19 = 2131165408;
        public static final int dp_2 = 2131165409;
        public static final int dp_20 = 2131165410;
        public static final int dp_21 = 2131165412;
        public static final int dp_22 = 2131165413;
        public static final int dp_23 = 2131165414;
        public static final int dp_24 = 2131165415;
        public static final int dp_25 = 2131165416;
        public static final int dp_26 = 2131165417;
        public static final int dp_27 = 2131165418;
        public static final int dp_28 = 2131165419;
        public static final int dp_29 = 2131165420;
        public static final int dp_3 = 2131165421;
        public static final int dp_30 = 2131165422;
        public static final int dp_31 = 2131165424;
        public static final int dp_32 = 2131165425;
        public static final int dp_33 = 2131165426;
        public static final int dp_34 = 2131165427;
        public static final int dp_35 = 2131165428;
        public static final int dp_36 = 2131165429;
        public static final int dp_37 = 2131165430;
        public static final int dp_38 = 2131165431;
        public static final int dp_39 = 2131165432;
        public static final int dp_4 = 2131165433;
        public static final int dp_40 = 2131165434;
        public static final int dp_41 = 2131165435;
        public static final int dp_42 = 2131165436;
        public static final int dp_43 = 2131165437;
        public static final int dp_44 = 2131165438;
        public static final int dp_45 = 2131165439;
        public static final int dp_46 = 2131165440;
        public static final int dp_47 = 2131165441;
        public static final int dp_48 = 2131165442;
        public static final int dp_49 = 2131165443;
        public static final int dp_5 = 2131165444;
        public static final int dp_50 = 2131165445;
        public static final int dp_51 = 2131165447;
        public static final int dp_52 = 2131165448;
        public static final int dp_53 = 2131165449;
        public static final int dp_54 = 2131165450;
        public static final int dp_55 = 2131165451;
        public static final int dp_56 = 2131165452;
        public static final int dp_57 = 2131165453;
        public static final int dp_58 = 2131165454;
        public static final int dp_59 = 2131165455;
        public static final int dp_6 = 2131165456;
        public static final int dp_60 = 2131165457;
        public static final int dp_61 = 2131165458;
        public static final int dp_62 = 2131165459;
        public static final int dp_63 = 2131165460;
        public static final int dp_64 = 2131165461;
        public static final int dp_65 = 2131165462;
        public static final int dp_66 = 2131165463;
        public static final int dp_67 = 2131165464;
        public static final int dp_68 = 2131165465;
        public static final int dp_69 = 2131165466;
        public static final int dp_7 = 2131165467;
        public static final int dp_70 = 2131165468;
        public static final int dp_71 = 2131165469;
        public static final int dp_72 = 2131165470;
        public static final int dp_73 = 2131165471;
        public static final int dp_74 = 2131165472;
        public static final int dp_75 = 2131165473;
        public static final int dp_76 = 2131165474;
        public static final int dp_77 = 2131165475;
        public static final int dp_78 = 2131165476;
        public static final int dp_79 = 2131165477;
        public static final int dp_8 = 2131165478;
        public static final int dp_80 = 2131165479;
        public static final int dp_81 = 2131165480;
        public static final int dp_82 = 2131165481;
        public static final int dp_83 = 2131165482;
        public static final int dp_84 = 2131165483;
        public static final int dp_85 = 2131165484;
        public static final int dp_86 = 2131165485;
        public static final int dp_87 = 2131165486;
        public static final int dp_88 = 2131165487;
        public static final int dp_89 = 2131165488;
        public static final int dp_9 = 2131165489;
        public static final int dp_90 = 2131165490;
        public static final int dp_91 = 2131165491;
        public static final int dp_92 = 2131165492;
        public static final int dp_93 = 2131165493;
        public static final int dp_94 = 2131165494;
        public static final int dp_95 = 2131165495;
        public static final int dp_96 = 2131165496;
        public static final int dp_97 = 2131165497;
        public static final int dp_98 = 2131165498;
        public static final int dp_99 = 2131165499;
        public static final int sp_1 = 2131166085;
        public static final int sp_10 = 2131166086;
        public static final int sp_11 = 2131166087;
        public static final int sp_12 = 2131166088;
        public static final int sp_13 = 2131166089;
        public static final int sp_14 = 2131166090;
        public static final int sp_15 = 2131166091;
        public static final int sp_16 = 2131166092;
        public static final int sp_17 = 2131166093;
        public static final int sp_18 = 2131166094;
        public static final int sp_19 = 2131166095;
        public static final int sp_2 = 2131166096;
        public static final int sp_20 = 2131166097;
        public static final int sp_21 = 2131166098;
        public static final int sp_22 = 2131166099;
        public static final int sp_23 = 2131166100;
        public static final int sp_24 = 2131166101;
        public static final int sp_25 = 2131166102;
        public static final int sp_26 = 2131166103;
        public static final int sp_27 = 2131166104;
        public static final int sp_28 = 2131166105;
        public static final int sp_29 = 2131166106;
        public static final int sp_3 = 2131166107;
        public static final int sp_30 = 2131166108;
        public static final int sp_31 = 2131166109;
        public static final int sp_32 = 2131166110;
        public static final int sp_33 = 2131166111;
        public static final int sp_34 = 2131166112;
        public static final int sp_35 = 2131166113;
        public static final int sp_36 = 2131166114;
        public static final int sp_37 = 2131166115;
        public static final int sp_38 = 2131166116;
        public static final int sp_39 = 2131166117;
        public static final int sp_4 = 2131166118;
        public static final int sp_40 = 2131166119;
        public static final int sp_41 = 2131166120;
        public static final int sp_42 = 2131166121;
        public static final int sp_43 = 2131166122;
        public static final int sp_44 = 2131166123;
        public static final int sp_45 = 2131166124;
        public static final int sp_46 = 2131166125;
        public static final int sp_47 = 2131166126;
        public static final int sp_48 = 2131166127;
        public static final int sp_49 = 2131166128;
        public static final int sp_5 = 2131166129;
        public static final int sp_50 = 2131166130;
        public static final int sp_51 = 2131166131;
        public static final int sp_52 = 2131166132;
        public static final int sp_53 = 2131166133;
        public static final int sp_54 = 2131166134;
        public static final int sp_55 = 2131166135;
        public static final int sp_56 = 2131166136;
        public static final int sp_57 = 2131166137;
        public static final int sp_58 = 2131166138;
        public static final int sp_59 = 2131166139;
        public static final int sp_6 = 2131166140;
        public static final int sp_60 = 2131166141;
        public static final int sp_61 = 2131166142;
        public static final int sp_62 = 2131166143;
        public static final int sp_63 = 2131166144;
        public static final int sp_64 = 2131166145;
        public static final int sp_65 = 2131166146;
        public static final int sp_66 = 2131166147;
        public static final int sp_7 = 2131166148;
        public static final int sp_8 = 2131166149;
        public static final int sp_9 = 2131166150;
        public static final int status_height = 2131166158;
        public static final int toolbar_height = 2131166174;
        public static final int time_text_size = 2131166173;
        public static final int view_text_size = 2131166209;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bubble_dialog = 2131230841;
        public static final int bg_toast_frame = 2131230843;
        public static final int co_ic_clean_input = 2131230956;
        public static final int co_ic_search_black_input = 2131231039;
        public static final int co_ic_search_grey_input = 2131231040;
        public static final int co_ic_star_select_five = 2131231057;
        public static final int co_ic_star_select_five_half = 2131231058;
        public static final int co_ic_star_select_four = 2131231059;
        public static final int co_ic_star_select_four_half = 2131231060;
        public static final int co_ic_star_select_one = 2131231061;
        public static final int co_ic_star_select_one_half = 2131231062;
        public static final int co_ic_star_select_three = 2131231063;
        public static final int co_ic_star_select_three_half = 2131231064;
        public static final int co_ic_star_select_two = 2131231065;
        public static final int co_ic_star_select_two_half = 2131231066;
        public static final int co_ic_star_unselect = 2131231067;
        public static final int co_shape_soild_f4f5f9_radius3 = 2131231185;
        public static final int ic_bubble_loading = 2131231365;
        public static final int ic_loading_rotate = 2131231405;
        public static final int weiget_verificode_paste_bg = 2131232716;
        public static final int widget_tab_item_indicator_line = 2131232717;
        public static final int xbanner_point_normal = 2131232718;
        public static final int xbanner_point_select = 2131232719;
        public static final int xpopup_divider_line_horizontal = 2131232720;
        public static final int xpopup_divider_line_vertical = 2131232721;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BLOCK = 2131361794;
        public static final int BOTH = 2131361795;
        public static final int BOTTOM = 2131361796;
        public static final int CENTER = 2131361805;
        public static final int ImageButton = 2131361814;
        public static final int LEFT = 2131361815;
        public static final int NONE = 2131361821;
        public static final int NORMAL = 2131361822;
        public static final int RIGHT = 2131361826;
        public static final int SELECT = 2131361830;
        public static final int TOP = 2131361847;
        public static final int TRIANGLE = 2131361850;
        public static final int TextView = 2131361851;
        public static final int bottom = 2131362014;
        public static final int center = 2131362219;
        public static final int circle = 2131362244;
        public static final int clamp = 2131362246;
        public static final int dir_bottom = 2131362321;
        public static final int dir_left = 2131362322;
        public static final int dir_right = 2131362323;
        public static final int dir_top = 2131362324;
        public static final int end = 2131362365;
        public static final int friday = 2131362502;
        public static final int horizontal = 2131362540;
        public static final int icon_star_five = 2131362578;
        public static final int icon_star_four = 2131362579;
        public static final int icon_star_one = 2131362580;
        public static final int icon_star_three = 2131362581;
        public static final int icon_star_two = 2131362582;
        public static final int image = 2131362595;
        public static final int indicator_container = 2131362630;
        public static final int iv_loading = 2131362762;
        public static final int left = 2131362869;
        public static final int length_long = 2131362874;
        public static final int length_short = 2131362875;
        public static final int line = 2131362878;
        public static final int loading = 2131363035;
        public static final int mirror = 2131363086;
        public static final int monday = 2131363088;
        public static final int none = 2131363199;
        public static final int number = 2131363208;
        public static final int numberPassword = 2131363209;
        public static final int oval = 2131363221;
        public static final int point = 2131363267;
        public static final int rect = 2131363566;
        public static final int repeat = 2131363588;
        public static final int right = 2131363592;
        public static final int round = 2131363617;
        public static final int round_rect = 2131363619;
        public static final int rtv_msg_tip = 2131363624;
        public static final int saturday = 2131363652;
        public static final int scroll_view = 2131363667;
        public static final int start = 2131363753;
        public static final int sunday = 2131363785;
        public static final int tabIndicator = 2131363800;
        public static final int tabName = 2131363803;
        public static final int text = 2131363828;
        public static final int textPassword = 2131363831;
        public static final int thursday = 2131363955;
        public static final int title_container = 2131363961;
        public static final int top = 2131363985;
        public static final int tuesday = 2131364001;
        public static final int tv_tab_title = 2131364356;
        public static final int tv_title = 2131364358;
        public static final int vertical = 2131364399;
        public static final int wednesday = 2131364458;
        public static final int wv_end_day = 2131364476;
        public static final int wv_end_month = 2131364477;
        public static final int wv_line = 2131364478;
        public static final int wv_start_day = 2131364479;
        public static final int wv_start_month = 2131364480;
        public static final int wv_year = 2131364481;
        public static final int xbanner_pointId = 2131364484;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_bubble_dialog = 2131558693;
        public static final int layout_tab = 2131558709;
        public static final int layout_toast_gravity = 2131558710;
        public static final int pager_navigator_layout = 2131559160;
        public static final int pager_navigator_layout_no_scroll = 2131559161;
        public static final int widget_date_range_picker = 2131559387;
        public static final int widget_layout_star = 2131559388;
        public static final int widget_select_date_head = 2131559393;
        public static final int widget_select_date_week_head = 2131559394;
        public static final int widget_my_tablayout = 2131559389;
        public static final int xbanner_item_image = 2131559395;
        public static final int xpopup_window_list_item = 2131559396;

        private layout() {
        }
    }

    public static final class string {
        public static final int bubble_loading_title = 2131886243;
        public static final int overlay_designer = 2131886741;
        public static final int parallax_designer = 2131886742;
        public static final int classic_designer = 2131886302;

        private string() {
        }
    }

    public static final class style {
        public static final int BubbleDialog = 2131951899;
        public static final int TabSizeBlod = 2131952045;
        public static final int TabSizeBlod_20 = 2131952046;
        public static final int TabSizeNormal = 2131952047;
        public static final int TabSizeNormal_17 = 2131952048;
        public static final int XPopWindowAnimation = 2131952751;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AppUpdate_NumberProgressBar = {
                R.attr.progress_reached_color,
                R.attr.progress_text_color,
                R.attr.progress_text_size, R.attr.progress_unreached_color
        };
        public static final int AppUpdate_NumberProgressBar_progress_reached_color = 0;
        public static final int AppUpdate_NumberProgressBar_progress_text_color = 1;
        public static final int AppUpdate_NumberProgressBar_progress_text_size = 2;
        public static final int AppUpdate_NumberProgressBar_progress_unreached_color = 3;
        public static final int[] ArcMenuView = {
                R.attr.can_rotate,
                R.attr.duration, R.attr.menu_drawable, R.attr.menu_item_width, R.attr.menu_width,
                R.attr.spread_radius
        };
        public static final int ArcMenuView_can_rotate = 0;
        public static final int ArcMenuView_duration = 1;
        public static final int ArcMenuView_menu_drawable = 2;
        public static final int ArcMenuView_menu_item_width = 3;
        public static final int ArcMenuView_menu_width = 4;
        public static final int ArcMenuView_spread_radius = 5;
        public static final int[] AutoLineLayout = {
                R.attr.limitIncompleteShow,
                R.attr.maxLines
        };
        public static final int AutoLineLayout_limitIncompleteShow = 0;
        public static final int AutoLineLayout_maxLines = 1;
        public static final int[] BHCircularProgressBar = {
                R.attr.animationDuration,
                R.attr.bhCrtextColor, R.attr.bhCrtextSize, R.attr.circleBackgroundColor,
                R.attr.circleFillColor, R.attr.circleStrokeWidth, R.attr.percentTextColor,
                R.attr.percentTextSize
        };
        public static final int BHCircularProgressBar_animationDuration = 0;
        public static final int BHCircularProgressBar_bhCrtextColor = 1;
        public static final int BHCircularProgressBar_bhCrtextSize = 2;
        public static final int BHCircularProgressBar_circleBackgroundColor = 3;
        public static final int BHCircularProgressBar_circleFillColor = 4;
        public static final int BHCircularProgressBar_circleStrokeWidth = 5;
        public static final int BHCircularProgressBar_percentTextColor = 6;
        public static final int BHCircularProgressBar_percentTextSize = 7;
        public static final int[] BHRecyclerView = {
                R.attr.horizontalScrollEnabled,
                R.attr.passHorizontalScrollToParent,
                R.attr.passVerticalScrollToParent, R.attr.verticalScrollEnabled
        };
        public static final int BHRecyclerView_horizontalScrollEnabled = 0;
        public static final int BHRecyclerView_passHorizontalScrollToParent = 1;
        public static final int BHRecyclerView_passVerticalScrollToParent = 2;
        public static final int BHRecyclerView_verticalScrollEnabled = 3;
        public static final int[] CirclePercentView = {
                R.attr.cp_BgColor,
                R.attr.cp_EndColor, R.attr.cp_IsGradient, R.attr.cp_ProgressColor,
                R.attr.cp_Radius, R.attr.cp_StartColor
        };
        public static final int CirclePercentView_cp_BgColor = 0;
        public static final int CirclePercentView_cp_EndColor = 1;
        public static final int CirclePercentView_cp_IsGradient = 2;
        public static final int CirclePercentView_cp_ProgressColor = 3;
        public static final int CirclePercentView_cp_Radius = 4;
        public static final int CirclePercentView_cp_StartColor = 5;
        public static final int[] ClearEditTextStyle = {
                R.attr.awaysNoneClear,
                R.attr.focusBg,
                R.attr.searchIconVisible,
                R.attr.unfocusBg
        };
        public static final int ClearEditTextStyle_awaysNoneClear = 0;
        public static final int ClearEditTextStyle_focusBg = 1;
        public static final int ClearEditTextStyle_searchIconVisible = 2;
        public static final int ClearEditTextStyle_unfocusBg = 3;
        public static final int[] CommonTabLayout = {
                R.attr.tl_divider_color,
                R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_iconGravity,
                R.attr.tl_iconHeight, R.attr.tl_iconMargin, R.attr.tl_iconVisible,
                R.attr.tl_iconWidth, R.attr.tl_indicator_anim_duration,
                R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable,
                R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius,
                R.attr.tl_indicator_gravity, R.attr.tl_indicator_height,
                R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left,
                R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top,
                R.attr.tl_indicator_style, R.attr.tl_indicator_width, R.attr.tl_tab_padding,
                R.attr.tl_tab_space_equal, R.attr.tl_tab_width, R.attr.tl_textAllCaps,
                R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textUnselectColor,
                R.attr.tl_textsize, R.attr.tl_underline_color, R.attr.tl_underline_gravity,
                R.attr.tl_underline_height
        };
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int[] CustomClickTextView = {
                R.attr.needBgColor
        };
        public static final int CustomClickTextView_needBgColor = 0;
        public static final int[] ExpandableTextView = {
                R.attr.animAlphaStart,
                R.attr.animDuration,
                R.attr.collapseIndicator, R.attr.expandCollapseToggleId, R.attr.expandIndicator,
                R.attr.expandToggleOnTextClick, R.attr.expandToggleType, R.attr.expandableTextId,
                R.attr.maxCollapsedLines
        };
        public static final int ExpandableTextView_animAlphaStart = 0;
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_collapseIndicator = 2;
        public static final int ExpandableTextView_expandCollapseToggleId = 3;
        public static final int ExpandableTextView_expandIndicator = 4;
        public static final int ExpandableTextView_expandToggleOnTextClick = 5;
        public static final int ExpandableTextView_expandToggleType = 6;
        public static final int ExpandableTextView_expandableTextId = 7;
        public static final int ExpandableTextView_maxCollapsedLines = 8;
        public static final int[] FoldTextView = {
                R.attr.expandText,
                R.attr.foldText,
                R.attr.isSetParentClick, R.attr.showMaxLine, R.attr.showTipAfterExpand,
                R.attr.tipClickable, R.attr.tipColor, R.attr.tipGravity
        };
        public static final int FoldTextView_expandText = 0;
        public static final int FoldTextView_foldText = 1;
        public static final int FoldTextView_isSetParentClick = 2;
        public static final int FoldTextView_showMaxLine = 3;
        public static final int FoldTextView_showTipAfterExpand = 4;
        public static final int FoldTextView_tipClickable = 5;
        public static final int FoldTextView_tipColor = 6;
        public static final int FoldTextView_tipGravity = 7;
        public static final int[] HorizontalProgressBar = {
                R.attr.zpb_bg_color,
                R.attr.zpb_border_color, R.attr.zpb_border_width, R.attr.zpb_draw_border,
                R.attr.zpb_gradient_from, R.attr.zpb_gradient_to, R.attr.zpb_max,
                R.attr.zpb_open_gradient, R.attr.zpb_open_second_gradient, R.attr.zpb_padding,
                R.attr.zpb_pb_color, R.attr.zpb_progress, R.attr.zpb_round_rect_radius,
                R.attr.zpb_second_gradient_from, R.attr.zpb_second_gradient_to,
                R.attr.zpb_second_pb_color, R.attr.zpb_second_progress, R.attr.zpb_show_mode,
                R.attr.zpb_show_second_point_shape, R.attr.zpb_show_second_progress,
                R.attr.zpb_show_zero_point
        };
        public static final int HorizontalProgressBar_zpb_bg_color = 0;
        public static final int HorizontalProgressBar_zpb_border_color = 1;
        public static final int HorizontalProgressBar_zpb_border_width = 2;
        public static final int HorizontalProgressBar_zpb_draw_border = 3;
        public static final int HorizontalProgressBar_zpb_gradient_from = 4;
        public static final int HorizontalProgressBar_zpb_gradient_to = 5;
        public static final int HorizontalProgressBar_zpb_max = 6;
        public static final int HorizontalProgressBar_zpb_open_gradient = 7;
        public static final int HorizontalProgressBar_zpb_open_second_gradient = 8;
        public static final int HorizontalProgressBar_zpb_padding = 9;
        public static final int HorizontalProgressBar_zpb_pb_color = 10;
        public static final int HorizontalProgressBar_zpb_progress = 11;
        public static final int HorizontalProgressBar_zpb_round_rect_radius = 12;
        public static final int HorizontalProgressBar_zpb_second_gradient_from = 13;
        public static final int HorizontalProgressBar_zpb_second_gradient_to = 14;
        public static final int HorizontalProgressBar_zpb_second_pb_color = 15;
        public static final int HorizontalProgressBar_zpb_second_progress = 16;
        public static final int HorizontalProgressBar_zpb_show_mode = 17;
        public static final int HorizontalProgressBar_zpb_show_second_point_shape = 18;
        public static final int HorizontalProgressBar_zpb_show_second_progress = 19;
        public static final int HorizontalProgressBar_zpb_show_zero_point = 20;
        public static final int[] HorizontalView = {
                R.attr.dsv_orientation
        };
        public static final int HorizontalView_dsv_orientation = 0;
        public static final int[] LoopView = {
                R.attr.canLoop,
                R.attr.centerTextColor, R.attr.drawItemCount, R.attr.initPosition,
                R.attr.lineColor, R.attr.lineSpacingMultiplier,
                R.attr.npv_AlternativeHint,
                R.attr.npv_AlternativeTextArrayWithMeasureHint,
                R.attr.npv_AlternativeTextArrayWithoutMeasureHint, R.attr.npv_DividerColor,
                R.attr.npv_DividerHeight, R.attr.npv_DividerMarginLeft,
                R.attr.npv_DividerMarginRight, R.attr.npv_EmptyItemHint, R.attr.npv_HintText,
                R.attr.npv_ItemPaddingHorizontal, R.attr.npv_ItemPaddingVertical,
                R.attr.npv_MarginEndOfHint, R.attr.npv_MarginStartOfHint, R.attr.npv_MaxValue,
                R.attr.npv_MinValue, R.attr.npv_RespondChangeInMainThread,
                R.attr.npv_RespondChangeOnDetached, R.attr.npv_ShowCount,
                R.attr.npv_ShowDivider, R.attr.npv_TextArray, R.attr.npv_TextColorHint,
                R.attr.npv_TextColorNormal, R.attr.npv_TextColorSelected,
                R.attr.npv_TextEllipsize, R.attr.npv_TextSizeHint, R.attr.npv_TextSizeNormal,
                R.attr.npv_TextSizeSelected, R.attr.npv_WrapSelectorWheel,
                R.attr.textSize, R.attr.topBottomTextColor, R.attr.view_gravity
        };
        public static final int LoopView_canLoop = 0;
        public static final int LoopView_centerTextColor = 1;
        public static final int LoopView_drawItemCount = 2;
        public static final int LoopView_initPosition = 3;
        public static final int LoopView_lineColor = 4;
        public static final int LoopView_lineSpacingMultiplier = 5;
        public static final int LoopView_npv_AlternativeHint = 6;
        public static final int LoopView_npv_AlternativeTextArrayWithMeasureHint = 7;
        public static final int LoopView_npv_AlternativeTextArrayWithoutMeasureHint = 8;
        public static final int LoopView_npv_DividerColor = 9;
        public static final int LoopView_npv_DividerHeight = 10;
        public static final int LoopView_npv_DividerMarginLeft = 11;
        public static final int LoopView_npv_DividerMarginRight = 12;
        public static final int LoopView_npv_EmptyItemHint = 13;
        public static final int LoopView_npv_HintText = 14;
        public static final int LoopView_npv_ItemPaddingHorizontal = 15;
        public static final int LoopView_npv_ItemPaddingVertical = 16;
        public static final int LoopView_npv_MarginEndOfHint = 17;
        public static final int LoopView_npv_MarginStartOfHint = 18;
        public static final int LoopView_npv_MaxValue = 19;
        public static final int LoopView_npv_MinValue = 20;
        public static final int LoopView_npv_RespondChangeInMainThread = 21;
        public static final int LoopView_npv_RespondChangeOnDetached = 22;
        public static final int LoopView_npv_ShowCount = 23;
        public static final int LoopView_npv_ShowDivider = 24;
        public static final int LoopView_npv_TextArray = 25;
        public static final int LoopView_npv_TextColorHint = 26;
        public static final int LoopView_npv_TextColorNormal = 27;
        public static final int LoopView_npv_TextColorSelected = 28;
        public static final int LoopView_npv_TextEllipsize = 29;
        public static final int LoopView_npv_TextSizeHint = 30;
        public static final int LoopView_npv_TextSizeNormal = 31;
        public static final int LoopView_npv_TextSizeSelected = 32;
        public static final int LoopView_npv_WrapSelectorWheel = 33;
        public static final int LoopView_textSize = 34;
        public static final int LoopView_topBottomTextColor = 35;
        public static final int LoopView_view_gravity = 36;
        public static final int[] MsgView = {
                R.attr.mv_backgroundColor,
                R.attr.mv_cornerRadius, R.attr.mv_isRadiusHalfHeight, R.attr.mv_isWidthHeightEqual,
                R.attr.mv_strokeColor, R.attr.mv_strokeWidth
        };
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int[] MultiScrollNumber = {
                R.attr.number_size,
                R.attr.primary_number, R.attr.target_number
        };
        public static final int MultiScrollNumber_number_size = 0;
        public static final int MultiScrollNumber_primary_number = 1;
        public static final int MultiScrollNumber_target_number = 2;
        public static final int[] MyTabLayout = {
                R.attr.selectTxtColor,
                R.attr.selectTxtSize, R.attr.tabIndicatorColor, R.attr.unSelectTxtColor,
                R.attr.unSelectTxtSize
        };
        public static final int MyTabLayout_selectTxtColor = 0;
        public static final int MyTabLayout_selectTxtSize = 1;
        public static final int MyTabLayout_tabIndicatorColor = 2;
        public static final int MyTabLayout_unSelectTxtColor = 3;
        public static final int MyTabLayout_unSelectTxtSize = 4;
        public static final int[] NestedScrollableHost = {R.attr.sameDirectionWithParent};
        public static final int NestedScrollableHost_sameDirectionWithParent = 0;
        public static final int[] PopLayout = {
                R.attr.bulgeSize, R.attr.offsetSize,
                R.attr.radiusSize, R.attr.siteMode
        };
        public static final int PopLayout_bulgeSize = 0;
        public static final int PopLayout_offsetSize = 1;
        public static final int PopLayout_radiusSize = 2;
        public static final int PopLayout_siteMode = 3;
        public static final int[] ProgressBarView = {
                R.attr.max,
                R.attr.ringColor, R.attr.ringProgressColor, R.attr.ringWidth,
                R.attr.showTextProgress
        };
        public static final int ProgressBarView_max = 0;
        public static final int ProgressBarView_ringColor = 1;
        public static final int ProgressBarView_ringProgressColor = 2;
        public static final int ProgressBarView_ringWidth = 3;
        public static final int ProgressBarView_showTextProgress = 4;
        public static final int[] RoundImageView = {
                R.attr.border_color,
                R.attr.border_width, R.attr.corner_radius, R.attr.leftBottom_corner_radius,
                R.attr.leftTop_corner_radius, R.attr.rightBottom_corner_radius,
                R.attr.rightTop_corner_radius, R.attr.type
        };
        public static final int RoundImageView_border_color = 0;
        public static final int RoundImageView_border_width = 1;
        public static final int RoundImageView_corner_radius = 2;
        public static final int RoundImageView_leftBottom_corner_radius = 3;
        public static final int RoundImageView_leftTop_corner_radius = 4;
        public static final int RoundImageView_rightBottom_corner_radius = 5;
        public static final int RoundImageView_rightTop_corner_radius = 6;
        public static final int RoundImageView_type = 7;
        public static final int[] RoundedImageView = {
                16843037,
                R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius,
                R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right,
                R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right,
                R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode,
                R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y
        };
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 1;
        public static final int RoundedImageView_riv_border_width = 2;
        public static final int RoundedImageView_riv_corner_radius = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 6;
        public static final int RoundedImageView_riv_corner_radius_top_right = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int[] SegmentTabLayout = {
                R.attr.tl_bar_color,
                R.attr.tl_bar_stroke_color,
                R.attr.tl_bar_stroke_width, R.attr.tl_divider_color, R.attr.tl_divider_padding,
                R.attr.tl_divider_width, R.attr.tl_indicator_anim_duration,
                R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable,
                R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius,
                R.attr.tl_indicator_height,
                R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left,
                R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top,
                R.attr.tl_tab_padding, R.attr.tl_tab_space_equal,
                R.attr.tl_tab_width,
                R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor,
                R.attr.tl_textUnselectColor, R.attr.tl_textsize
        };
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int[] SlidingTabLayout = {
                R.attr.tl_divider_color,
                R.attr.tl_divider_padding, R.attr.tl_divider_width,
                R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius,
                R.attr.tl_indicator_gravity,
                R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom,
                R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right,
                R.attr.tl_indicator_margin_top, R.attr.tl_indicator_style,
                R.attr.tl_indicator_width, R.attr.tl_indicator_width_equal_title,
                R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width,
                R.attr.tl_textAllCaps,
                R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textUnselectColor,
                R.attr.tl_textsize, R.attr.tl_underline_color, R.attr.tl_underline_gravity,
                R.attr.tl_underline_height
        };
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_underline_color = 22;
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        public static final int SlidingTabLayout_tl_underline_height = 24;
        public static final int[] StarBar = {
                R.attr.isCanTouch,
                R.attr.selectedNumber, R.attr.starDistances, R.attr.starEmptyRes,
                R.attr.starHalfRes, R.attr.starHeight, R.attr.starIsFull,
                R.attr.starSelectedRes, R.attr.starWidth, R.attr.startTotalNumber
        };
        public static final int StarBar_isCanTouch = 0;
        public static final int StarBar_selectedNumber = 1;
        public static final int StarBar_starDistances = 2;
        public static final int StarBar_starEmptyRes = 3;
        public static final int StarBar_starHalfRes = 4;
        public static final int StarBar_starHeight = 5;
        public static final int StarBar_starIsFull = 6;
        public static final int StarBar_starSelectedRes = 7;
        public static final int StarBar_starWidth = 8;
        public static final int StarBar_startTotalNumber = 9;
        public static final int[] StickyLinearLayout_Layout = {R.attr.isSticky};
        public static final int StickyLinearLayout_Layout_isSticky = 0;
        public static final int[] SwipeLayout = {
                R.attr.autoClose,
                R.attr.designer, R.attr.preview
        };
        public static final int SwipeLayout_autoClose = 0;
        public static final int SwipeLayout_designer = 1;
        public static final int SwipeLayout_preview = 2;
        public static final int[] SwipeMenuRecyclerView = {R.attr.enableTouchAlways};
        public static final int SwipeMenuRecyclerView_enableTouchAlways = 0;
        public static final int[] SwipeMenuView = {
                R.attr.ios,
                R.attr.leftSwipe,
                R.attr.swipeEnable
        };
        public static final int SwipeMenuView_ios = 0;
        public static final int SwipeMenuView_leftSwipe = 1;
        public static final int SwipeMenuView_swipeEnable = 2;
        public static final int[] SwitchView = {
                R.attr.hasShadow,
                R.attr.isOpened, R.attr.offColor, R.attr.offColorDark,
                R.attr.primaryColor, R.attr.primaryColorDark, R.attr.ratioAspect,
                R.attr.shadowColor
        };
        public static final int SwitchView_hasShadow = 0;
        public static final int SwitchView_isOpened = 1;
        public static final int SwitchView_offColor = 2;
        public static final int SwitchView_offColorDark = 3;
        public static final int SwitchView_primaryColor = 4;
        public static final int SwitchView_primaryColorDark = 5;
        public static final int SwitchView_ratioAspect = 6;
        public static final int SwitchView_shadowColor = 7;
        public static final int[] TriangleView = {
                R.attr.tv_arrow_dir,
                R.attr.tv_bg_color
        };
        public static final int TriangleView_tv_arrow_dir = 0;
        public static final int TriangleView_tv_bg_color = 1;
        public static final int[] VerificationCodeInputView = {
                R.attr.vciv_et_background,
                R.attr.vciv_et_cursor_color, R.attr.vciv_et_cursor_height,
                R.attr.vciv_et_cursor_width, R.attr.vciv_et_foucs_background,
                R.attr.vciv_et_height, R.attr.vciv_et_inputType, R.attr.vciv_et_number,
                R.attr.vciv_et_spacing, R.attr.vciv_et_text_color, R.attr.vciv_et_text_size,
                R.attr.vciv_et_underline_default_color, R.attr.vciv_et_underline_focus_color,
                R.attr.vciv_et_underline_height, R.attr.vciv_et_underline_show,
                R.attr.vciv_et_width
        };
        public static final int VerificationCodeInputView_vciv_et_background = 0;
        public static final int VerificationCodeInputView_vciv_et_cursor_color = 1;
        public static final int VerificationCodeInputView_vciv_et_cursor_height = 2;
        public static final int VerificationCodeInputView_vciv_et_cursor_width = 3;
        public static final int VerificationCodeInputView_vciv_et_foucs_background = 4;
        public static final int VerificationCodeInputView_vciv_et_height = 5;
        public static final int VerificationCodeInputView_vciv_et_inputType = 6;
        public static final int VerificationCodeInputView_vciv_et_number = 7;
        public static final int VerificationCodeInputView_vciv_et_spacing = 8;
        public static final int VerificationCodeInputView_vciv_et_text_color = 9;
        public static final int VerificationCodeInputView_vciv_et_text_size = 10;
        public static final int VerificationCodeInputView_vciv_et_underline_default_color = 11;
        public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 12;
        public static final int VerificationCodeInputView_vciv_et_underline_height = 13;
        public static final int VerificationCodeInputView_vciv_et_underline_show = 14;
        public static final int VerificationCodeInputView_vciv_et_width = 15;
        public static final int[] WaterMarkView = {
                R.attr.bgColor,
                R.attr.degrees, R.attr.hSpace, R.attr.markTextSize, R.attr.text,
                R.attr.textColor, R.attr.vSpace
        };
        public static final int WaterMarkView_bgColor = 0;
        public static final int WaterMarkView_degrees = 1;
        public static final int WaterMarkView_hSpace = 2;
        public static final int WaterMarkView_markTextSize = 3;
        public static final int WaterMarkView_text = 4;
        public static final int WaterMarkView_textColor = 5;
        public static final int WaterMarkView_vSpace = 6;
        public static final int[] WeekView = {
                R.attr.allDayEventHeight,
                R.attr.columnGap, R.attr.dayBackgroundColor, R.attr.dayNameLength,
                R.attr.eventCornerRadius, R.attr.eventMarginVertical, R.attr.eventPadding,
                R.attr.eventTextColor, R.attr.eventTextSize,
                R.attr.firstDayOfWeekInfo, R.attr.futureBackgroundColor,
                R.attr.futureWeekendBackgroundColor, R.attr.headerColumnBackground,
                R.attr.headerColumnPadding, R.attr.headerColumnTextColor,
                R.attr.headerRowBackgroundColor,
                R.attr.headerRowPadding, R.attr.horizontalFlingEnabled, R.attr.hourHeight,
                R.attr.hourSeparatorColor, R.attr.hourSeparatorHeight,
                R.attr.maxHourHeight, R.attr.minHourHeight,
                R.attr.noOfVisibleDays, R.attr.nowLineColor, R.attr.nowLineThickness,
                R.attr.overlappingEventGap, R.attr.pastBackgroundColor,
                R.attr.pastWeekendBackgroundColor,
                R.attr.scrollDuration, R.attr.showDistinctPastFutureColor,
                R.attr.showDistinctWeekendColor, R.attr.showFirstDayOfWeekFirst,
                R.attr.showNowLine, R.attr.textSizeInfo,
                R.attr.todayBackgroundColor, R.attr.todayHeaderTextColor, R.attr.verticalFlingEnabled,
                R.attr.xScrollingSpeed
        };
        public static final int WeekView_allDayEventHeight = 0;
        public static final int WeekView_columnGap = 1;
        public static final int WeekView_dayBackgroundColor = 2;
        public static final int WeekView_dayNameLength = 3;
        public static final int WeekView_eventCornerRadius = 4;
        public static final int WeekView_eventMarginVertical = 5;
        public static final int WeekView_eventPadding = 6;
        public static final int WeekView_eventTextColor = 7;
        public static final int WeekView_eventTextSize = 8;
        public static final int WeekView_firstDayOfWeekInfo = 9;
        public static final int WeekView_futureBackgroundColor = 10;
        public static final int WeekView_futureWeekendBackgroundColor = 11;
        public static final int WeekView_headerColumnBackground = 12;
        public static final int WeekView_headerColumnPadding = 13;
        public static final int WeekView_headerColumnTextColor = 14;
        public static final int WeekView_headerRowBackgroundColor = 15;
        public static final int WeekView_headerRowPadding = 16;
        public static final int WeekView_horizontalFlingEnabled = 17;
        public static final int WeekView_hourHeight = 18;
        public static final int WeekView_hourSeparatorColor = 19;
        public static final int WeekView_hourSeparatorHeight = 20;
        public static final int WeekView_maxHourHeight = 21;
        public static final int WeekView_minHourHeight = 22;
        public static final int WeekView_noOfVisibleDays = 23;
        public static final int WeekView_nowLineColor = 24;
        public static final int WeekView_nowLineThickness = 25;
        public static final int WeekView_overlappingEventGap = 26;
        public static final int WeekView_pastBackgroundColor = 27;
        public static final int WeekView_pastWeekendBackgroundColor = 28;
        public static final int WeekView_scrollDuration = 29;
        public static final int WeekView_showDistinctPastFutureColor = 30;
        public static final int WeekView_showDistinctWeekendColor = 31;
        public static final int WeekView_showFirstDayOfWeekFirst = 32;
        public static final int WeekView_showNowLine = 33;
        public static final int WeekView_textSizeInfo = 34;
        public static final int WeekView_todayBackgroundColor = 35;
        public static final int WeekView_todayHeaderTextColor = 36;
        public static final int WeekView_verticalFlingEnabled = 37;
        public static final int WeekView_xScrollingSpeed = 38;
        public static final int[] WheelViewEx = {
                16843039, 16843296,
                R.attr.inputBackground, R.attr.inputMarginLeft, R.attr.inputMarginRight,
                R.attr.inputTextColor, R.attr.isCyclic,
                R.attr.isEnable, R.attr.itemNumber, R.attr.lineColorEx, R.attr.lineHeight,
                R.attr.maskDarkColor, R.attr.maskLightColor, R.attr.noEmpty,
                R.attr.normalTextColor, R.attr.normalTextSize, R.attr.selectedTextColor,
                R.attr.selectedTextSize, R.attr.unitHeight, R.attr.withInputText
        };
        public static final int WheelViewEx_android_inputType = 1;
        public static final int WheelViewEx_android_maxWidth = 0;
        public static final int WheelViewEx_inputBackground = 2;
        public static final int WheelViewEx_inputMarginLeft = 3;
        public static final int WheelViewEx_inputMarginRight = 4;
        public static final int WheelViewEx_inputTextColor = 5;
        public static final int WheelViewEx_isCyclic = 6;
        public static final int WheelViewEx_isEnable = 7;
        public static final int WheelViewEx_itemNumber = 8;
        public static final int WheelViewEx_lineColorEx = 9;
        public static final int WheelViewEx_lineHeight = 10;
        public static final int WheelViewEx_maskDarkColor = 11;
        public static final int WheelViewEx_maskLightColor = 12;
        public static final int WheelViewEx_noEmpty = 13;
        public static final int WheelViewEx_normalTextColor = 14;
        public static final int WheelViewEx_normalTextSize = 15;
        public static final int WheelViewEx_selectedTextColor = 16;
        public static final int WheelViewEx_selectedTextSize = 17;
        public static final int WheelViewEx_unitHeight = 18;
        public static final int WheelViewEx_withInputText = 19;
        public static final int[] XBanner = {
                16843037,
                R.attr.AutoPlayTime, R.attr.bannerBottomMargin,
                R.attr.clipChildrenLeftMargin, R.attr.clipChildrenRightMargin,
                R.attr.clipChildrenTopBottomMargin, R.attr.indicatorDrawable, R.attr.isAutoPlay,
                R.attr.isClickSide, R.attr.isClipChildrenMode,
                R.attr.isClipChildrenModeLessThree, R.attr.isHandLoop,
                R.attr.isShowIndicatorOnlyOne, R.attr.isShowNumberIndicator,
                R.attr.isShowTips, R.attr.isTipsMarquee, R.attr.numberIndicatorBacgroud,
                R.attr.pageChangeDuration, R.attr.placeholderDrawable,
                R.attr.pointContainerLeftRightPadding, R.attr.pointContainerPosition,
                R.attr.pointLeftRightPadding, R.attr.pointNormal, R.attr.pointSelect,
                R.attr.pointTopBottomPadding, R.attr.pointsContainerBackground,
                R.attr.pointsPosition, R.attr.pointsVisibility,
                R.attr.showIndicatorInCenter, R.attr.tipTextColor,
                R.attr.tipTextSize, R.attr.viewpagerMargin
        };
        public static final int XBanner_AutoPlayTime = 1;
        public static final int XBanner_android_scaleType = 0;
        public static final int XBanner_bannerBottomMargin = 2;
        public static final int XBanner_clipChildrenLeftMargin = 3;
        public static final int XBanner_clipChildrenRightMargin = 4;
        public static final int XBanner_clipChildrenTopBottomMargin = 5;
        public static final int XBanner_indicatorDrawable = 6;
        public static final int XBanner_isAutoPlay = 7;
        public static final int XBanner_isClickSide = 8;
        public static final int XBanner_isClipChildrenMode = 9;
        public static final int XBanner_isClipChildrenModeLessThree = 10;
        public static final int XBanner_isHandLoop = 11;
        public static final int XBanner_isShowIndicatorOnlyOne = 12;
        public static final int XBanner_isShowNumberIndicator = 13;
        public static final int XBanner_isShowTips = 14;
        public static final int XBanner_isTipsMarquee = 15;
        public static final int XBanner_numberIndicatorBacgroud = 16;
        public static final int XBanner_pageChangeDuration = 17;
        public static final int XBanner_placeholderDrawable = 18;
        public static final int XBanner_pointContainerLeftRightPadding = 19;
        public static final int XBanner_pointContainerPosition = 20;
        public static final int XBanner_pointLeftRightPadding = 21;
        public static final int XBanner_pointNormal = 22;
        public static final int XBanner_pointSelect = 23;
        public static final int XBanner_pointTopBottomPadding = 24;
        public static final int XBanner_pointsContainerBackground = 25;
        public static final int XBanner_pointsPosition = 26;
        public static final int XBanner_pointsVisibility = 27;
        public static final int XBanner_showIndicatorInCenter = 28;
        public static final int XBanner_tipTextColor = 29;
        public static final int XBanner_tipTextSize = 30;
        public static final int XBanner_viewpagerMargin = 31;
        public static final int[] maxHeight_RecyclerView = {R.attr.maxHeight};
        public static final int maxHeight_RecyclerView_maxHeight = 0;
        public static final int[] multitextstyle = {
                R.attr.ban_paste,
                R.attr.format_style
        };
        public static final int multitextstyle_ban_paste = 0;
        public static final int multitextstyle_format_style = 1;
        public static final int[] npv_wheelview = {
                R.attr.npv_wheelview_dividerColor,
                R.attr.npv_wheelview_dividerWidth, R.attr.npv_wheelview_gravity,
                R.attr.npv_wheelview_lineSpacingMultiplier, R.attr.npv_wheelview_textColorCenter,
                R.attr.npv_wheelview_textColorOut, R.attr.npv_wheelview_textSize
        };
        public static final int npv_wheelview_npv_wheelview_dividerColor = 0;
        public static final int npv_wheelview_npv_wheelview_dividerWidth = 1;
        public static final int npv_wheelview_npv_wheelview_gravity = 2;
        public static final int npv_wheelview_npv_wheelview_lineSpacingMultiplier = 3;
        public static final int npv_wheelview_npv_wheelview_textColorCenter = 4;
        public static final int npv_wheelview_npv_wheelview_textColorOut = 5;
        public static final int npv_wheelview_npv_wheelview_textSize = 6;

        private styleable() {
        }
    }
}
