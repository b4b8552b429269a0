package com.melreto.preview;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int fade_in = 2130772018;
        public static final int fade_in_150 = 2130772019;
        public static final int fade_out = 2130772020;
        public static final int fade_out_150 = 2130772021;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gray_circle_bg = 2131231352;
        public static final int gray_square_circle_bg_white_stroke = 2131231353;
        public static final int ic_action_close = 2131231361;
        public static final int icon_download_new = 2131231558;
        public static final int load_failed = 2131231645;
        public static final int shape_indicator_bg = 2131232516;
    }

    public static final class id {
        private id() {
        }

        public static final int anim_view = 2131361944;
        public static final int btn_show_origin = 2131362157;
        public static final int fingerDragHelper = 2131362464;
        public static final int fm_center_progress_container = 2131362489;
        public static final int fm_image_show_origin_container = 2131362490;
        public static final int imgCloseButton = 2131362609;
        public static final int img_download = 2131362616;
        public static final int progress_view = 2131363296;
        public static final int rootView = 2131363613;
        public static final int sh_progress_text = 2131363706;
        public static final int sh_progress_view = 2131363707;
        public static final int static_view = 2131363764;
        public static final int tv_indicator = 2131364335;
        public static final int viewPager = 2131364414;
    }

    public static final class layout {
        private layout() {
        }

        public static final int sh_default_progress_layout = 2131559347;
        public static final int sh_item_photoview = 2131559348;
        public static final int sh_layout_preview = 2131559349;
    }

    public static final class string {
        private string() {
        }

        public static final int btn_original = 2131886242;
        public static final int indicator = 2131886526;
        public static final int toast_deny_permission_save_failed = 2131887452;
        public static final int toast_load_failed = 2131887453;
        public static final int toast_save_failed = 2131887454;
        public static final int toast_save_success = 2131887455;
        public static final int toast_start_download = 2131887456;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_ImagePreview = 2131952214;
    }
}
