package com.melreto.login;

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

        public static final int login_ic_pwd_hide = 2131231647;

        public static final int login_ic_pwd_lock = 2131231648;

        public static final int login_ic_pwd_show = 2131231649;

        public static final int login_ic_switch_login = 2131231650;

        public static final int login_verify_code_bg_foucs = 2131231651;

        public static final int login_verify_code_bg_un_foucs = 2131231652;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnLogin = 2131362128;
        public static final int btnTransform = 2131362138;

        public static final int btn_back = 2131362140;

        public static final int btn_sure = 2131362158;

        public static final int can_not_receive_verify_code = 2131362178;

        public static final int cb_agree = 2131362217;

        public static final int channel_list = 2131362231;

        public static final int choose_des = 2131362241;

        public static final int choose_title = 2131362242;

        public static final int code_layout = 2131362255;

        public static final int composeView = 2131362263;

        public static final int content = 2131362276;

        public static final int count_down = 2131362292;

        public static final int edit_text = 2131362361;

        public static final int enter_app = 2131362373;

        public static final int error_tip = 2131362376;

        public static final int first_pwd = 2131362467;

        public static final int forget_pwd = 2131362497;

        public static final int fragment_container = 2131362498;

        public static final int get_verify_code = 2131362508;

        public static final int image_view = 2131362603;

        public static final int list = 2131362906;

        public static final int next_step = 2131363193;

        public static final int phone = 2131363241;

        public static final int phone_input = 2131363243;

        public static final int phone_input_layout = 2131363244;

        public static final int pwd_input = 2131363314;

        public static final int pwd_input_layout = 2131363315;

        public static final int pwd_visible = 2131363316;

        public static final int rootView = 2131363613;

        public static final int second_pwd = 2131363683;

        public static final int switch_code_login = 2131363793;

        public static final int switch_pwd_login = 2131363794;

        public static final int title = 2131363957;

        public static final int tool_bar = 2131363972;
        public static final int tvLoginTip = 2131364137;

        public static final int tv_agree = 2131364316;

        public static final int verify_code_input = 2131364397;

        public static final int verify_code_input_layout = 2131364398;

        public static final int wb = 2131364455;


        private id() {
        }
    }

    public static final class layout {
        public static final int asingle_ac = 2131558451;
        public static final int login_ac = 2131558714;
        public static final int login_ac_change_phone = 2131558715;

        public static final int login_ac_forget_pwd = 2131558716;

        public static final int login_ac_modify_pwd = 2131558717;

        public static final int login_ac_not_receive_code = 2131558718;

        public static final int login_ac_user_agreement = 2131558719;

        public static final int login_fra_choose_interest = 2131558720;

        public static final int login_fra_code_phone = 2131558721;

        public static final int login_fra_code_verify = 2131558722;

        public static final int login_fra_forget_code_verify = 2131558723;

        public static final int login_fra_forget_reset_pwd = 2131558724;

        public static final int login_fra_modify_pwd_input = 2131558725;

        public static final int login_fra_modify_verify_code = 2131558726;

        public static final int login_fra_new_phone_input = 2131558727;

        public static final int login_fra_new_phone_verify_code = 2131558728;

        public static final int login_fra_old_phone_verify_code = 2131558729;

        public static final int login_fra_pwd_input = 2131558730;

        public static final int login_fra_pwd_phone = 2131558731;

        public static final int login_item_not_receive_code = 2131558732;

        public static final int login_layout_phone_input = 2131558733;

        public static final int login_layout_pwd_input = 2131558734;

        public static final int login_layout_verfy_code_input = 2131558735;

        public static final int login_layout_verify_code = 2131558736;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886226;
        public static final int login_account_pwd_login = 2131886537;
        public static final int login_add = 2131886538;

        public static final int login_agree = 2131886539;

        public static final int login_agree_protocol_first = 2131886540;

        public static final int login_can_not_receive_verify_code = 2131886541;

        public static final int login_change_phone = 2131886542;

        public static final int login_check_at_least_one_items = 2131886543;

        public static final int login_choose_at_least_one = 2131886544;

        public static final int login_choose_interet_channel = 2131886545;

        public static final int login_current_phone = 2131886546;

        public static final int login_enter_melreto = 2131886547;

        public static final int login_forget_pwd = 2131886548;

        public static final int login_get_verify_code = 2131886549;

        public static final int login_hack_tip = 2131886550;

        public static final int login_input_new_phone = 2131886551;

        public static final int login_modify_pwd = 2131886552;

        public static final int login_modify_pwd_success = 2131886553;

        public static final int login_next_step = 2131886554;

        public static final int login_not_receive_code_operate = 2131886555;

        public static final int login_phone_can_normal_use = 2131886556;

        public static final int login_phone_can_normal_use_explain = 2131886557;

        public static final int login_phone_format_error = 2131886558;

        public static final int login_phone_login = 2131886559;

        public static final int login_phone_un_register = 2131886560;

        public static final int login_phone_unusable = 2131886561;

        public static final int login_phone_unusable_explain = 2131886562;

        public static final int login_please_input_correct_phone = 2131886563;

        public static final int login_please_input_pwd = 2131886564;

        public static final int login_please_input_unregister_phone = 2131886565;

        public static final int login_please_input_verify_code = 2131886566;

        public static final int login_please_save_pwd = 2131886567;

        public static final int login_please_unregister_phone = 2131886568;

        public static final int login_private = 2131886569;

        public static final int login_pwd_length_tip = 2131886570;

        public static final int login_pwd_login = 2131886571;

        public static final int login_pwds_are_different = 2131886572;

        public static final int login_regain_verify_code = 2131886573;

        public static final int login_reset_pwd = 2131886574;

        public static final int login_sended_to = 2131886575;

        public static final int login_service = 2131886576;

        public static final int login_set_new_pwd = 2131886577;

        public static final int login_sure = 2131886578;

        public static final int login_verify_code_error = 2131886579;

        public static final int login_verify_code_login = 2131886580;

        public static final int login_welcome_use_melreto = 2131886581;

        private string() {
        }
    }
}
