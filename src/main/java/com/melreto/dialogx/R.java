package com.melreto.dialogx;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int anim_custom_pop_enter = 2130771982;
        public static final int anim_custom_pop_exit = 2130771983;
        public static final int anim_dialogx_bottom_enter = 2130771984;
        public static final int anim_dialogx_bottom_exit = 2130771985;
        public static final int anim_dialogx_default_alpha_enter = 2130771986;
        public static final int anim_dialogx_default_enter = 2130771987;
        public static final int anim_dialogx_default_exit = 2130771988;
        public static final int anim_dialogx_left_enter = 2130771989;
        public static final int anim_dialogx_left_exit = 2130771990;
        public static final int anim_dialogx_notification_enter = 2130771991;
        public static final int anim_dialogx_notification_exit = 2130771992;
        public static final int anim_dialogx_right_enter = 2130771993;
        public static final int anim_dialogx_right_exit = 2130771994;
        public static final int anim_dialogx_top_enter = 2130771995;
        public static final int anim_dialogx_top_exit = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static final int autoSafeArea = 2130968661;
        public static final int baseFocusable = 2130968718;
        public static final int interceptBack = 2130969576;
        public static final int interceptTouch = 2130969577;
        public static final int lockWidth = 2130969813;
        public static final int maxLayoutHeight = 2130969869;
        public static final int maxLayoutWidth = 2130969870;
        public static final int minLayoutHeight = 2130969902;
        public static final int minLayoutWidth = 2130969903;
        public static final int progressStrokeColor = 2130970114;
        public static final int progressStrokeWidth = 2130970115;
        public static final int radius = 2130970131;
        public static final int realtimeBlurRadius = 2130970143;
        public static final int realtimeDownsampleFactor = 2130970144;
        public static final int realtimeOverlayColor = 2130970145;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099694;
        public static final int black10 = 2131099695;
        public static final int black20 = 2131099696;
        public static final int black25 = 2131099697;
        public static final int black30 = 2131099698;
        public static final int black40 = 2131099699;
        public static final int black5 = 2131099700;
        public static final int black50 = 2131099701;
        public static final int black60 = 2131099702;
        public static final int black70 = 2131099703;
        public static final int black75 = 2131099704;
        public static final int black80 = 2131099705;
        public static final int black90 = 2131099706;
        public static final int colorAccent = 2131099762;
        public static final int dark = 2131099903;
        public static final int dialogxColorBlue = 2131099945;
        public static final int dialogxMaterialDarkDialogBkgColor = 2131099946;
        public static final int dialogxPopButtonBlueDark = 2131099947;
        public static final int dialogxWaitBkgDark = 2131099948;
        public static final int dialogxWaitBkgLight = 2131099949;
        public static final int empty = 2131099954;
        public static final int white = 2131100679;
        public static final int white10 = 2131100680;
        public static final int white20 = 2131100681;
        public static final int white25 = 2131100682;
        public static final int white30 = 2131100683;
        public static final int white40 = 2131100684;
        public static final int white5 = 2131100685;
        public static final int white50 = 2131100686;
        public static final int white60 = 2131100687;
        public static final int white70 = 2131100688;
        public static final int white75 = 2131100689;
        public static final int white80 = 2131100690;
        public static final int white90 = 2131100691;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_dialogx_material_light = 2131230852;
        public static final int button_dialogx_material_night = 2131230853;
        public static final int rect_dialogx_low_api_material_button_press = 2131232484;
        public static final int rect_dialogx_low_api_material_button_press_night = 2131232485;
        public static final int rect_dialogx_material_bkg_light = 2131232486;
        public static final int rect_dialogx_material_bkg_night = 2131232487;
        public static final int rect_dialogx_material_bottom_bkg_light = 2131232488;
        public static final int rect_dialogx_material_bottom_bkg_night = 2131232489;
        public static final int rect_dialogx_material_button_light_forword = 2131232490;
        public static final int rect_dialogx_material_button_night_forword = 2131232491;
        public static final int rect_dialogx_material_dialogtap = 2131232492;
        public static final int rect_dialogx_material_dialogtap_night = 2131232493;
        public static final int rect_dialogx_material_menu_split_divider = 2131232494;
        public static final int rect_dialogx_material_menu_split_divider_night = 2131232495;
        public static final int rect_dialogx_material_popnotification_bkg = 2131232496;
        public static final int rect_dialogx_material_popnotification_bkg_night = 2131232497;
        public static final int rect_dialogx_material_poptip_bkg = 2131232498;
        public static final int rect_dialogx_material_poptip_bkg_night = 2131232499;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bkg = 2131362010;
        public static final int blurView = 2131362012;
        public static final int box_bkg = 2131362023;
        public static final int box_body = 2131362024;
        public static final int box_button = 2131362025;
        public static final int box_content = 2131362026;
        public static final int box_custom = 2131362027;
        public static final int box_customView = 2131362028;
        public static final int box_item = 2131362029;
        public static final int box_list = 2131362030;
        public static final int box_progress = 2131362031;
        public static final int box_root = 2131362032;
        public static final int btn_selectNegative = 2131362154;
        public static final int btn_selectOther = 2131362155;
        public static final int btn_selectPositive = 2131362156;
        public static final int id_frame_layout_custom = 2131362589;
        public static final int img_dialogx_menu_icon = 2131362613;
        public static final int img_dialogx_menu_selection = 2131362614;
        public static final int img_dialogx_pop_icon = 2131362615;
        public static final int img_tab = 2131362617;
        public static final int img_zoom_activity = 2131362619;
        public static final int listMenu = 2131362908;
        public static final int scrollView = 2131363666;
        public static final int space_dialogx_right_padding = 2131363730;
        public static final int space_other_button = 2131363732;
        public static final int txt_dialog_tip = 2131364364;
        public static final int txt_dialog_title = 2131364365;
        public static final int txt_dialogx_button = 2131364366;
        public static final int txt_dialogx_menu_text = 2131364367;
        public static final int txt_dialogx_pop_message = 2131364368;
        public static final int txt_dialogx_pop_text = 2131364369;
        public static final int txt_dialogx_pop_title = 2131364370;
        public static final int txt_info = 2131364371;
        public static final int txt_input = 2131364372;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_dialogx_material_bottom_menu_normal_text = 2131558686;
        public static final int item_dialogx_material_context_menu_normal_text = 2131558687;
        public static final int layout_dialogx_bottom_material = 2131558694;
        public static final int layout_dialogx_bottom_material_dark = 2131558695;
        public static final int layout_dialogx_custom = 2131558696;
        public static final int layout_dialogx_empty = 2131558697;
        public static final int layout_dialogx_fullscreen = 2131558698;
        public static final int layout_dialogx_fullscreen_dark = 2131558699;
        public static final int layout_dialogx_material = 2131558700;
        public static final int layout_dialogx_material_dark = 2131558701;
        public static final int layout_dialogx_popmenu_material = 2131558702;
        public static final int layout_dialogx_popmenu_material_dark = 2131558703;
        public static final int layout_dialogx_popnotification_material = 2131558704;
        public static final int layout_dialogx_popnotification_material_dark = 2131558705;
        public static final int layout_dialogx_poptip_material = 2131558706;
        public static final int layout_dialogx_poptip_material_dark = 2131558707;
        public static final int layout_dialogx_wait = 2131558708;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ico_dialogx_error = 2131689480;
        public static final int ico_dialogx_success = 2131689481;
        public static final int ico_dialogx_warning = 2131689482;
        public static final int img_dialogx_bottom_menu_material_item_multi_selection = 2131689483;
        public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 2131689484;
        public static final int img_dialogx_bottom_menu_material_item_non_select = 2131689485;
        public static final int img_dialogx_bottom_menu_material_item_selection = 2131689486;
        public static final int img_drawable_down = 2131689487;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int DialogXCompatThemeDark = 2131951909;
        public static final int DialogXCompatThemeLight = 2131951910;
        public static final int DialogXFloatingWindow = 2131951911;
        public static final int DialogXFragmentTheme = 2131951912;
        public static final int DialogXNoAnimation = 2131951913;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 0;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 1;
        public static final int DialogXBaseRelativeLayout_interceptBack = 2;
        public static final int DialogXMaxLayout_interceptTouch = 0;
        public static final int DialogXMaxLayout_lockWidth = 1;
        public static final int DialogXMaxLayout_maxLayoutHeight = 2;
        public static final int DialogXMaxLayout_maxLayoutWidth = 3;
        public static final int DialogXMaxLayout_minLayoutHeight = 4;
        public static final int DialogXMaxLayout_minLayoutWidth = 5;
        public static final int ProgressView_progressStrokeColor = 0;
        public static final int ProgressView_progressStrokeWidth = 1;
        public static final int RealtimeBlurView_radius = 0;
        public static final int RealtimeBlurView_realtimeBlurRadius = 1;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 2;
        public static final int RealtimeBlurView_realtimeOverlayColor = 3;
        public static final int[] DialogXBaseRelativeLayout = {R.attr.autoSafeArea, R.attr.baseFocusable, R.attr.interceptBack};
        public static final int[] DialogXMaxLayout = {R.attr.interceptTouch, R.attr.lockWidth, R.attr.maxLayoutHeight, R.attr.maxLayoutWidth, R.attr.minLayoutHeight, R.attr.minLayoutWidth};
        public static final int[] ProgressView = {R.attr.progressStrokeColor, R.attr.progressStrokeWidth};
        public static final int[] RealtimeBlurView = {R.attr.radius, R.attr.realtimeBlurRadius, R.attr.realtimeDownsampleFactor, R.attr.realtimeOverlayColor};

        private styleable() {
        }
    }
}
