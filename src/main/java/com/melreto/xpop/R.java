package com.melreto.xpop;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ad_arrowExtraOffsetX = 2130968622;
        public static final int ad_arrowExtraOffsetY = 2130968623;
        public static final int ad_arrowGravity = 2130968624;
        public static final int ad_arrowHeight = 2130968625;
        public static final int ad_bgColor = 2130968626;
        public static final int ad_radius = 2130968629;
        public static final int ad_shadowColor = 2130968630;
        public static final int ad_shadowSize = 2130968631;

        private attr() {
        }
    }

    public static final class color {
        public static final int _xpopup_content_color = 0x7f060000;
        public static final int _xpopup_dark_color = 0x7f060001;
        public static final int _xpopup_light_color = 0x7f060002;
        public static final int _xpopup_list_dark_divider = 0x7f060003;
        public static final int _xpopup_list_divider = 0x7f060004;
        public static final int _xpopup_title_color = 0x7f060005;
        public static final int _xpopup_white_color = 0x7f060006;

        private color() {
        }
    }

    public static final class drawable {
        public static final int _xpopup_shadow = 0x7f080007;

        private drawable() {
        }
    }

    public static final class id {
        public static final int _ll_temp = 2131361856;
        public static final int attachPopupContainer = 2131361961;
        public static final int bottomPopupContainer = 2131362015;
        public static final int bubbleContainer = 2131362160;
        public static final int centerPopupContainer = 2131362221;
        public static final int check_view = 2131362233;
        public static final int container = 2131362273;
        public static final int drawerContentContainer = 2131362344;
        public static final int drawerLayout = 2131362345;
        public static final int et_input = 2131362392;
        public static final int fullPopupContainer = 2131362504;
        public static final int iv_image = 2131362757;
        public static final int loadProgress = 2131363030;
        public static final int loadview = 2131363039;
        public static final int pager = 2131363224;
        public static final int photoViewContainer = 2131363245;
        public static final int placeholderView = 2131363257;
        public static final int positionPopupContainer = 2131363279;
        public static final int recyclerView = 2131363570;
        public static final int tv_cancel = 2131364320;
        public static final int tv_confirm = 2131364321;
        public static final int tv_content = 2131364322;
        public static final int tv_pager_indicator = 2131364344;
        public static final int tv_save = 2131364349;
        public static final int tv_text = 2131364357;
        public static final int tv_title = 2131364358;
        public static final int vv_divider = 2131364454;
        public static final int xpopup_divider = 2131364485;
        public static final int xpopup_divider1 = 2131364486;
        public static final int xpopup_divider2 = 2131364487;

        private id() {
        }
    }

    public static final class layout {
        public static final int _xpopup_adapter_text = 2131558400;
        public static final int _xpopup_adapter_text_match = 2131558401;
        public static final int _xpopup_attach_impl_list = 2131558402;
        public static final int _xpopup_attach_popup_view = 2131558403;
        public static final int _xpopup_bottom_impl_list = 2131558404;
        public static final int _xpopup_bottom_popup_view = 2131558405;
        public static final int _xpopup_bubble_attach_popup_view = 2131558406;
        public static final int _xpopup_center_impl_confirm = 2131558407;
        public static final int _xpopup_center_impl_list = 2131558408;
        public static final int _xpopup_center_impl_loading = 2131558409;
        public static final int _xpopup_center_popup_view = 2131558410;
        public static final int _xpopup_divider = 2131558411;
        public static final int _xpopup_drawer_popup_view = 2131558412;
        public static final int _xpopup_fullscreen_popup_view = 2131558413;
        public static final int _xpopup_image_viewer_popup_view = 2131558414;
        public static final int _xpopup_partshadow_popup_view = 2131558415;
        public static final int _xpopup_position_popup_view = 2131558416;

        private layout() {
        }
    }

    public static final class string {
        public static final int xpopup_cancel = 2131887467;
        public static final int xpopup_image_not_exist = 2131887468;
        public static final int xpopup_ok = 2131887469;
        public static final int xpopup_save = 2131887470;
        public static final int xpopup_saved_fail = 2131887471;
        public static final int xpopup_saved_to_gallery = 2131887472;

        private string() {
        }
    }

    public static final class style {
        public static final int _XPopup_TransparentDialog = 2131952752;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ArrowDrawable = {2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968629, 2130968630, 2130968631};
        public static final int ArrowDrawable_ad_arrowExtraOffsetX = 0;
        public static final int ArrowDrawable_ad_arrowExtraOffsetY = 1;
        public static final int ArrowDrawable_ad_arrowGravity = 2;
        public static final int ArrowDrawable_ad_arrowHeight = 3;
        public static final int ArrowDrawable_ad_bgColor = 4;
        public static final int ArrowDrawable_ad_radius = 5;
        public static final int ArrowDrawable_ad_shadowColor = 6;
        public static final int ArrowDrawable_ad_shadowSize = 7;

        private styleable() {
        }
    }
}
