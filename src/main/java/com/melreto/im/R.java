package com.melreto.im;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int focusview_show = 0x7f010036;

        private anim() {
        }
    }

    public static final class attr {
        public static final int focus_fail_id = 0x7f040365;
        public static final int focus_focusing_id = 0x7f040366;
        public static final int focus_success_id = 0x7f040367;
        public static final int onlyLeftShow = 0x7f0405a0;
        public static final int onlyRightShow = 0x7f0405a1;
        public static final int voiceLineColor = 0x7f04089d;
        public static final int voiceLineWidth = 0x7f04089e;
        public static final int voiceTextColor = 0x7f04089f;
        public static final int voiceTextSize = 0x7f0408a0;

        private attr() {
        }
    }

    public static final class bool {
        public static final int im_enable_automatic_download_voice_msg = 0x7f050002;
        public static final int im_enable_background_location_permission = 0x7f050003;
        public static final int im_enable_mentioned_message = 0x7f050004;
        public static final int im_enable_message_recall = 0x7f050005;
        public static final int im_enable_send_combine_message = 0x7f050006;
        public static final int im_enable_sync_read_status = 0x7f050007;
        public static final int im_enable_unread_mention = 0x7f050008;
        public static final int im_is_show_warning_notification = 0x7f050009;
        public static final int im_location_2D = 0x7f05000a;
        public static final int im_media_selector_contain_video = 0x7f05000b;
        public static final int im_open_destruct_plugin = 0x7f05000c;
        public static final int im_play_audio_continuous = 0x7f05000d;
        public static final int im_read_receipt = 0x7f05000e;
        public static final int im_set_java_script_enabled = 0x7f05000f;
        public static final int im_sound_in_foreground = 0x7f050010;
        public static final int im_vibrate_in_foreground = 0x7f050011;
        public static final int im_wipe_out_notification_message = 0x7f050012;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 0x7f06002e;
        public static final int im_EmoticonTab_bg_select_color = 0x7f06014b;
        public static final int teal_200 = 0x7f0603e0;
        public static final int teal_700 = 0x7f0603e1;
        public static final int white = 0x7f060407;

        private color() {
        }
    }

    public static final class dimen {
        public static final int im_extension_board_height = 0x7f07016a;
        public static final int im_file_item_cancel_size = 0x7f07016b;
        public static final int im_file_item_content_height = 0x7f07016c;
        public static final int im_file_item_content_width = 0x7f07016d;
        public static final int im_file_item_height = 0x7f07016e;
        public static final int im_file_item_icon_size = 0x7f07016f;
        public static final int im_file_item_name_size = 0x7f070170;
        public static final int im_file_item_size = 0x7f070171;
        public static final int im_file_item_width = 0x7f070172;
        public static final int im_message_item_width = 0x7f070173;
        public static final int sight_capture_button_circle_size_inner = 0x7f070376;
        public static final int sight_capture_button_circle_size_outer = 0x7f070377;
        public static final int sight_capture_button_record_circle_size_inner = 0x7f070378;
        public static final int sight_capture_button_record_circle_size_outer = 0x7f070379;
        public static final int sight_icon_margin_start = 0x7f07037a;
        public static final int sight_record_control_icon_margin_bottom = 0x7f07037b;
        public static final int sight_record_control_icon_margin_left = 0x7f07037c;
        public static final int sight_record_control_icon_size = 0x7f07037d;
        public static final int sight_record_icon_padding = 0x7f07037e;
        public static final int sight_record_top_icon_margin = 0x7f07037f;
        public static final int sight_record_top_icon_size = 0x7f070380;
        public static final int sight_text_size_17 = 0x7f070382;
        public static final int sight_text_view_padding_horizontal = 0x7f070383;
        public static final int sight_text_view_padding_vertical = 0x7f070384;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_bg_cardview = 0x7f080284;
        public static final int ic_launcher_background = 0x7f0802ab;
        public static final int ic_launcher_foreground = 0x7f0802ac;
        public static final int im_ac_btn_file_download_open_button = 0x7f080347;
        public static final int im_ac_btn_file_download_open_uncheck = 0x7f080348;
        public static final int im_an_voice_receive = 0x7f080349;
        public static final int im_an_voice_send = 0x7f08034a;
        public static final int im_bg_file_message_receive = 0x7f08034b;
        public static final int im_bg_file_message_send = 0x7f08034c;
        public static final int im_bubble_left = 0x7f08034d;
        public static final int im_bubble_right = 0x7f08034e;
        public static final int im_emoji_grid_item_selector = 0x7f08034f;
        public static final int im_ext_emoji_delete = 0x7f080350;
        public static final int im_ext_emoji_delete_bg = 0x7f080351;
        public static final int im_ext_emoji_tab = 0x7f080352;
        public static final int im_ext_indicator = 0x7f080353;
        public static final int im_ext_indicator_hover = 0x7f080354;
        public static final int im_ext_input_panel_add = 0x7f080355;
        public static final int im_ext_input_panel_emoji = 0x7f080356;
        public static final int im_ext_input_panel_full = 0x7f080357;
        public static final int im_ext_input_panel_full_close = 0x7f080358;
        public static final int im_ext_panel_editbox_bg = 0x7f080359;
        public static final int im_ext_plugin_album = 0x7f08035a;
        public static final int im_ext_plugin_album_selector = 0x7f08035b;
        public static final int im_ext_plugin_camera = 0x7f08035c;
        public static final int im_ext_plugin_file = 0x7f08035d;
        public static final int im_ext_toggle_keyboard_btn = 0x7f08035e;
        public static final int im_ext_toggle_voice = 0x7f08035f;
        public static final int im_focus_focus_failed = 0x7f080360;
        public static final int im_focus_focused = 0x7f080361;
        public static final int im_focus_focusing = 0x7f080362;
        public static final int im_ic_bg_salon_group_brief = 0x7f080363;
        public static final int im_ic_call_phone = 0x7f080364;
        public static final int im_ic_chat_setting = 0x7f080365;
        public static final int im_ic_chat_store = 0x7f080366;
        public static final int im_ic_conversation_newmsg = 0x7f080367;
        public static final int im_ic_files_selector = 0x7f080368;
        public static final int im_ic_new_focus = 0x7f080369;
        public static final int im_ic_new_group = 0x7f08036a;
        public static final int im_ic_new_nice = 0x7f08036b;
        public static final int im_ic_new_reply = 0x7f08036c;
        public static final int im_ic_pop_collaspan_txt = 0x7f08036d;
        public static final int im_ic_pop_copy = 0x7f08036e;
        public static final int im_ic_pop_delete = 0x7f08036f;
        public static final int im_ic_pop_foward = 0x7f080370;
        public static final int im_ic_pop_phone_speaker = 0x7f080371;
        public static final int im_ic_pop_recall = 0x7f080372;
        public static final int im_ic_pop_reply = 0x7f080373;
        public static final int im_ic_pop_speaker = 0x7f080374;
        public static final int im_ic_pop_trans_txt = 0x7f080375;
        public static final int im_ic_push_demand = 0x7f080376;
        public static final int im_ic_salon_tag = 0x7f080377;
        public static final int im_ic_sending = 0x7f080378;
        public static final int im_ic_sight_close = 0x7f080379;
        public static final int im_ic_sight_left_close = 0x7f08037a;
        public static final int im_ic_sight_list = 0x7f08037b;
        public static final int im_ic_sight_pause = 0x7f08037c;
        public static final int im_ic_sight_play = 0x7f08037d;
        public static final int im_ic_sight_player_play = 0x7f08037e;
        public static final int im_ic_sight_record_retry = 0x7f08037f;
        public static final int im_ic_sight_record_submit = 0x7f080380;
        public static final int im_ic_sight_right_down = 0x7f080381;
        public static final int im_ic_sight_switch = 0x7f080382;
        public static final int im_ic_system_avatar = 0x7f080383;
        public static final int im_ic_top_tag = 0x7f080384;
        public static final int im_ic_voice_input_default = 0x7f080385;
        public static final int im_ic_voice_input_press = 0x7f080386;
        public static final int im_icon_video_play = 0x7f080387;
        public static final int im_received_thumb_image_broken = 0x7f080388;
        public static final int im_record_audio_btn_selector = 0x7f080389;
        public static final int im_unread_msg_arrow = 0x7f08038a;
        public static final int im_video_transparent_progress = 0x7f08038b;
        public static final int im_voice_receive_play1 = 0x7f08038c;
        public static final int im_voice_receive_play2 = 0x7f08038d;
        public static final int im_voice_receive_play3 = 0x7f08038e;
        public static final int im_voice_send_play1 = 0x7f08038f;
        public static final int im_voice_send_play2 = 0x7f080390;
        public static final int im_voice_send_play3 = 0x7f080391;
        public static final int rc_ic_bubble_left = 0x7f0805f4;
        public static final int rc_ic_bubble_right = 0x7f0805f5;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_sight_player = 0x7f0a007d;
        public static final int btCall = 0x7f0a00f8;
        public static final int btClose = 0x7f0a00fd;
        public static final int btConfirm = 0x7f0a0100;
        public static final int btCreateDemand = 0x7f0a0103;
        public static final int btEmoji = 0x7f0a0108;
        public static final int btJoin = 0x7f0a0114;
        public static final int btJump = 0x7f0a0115;
        public static final int btSend = 0x7f0a012b;
        public static final int btSendGiftPack = 0x7f0a012c;
        public static final int btSendGuidance = 0x7f0a012d;
        public static final int btSendOperate = 0x7f0a012e;
        public static final int btSendTool = 0x7f0a012f;
        public static final int btSent = 0x7f0a0130;
        public static final int btSentService = 0x7f0a0131;
        public static final int btnAddDemand = 0x7f0a0141;
        public static final int btnCommit = 0x7f0a0146;
        public static final int btnDel = 0x7f0a0149;
        public static final int btnFullInput = 0x7f0a014c;
        public static final int btnPlayPause = 0x7f0a0154;
        public static final int btnSeting = 0x7f0a0156;
        public static final int btnTopOrCancel = 0x7f0a0159;
        public static final int cameraView = 0x7f0a0181;
        public static final int captureButton = 0x7f0a0185;
        public static final int cardView = 0x7f0a0186;
        public static final int compressVideoBar = 0x7f0a01db;
        public static final int container = 0x7f0a01e1;
        public static final int conversation = 0x7f0a01ee;
        public static final int current = 0x7f0a01f7;
        public static final int editInput = 0x7f0a0232;
        public static final int etContent = 0x7f0a024c;
        public static final int etInput = 0x7f0a024d;
        public static final int fl_receiver_fire = 0x7f0a02b0;
        public static final int fl_send_fire = 0x7f0a02b2;
        public static final int focusView = 0x7f0a02bb;
        public static final int frameContent = 0x7f0a02c5;
        public static final int gridView = 0x7f0a02d6;
        public static final int ic_back = 0x7f0a02f9;
        public static final int im_ext_board_container = 0x7f0a0322;
        public static final int imgbtn_nav_back = 0x7f0a033e;
        public static final int imgbtn_nav_option = 0x7f0a033f;
        public static final int input_panel_add_btn = 0x7f0a034b;
        public static final int input_panel_add_or_send = 0x7f0a034c;
        public static final int input_panel_emoji_btn = 0x7f0a034e;
        public static final int input_panel_send_btn = 0x7f0a0350;
        public static final int input_panel_voice_toggle = 0x7f0a0351;
        public static final int ivArrow = 0x7f0a035f;
        public static final int ivAvatar = 0x7f0a0366;
        public static final int ivCancel = 0x7f0a036e;
        public static final int ivClose = 0x7f0a0372;
        public static final int ivCloseGiftWindow = 0x7f0a0373;
        public static final int ivCloseGuidance = 0x7f0a0374;
        public static final int ivCloseOperate = 0x7f0a0375;
        public static final int ivCloseService = 0x7f0a0376;
        public static final int ivCloseTool = 0x7f0a0377;
        public static final int ivDelete = 0x7f0a037d;
        public static final int ivFileLogo = 0x7f0a0381;
        public static final int ivGiftIcon = 0x7f0a0387;
        public static final int ivGuidanceLogo = 0x7f0a0389;
        public static final int ivIcon = 0x7f0a038e;
        public static final int ivImage = 0x7f0a038f;
        public static final int ivLogo = 0x7f0a0394;
        public static final int ivNoDisturb = 0x7f0a0397;
        public static final int ivOperateLogo = 0x7f0a0399;
        public static final int ivPicture = 0x7f0a039b;
        public static final int ivPlayerButton = 0x7f0a039d;
        public static final int ivPortrait = 0x7f0a039e;
        public static final int ivReferenceImage = 0x7f0a03a2;
        public static final int ivRetry = 0x7f0a03a4;
        public static final int ivSave = 0x7f0a03a7;
        public static final int ivServiceCover = 0x7f0a03ab;
        public static final int ivSubmit = 0x7f0a03b5;
        public static final int ivSwitch = 0x7f0a03b6;
        public static final int ivThumb = 0x7f0a03b8;
        public static final int ivTopTag = 0x7f0a03bb;
        public static final int ivUserAvatar = 0x7f0a03bf;
        public static final int ivUserLogo = 0x7f0a03c0;
        public static final int iv_receiver_fire = 0x7f0a03d0;
        public static final int iv_send_fire = 0x7f0a03d3;
        public static final int layoutExtra = 0x7f0a03e4;
        public static final int layoutFloatGiftPack = 0x7f0a03e5;
        public static final int layoutGuidanceFloat = 0x7f0a03e8;
        public static final int layoutOperateFloat = 0x7f0a03ed;
        public static final int layoutReferenceFile = 0x7f0a03f0;
        public static final int layoutSentService = 0x7f0a03f1;
        public static final int layoutToolContentFloat = 0x7f0a03f7;
        public static final int leftWaveVoiceView = 0x7f0a0438;
        public static final int line = 0x7f0a043e;
        public static final int line1 = 0x7f0a043f;
        public static final int line2 = 0x7f0a0440;
        public static final int line3 = 0x7f0a0441;
        public static final int lineBerif = 0x7f0a0449;
        public static final int lineName = 0x7f0a044b;
        public static final int lineTop = 0x7f0a044c;
        public static final int llBottom = 0x7f0a046f;
        public static final int llBrief = 0x7f0a0472;
        public static final int llDemandParent = 0x7f0a047e;
        public static final int llFocus = 0x7f0a0486;
        public static final int llGroup = 0x7f0a048c;
        public static final int llGroupMembers = 0x7f0a048d;
        public static final int llHeader = 0x7f0a0491;
        public static final int llNice = 0x7f0a04a2;
        public static final int llReferenceRoot = 0x7f0a04b0;
        public static final int llReply = 0x7f0a04b4;
        public static final int llSingleDemand = 0x7f0a04be;
        public static final int llUnread = 0x7f0a04cd;
        public static final int llContent = 0x7f0a0478;
        public static final int ll_content = 0x7f0a04cf;
        public static final int ll_nav_title = 0x7f0a04d2;
        public static final int main_bg = 0x7f0a04e6;
        public static final int playbackView = 0x7f0a05bc;
        public static final int preview = 0x7f0a05d7;
        public static final int rc_ac_btn_download_button = 0x7f0a05fe;
        public static final int rc_ac_iv_file_type_image = 0x7f0a05ff;
        public static final int rc_ac_layout_preview_container = 0x7f0a0600;
        public static final int rc_ac_ll_content_container = 0x7f0a0602;
        public static final int rc_ac_ll_download_file_detail_info = 0x7f0a0603;
        public static final int rc_ac_tv_file_name = 0x7f0a0604;
        public static final int rc_ac_tv_file_size = 0x7f0a0605;
        public static final int rc_base_container = 0x7f0a060c;
        public static final int rc_btn_cancel = 0x7f0a060e;
        public static final int rc_cl_content = 0x7f0a0611;
        public static final int rc_content = 0x7f0a0613;
        public static final int rc_count_down = 0x7f0a0623;
        public static final int rc_download_failed = 0x7f0a063c;
        public static final int rc_download_progress = 0x7f0a063d;
        public static final int rc_duration = 0x7f0a063e;
        public static final int rc_edit = 0x7f0a063f;
        public static final int rc_emoticon_tab_add = 0x7f0a0642;
        public static final int rc_emoticon_tab_iv = 0x7f0a0643;
        public static final int rc_emoticon_tab_setting = 0x7f0a0644;
        public static final int rc_emotion_scroll_tab = 0x7f0a0645;
        public static final int rc_emotion_tab_bar = 0x7f0a0646;
        public static final int rc_ext_attached_info_container = 0x7f0a0649;
        public static final int rc_ext_board_container = 0x7f0a064a;
        public static final int rc_ext_emoji_item = 0x7f0a064b;
        public static final int rc_ext_input_container = 0x7f0a064c;
        public static final int rc_ext_plugin_icon = 0x7f0a064d;
        public static final int rc_ext_plugin_title = 0x7f0a064e;
        public static final int rc_extension = 0x7f0a064f;
        public static final int rc_fail_image = 0x7f0a0650;
        public static final int rc_gif_preview = 0x7f0a0651;
        public static final int rc_gif_progress = 0x7f0a0652;
        public static final int rc_gif_txt = 0x7f0a0653;
        public static final int rc_image = 0x7f0a0654;
        public static final int rc_img = 0x7f0a0655;
        public static final int rc_indicator = 0x7f0a0656;
        public static final int rc_layout = 0x7f0a0657;
        public static final int rc_left_portrait = 0x7f0a0658;
        public static final int rc_length = 0x7f0a0659;
        public static final int rc_main = 0x7f0a0660;
        public static final int rc_mention_message_count = 0x7f0a0661;
        public static final int rc_message = 0x7f0a0666;
        public static final int rc_message_list = 0x7f0a0667;
        public static final int rc_msg = 0x7f0a0668;
        public static final int rc_msg_canceled = 0x7f0a0669;
        public static final int rc_msg_iv_file_type_image = 0x7f0a066a;
        public static final int rc_msg_pb_file_upload_progress = 0x7f0a066c;
        public static final int rc_msg_tv_file_name = 0x7f0a066d;
        public static final int rc_msg_tv_file_size = 0x7f0a066e;
        public static final int rc_new_message_number = 0x7f0a0673;
        public static final int rc_notification_container = 0x7f0a0674;
        public static final int rc_pb_translating = 0x7f0a0678;
        public static final int rc_photoView = 0x7f0a0679;
        public static final int rc_pre_progress = 0x7f0a067d;
        public static final int rc_progress = 0x7f0a067e;
        public static final int rc_read_receipt = 0x7f0a0680;
        public static final int rc_read_receipt_request = 0x7f0a0681;
        public static final int rc_read_receipt_status = 0x7f0a0682;
        public static final int rc_refresh = 0x7f0a0689;
        public static final int rc_right_portrait = 0x7f0a0690;
        public static final int rc_selected = 0x7f0a0694;
        public static final int rc_sight_download_close = 0x7f0a0696;
        public static final int rc_sight_download_failed_iv_reminder = 0x7f0a0697;
        public static final int rc_sight_download_failed_reminder = 0x7f0a0698;
        public static final int rc_sight_download_failed_tv_reminder = 0x7f0a0699;
        public static final int rc_sight_download_progress = 0x7f0a069a;
        public static final int rc_sight_duration = 0x7f0a069b;
        public static final int rc_sight_operation = 0x7f0a069c;
        public static final int rc_sight_operation_icon = 0x7f0a069d;
        public static final int rc_sight_progress = 0x7f0a069e;
        public static final int rc_sight_tag = 0x7f0a06a0;
        public static final int rc_sight_thumb = 0x7f0a06a1;
        public static final int rc_start_download = 0x7f0a06a2;
        public static final int rc_text = 0x7f0a06a9;
        public static final int rc_time = 0x7f0a06aa;
        public static final int rc_title = 0x7f0a06ab;
        public static final int rc_title_bar = 0x7f0a06ac;
        public static final int rc_translated_text = 0x7f0a06af;
        public static final int rc_txt = 0x7f0a06b1;
        public static final int rc_unread_message_count = 0x7f0a06b2;
        public static final int rc_v_edit = 0x7f0a06b6;
        public static final int rc_view_pager = 0x7f0a06b7;
        public static final int rc_voice = 0x7f0a06b8;
        public static final int rc_voice_bg = 0x7f0a06b9;
        public static final int rc_voice_download_error = 0x7f0a06ba;
        public static final int rc_voice_send = 0x7f0a06bb;
        public static final int rc_voice_unread = 0x7f0a06bc;
        public static final int rc_warning = 0x7f0a06e6;
        public static final int recordAudioView = 0x7f0a06ed;
        public static final int recyclerView = 0x7f0a06f2;
        public static final int reference_root_view = 0x7f0a06fe;
        public static final int refreshLayout = 0x7f0a06ff;
        public static final int rightWaveVoiceView = 0x7f0a070b;
        public static final int rlEmojiDelete = 0x7f0a0710;
        public static final int rl_actionbar = 0x7f0a0712;
        public static final int rl_content = 0x7f0a0713;
        public static final int rl_progress = 0x7f0a0716;
        public static final int rl_sight_download = 0x7f0a0718;
        public static final int rongContent = 0x7f0a071c;
        public static final int rootView = 0x7f0a071d;
        public static final int rvList = 0x7f0a0733;
        public static final int rvQuestion = 0x7f0a0735;
        public static final int seeker = 0x7f0a0768;
        public static final int sightList = 0x7f0a0782;
        public static final int swTop = 0x7f0a07ce;
        public static final int swipeLayout = 0x7f0a07d0;
        public static final int time = 0x7f0a0874;
        public static final int toolbar = 0x7f0a0889;
        public static final int tvAnchor1 = 0x7f0a08a7;
        public static final int tvAnchor2 = 0x7f0a08a8;
        public static final int tvAnchor3 = 0x7f0a08a9;
        public static final int tvAnchor4 = 0x7f0a08aa;
        public static final int tvBerif = 0x7f0a08bd;
        public static final int tvBerifAnchor = 0x7f0a08be;
        public static final int tvCancelHint = 0x7f0a08c6;
        public static final int tvComplaints = 0x7f0a08d6;
        public static final int tvContent = 0x7f0a08dd;
        public static final int tvDescribe = 0x7f0a08ef;
        public static final int tvFailed = 0x7f0a08f8;
        public static final int tvFileName = 0x7f0a08fc;
        public static final int tvFocus = 0x7f0a0905;
        public static final int tvFocusUnRed = 0x7f0a0907;
        public static final int tvGroup = 0x7f0a090a;
        public static final int tvGroupMembers = 0x7f0a090b;
        public static final int tvGroupTitle = 0x7f0a090c;
        public static final int tvGuidanceName = 0x7f0a090e;
        public static final int tvHint = 0x7f0a0910;
        public static final int tvIdentity = 0x7f0a0915;
        public static final int tvJoinStore = 0x7f0a091f;
        public static final int tvLastContent = 0x7f0a0921;
        public static final int tvLastTime = 0x7f0a0923;
        public static final int tvLookMore = 0x7f0a092a;
        public static final int tvMsgTitle = 0x7f0a0932;
        public static final int tvName = 0x7f0a0934;
        public static final int tvNameAnchor = 0x7f0a0935;
        public static final int tvNice = 0x7f0a0938;
        public static final int tvNiceUnRed = 0x7f0a093a;
        public static final int tvNickName = 0x7f0a093b;
        public static final int tvNoDisturbDot = 0x7f0a093d;
        public static final int tvNoNetwork = 0x7f0a093f;
        public static final int tvOperateName = 0x7f0a0943;
        public static final int tvPhone = 0x7f0a0954;
        public static final int tvPressPeek = 0x7f0a0957;
        public static final int tvPrice = 0x7f0a0958;
        public static final int tvProcedure = 0x7f0a095b;
        public static final int tvPushTime = 0x7f0a0960;
        public static final int tvQuestion = 0x7f0a0961;
        public static final int tvQuit = 0x7f0a0962;
        public static final int tvReason = 0x7f0a0963;
        public static final int tvRecordTime = 0x7f0a0966;
        public static final int tvReferenceContent = 0x7f0a0969;
        public static final int tvReferenceTxt = 0x7f0a096a;
        public static final int tvReply = 0x7f0a0972;
        public static final int tvReplyUnRed = 0x7f0a0978;
        public static final int tvSaleNums = 0x7f0a097e;
        public static final int tvSalonTag = 0x7f0a097f;
        public static final int tvSalonUnRed = 0x7f0a0980;
        public static final int tvSendMessage = 0x7f0a0985;
        public static final int tvServiceTitle = 0x7f0a098a;
        public static final int tvSpec = 0x7f0a098e;
        public static final int tvSubTitle = 0x7f0a09a4;
        public static final int tvTagName = 0x7f0a09ad;
        public static final int tvTime = 0x7f0a09b2;
        public static final int tvTip = 0x7f0a09b4;
        public static final int tvTitle = 0x7f0a09bd;
        public static final int tvTopAnchor = 0x7f0a09bf;
        public static final int tvType = 0x7f0a09ce;
        public static final int tvUnReadNum = 0x7f0a09cf;
        public static final int tvVoiceInputCountdown = 0x7f0a09db;
        public static final int tv_divider_message = 0x7f0a09eb;
        public static final int tv_nav_sub_title = 0x7f0a09f4;
        public static final int tv_nav_title = 0x7f0a09f5;
        public static final int tv_progress = 0x7f0a09f9;
        public static final int tv_receiver_fire = 0x7f0a09fb;
        public static final int vGroupAvatar = 0x7f0a0a2a;
        public static final int videoPlayer = 0x7f0a0a31;
        public static final int viewPager = 0x7f0a0a3e;
        public static final int volume_animation = 0x7f0a0a60;
        public static final int viewpager = 0x7f0a0a5a;

        private id() {
        }
    }

    public static final class integer {
        public static final int im_chatroom_first_pull_message_count = 0x7f0b000e;
        public static final int im_conversation_history_message_count = 0x7f0b000f;
        public static final int im_conversation_remote_message_count = 0x7f0b0010;
        public static final int im_conversation_show_unread_message_count = 0x7f0b0011;
        public static final int im_gifmsg_auto_download_size = 0x7f0b0012;
        public static final int im_max_message_selected_count = 0x7f0b0013;
        public static final int im_message_recall_edit_interval = 0x7f0b0014;
        public static final int im_message_recall_interval = 0x7f0b0015;
        public static final int im_read_receipt_request_interval = 0x7f0b0016;

        private integer() {
        }
    }

    public static final class layout {
        public static final int im_ac_camera = 0x7f0d00ce;
        public static final int im_ac_chat_setting = 0x7f0d00cf;
        public static final int im_ac_complaints = 0x7f0d00d0;
        public static final int im_ac_complaints_edit = 0x7f0d00d1;
        public static final int im_ac_complaints_procedure = 0x7f0d00d2;
        public static final int im_ac_conversation = 0x7f0d00d3;
        public static final int im_ac_file_download = 0x7f0d00d4;
        public static final int im_ac_file_preview_content = 0x7f0d00d5;
        public static final int im_ac_group_members = 0x7f0d00d6;
        public static final int im_ac_list = 0x7f0d00d7;
        public static final int im_ac_salon_group_info = 0x7f0d00d8;
        public static final int im_ac_salon_groups_seting = 0x7f0d00d9;
        public static final int im_ac_sight_list = 0x7f0d00da;
        public static final int im_ac_sight_player = 0x7f0d00db;
        public static final int im_ac_sight_record = 0x7f0d00dc;
        public static final int im_ac_video_multi_player = 0x7f0d00dd;
        public static final int im_ac_video_pager = 0x7f0d00de;
        public static final int im_activity_forward_select = 0x7f0d00df;
        public static final int im_base_activity_layout = 0x7f0d00e0;
        public static final int im_conversation_activity = 0x7f0d00e1;
        public static final int im_conversation_fragment = 0x7f0d00e2;
        public static final int im_conversation_list = 0x7f0d00e3;
        public static final int im_debug = 0x7f0d00e4;
        public static final int im_dialog_demands = 0x7f0d00e5;
        public static final int im_dialog_need_detail = 0x7f0d00e6;
        public static final int im_emoji_container = 0x7f0d00e7;
        public static final int im_ext_emoji_grid_view = 0x7f0d00e8;
        public static final int im_ext_emoji_item = 0x7f0d00e9;
        public static final int im_ext_emoji_pager = 0x7f0d00ea;
        public static final int im_ext_emoticon_tab_container = 0x7f0d00eb;
        public static final int im_ext_emoticon_tab_item = 0x7f0d00ec;
        public static final int im_ext_indicator = 0x7f0d00ed;
        public static final int im_ext_plugin_grid_view = 0x7f0d00ee;
        public static final int im_ext_plugin_item = 0x7f0d00ef;
        public static final int im_ext_plugin_pager = 0x7f0d00f0;
        public static final int im_ext_plugin_pager_ext = 0x7f0d00f1;
        public static final int im_ext_voice_input = 0x7f0d00f2;
        public static final int im_extension_board = 0x7f0d00f3;
        public static final int im_extension_input_panel = 0x7f0d00f4;
        public static final int im_fm_sight_player = 0x7f0d00f5;
        public static final int im_fm_video_player = 0x7f0d00f6;
        public static final int im_fr_image = 0x7f0d00f7;
        public static final int im_fr_photo = 0x7f0d00f8;
        public static final int im_fra_full_input = 0x7f0d00f9;
        public static final int im_gif_preview = 0x7f0d00fa;
        public static final int im_image_message_item = 0x7f0d00fb;
        public static final int im_item_conversation_list_normal = 0x7f0d00fc;
        public static final int im_item_demand_by_chat = 0x7f0d00fd;
        public static final int im_item_demand_dialog = 0x7f0d00fe;
        public static final int im_item_destruct_hq_voice_message = 0x7f0d00ff;
        public static final int im_item_file_message = 0x7f0d0100;
        public static final int im_item_focus_new = 0x7f0d0101;
        public static final int im_item_gif_message = 0x7f0d0102;
        public static final int im_item_gift_order_message = 0x7f0d0103;
        public static final int im_item_group_information_notification_message = 0x7f0d0104;
        public static final int im_item_group_member = 0x7f0d0105;
        public static final int im_item_guidance_scheme_message = 0x7f0d0106;
        public static final int im_item_hq_voice_message = 0x7f0d0107;
        public static final int im_item_information_notification_message = 0x7f0d0108;
        public static final int im_item_needs_message = 0x7f0d0109;
        public static final int im_item_new_message_divider = 0x7f0d010a;
        public static final int im_item_nice_new = 0x7f0d010b;
        public static final int im_item_question_txt = 0x7f0d010c;
        public static final int im_item_reference_message = 0x7f0d010d;
        public static final int im_item_salon_group = 0x7f0d010e;
        public static final int im_item_service_order_message = 0x7f0d010f;
        public static final int im_item_sight_message = 0x7f0d0110;
        public static final int im_item_single_demand = 0x7f0d0111;
        public static final int im_item_store_auto_reply_msg = 0x7f0d0112;
        public static final int im_item_system_message = 0x7f0d0113;
        public static final int im_item_toolkit_message = 0x7f0d0114;
        public static final int im_item_video_pager = 0x7f0d0115;
        public static final int im_item_voice_message = 0x7f0d0116;
        public static final int im_message_item = 0x7f0d0117;
        public static final int im_more_input_panel = 0x7f0d0118;
        public static final int im_reference_ext_attach_view = 0x7f0d0119;
        public static final int im_sight_play_control = 0x7f0d011a;
        public static final int im_translate_text_message_item = 0x7f0d011b;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120092;
        public static final int im_ac_file_download_open_file_btn = 0x7f12014f;
        public static final int im_ac_file_download_progress_pause = 0x7f120150;
        public static final int im_ac_file_download_progress_tv = 0x7f120151;
        public static final int im_ac_file_preview_begin_download = 0x7f120152;
        public static final int im_ac_file_preview_can_not_open_file = 0x7f120153;
        public static final int im_ac_file_preview_download_cancel = 0x7f120154;
        public static final int im_ac_file_preview_download_error = 0x7f120155;
        public static final int im_ac_file_preview_download_resume = 0x7f120156;
        public static final int im_ac_file_preview_downloaded = 0x7f120157;
        public static final int im_ac_file_url_error = 0x7f120158;
        public static final int im_admin_recalled_message = 0x7f120159;
        public static final int im_authorities_fileprovider = 0x7f12015a;
        public static final int im_blacklist_prompt = 0x7f12015b;
        public static final int im_cancel = 0x7f12015c;
        public static final int im_confirm = 0x7f12015d;
        public static final int im_conversation_summary_content_burn = 0x7f12015e;
        public static final int im_conversation_summary_content_card = 0x7f12015f;
        public static final int im_conversation_summary_content_combine = 0x7f120160;
        public static final int im_conversation_summary_content_confirm_demands = 0x7f120161;
        public static final int im_conversation_summary_content_draft = 0x7f120162;
        public static final int im_conversation_summary_content_file = 0x7f120163;
        public static final int im_conversation_summary_content_guidance = 0x7f120164;
        public static final int im_conversation_summary_content_image = 0x7f120165;
        public static final int im_conversation_summary_content_location = 0x7f120166;
        public static final int im_conversation_summary_content_mentioned = 0x7f120167;
        public static final int im_conversation_summary_content_need = 0x7f120168;
        public static final int im_conversation_summary_content_operate = 0x7f120169;
        public static final int im_conversation_summary_content_order = 0x7f12016a;
        public static final int im_conversation_summary_content_question = 0x7f12016b;
        public static final int im_conversation_summary_content_rich_text = 0x7f12016c;
        public static final int im_conversation_summary_content_rp = 0x7f12016d;
        public static final int im_conversation_summary_content_service = 0x7f12016e;
        public static final int im_conversation_summary_content_sight = 0x7f12016f;
        public static final int im_conversation_summary_content_sticker = 0x7f120170;
        public static final int im_conversation_summary_content_toolkit = 0x7f120171;
        public static final int im_conversation_summary_content_voice = 0x7f120172;
        public static final int im_conversation_summary_content_vst = 0x7f120173;
        public static final int im_default_message = 0x7f120174;
        public static final int im_dialog_item_message_more = 0x7f120175;
        public static final int im_dialog_ok = 0x7f120176;
        public static final int im_exceeded_max_limit_100 = 0x7f120177;
        public static final int im_file_default_saved_path = 0x7f120178;
        public static final int im_file_not_exist = 0x7f120179;
        public static final int im_focus_txt_tip = 0x7f12017a;
        public static final int im_hint_edit_box = 0x7f12017b;
        public static final int im_image_default_saved_path = 0x7f12017c;
        public static final int im_load_image_failed = 0x7f12017d;
        public static final int im_load_local_message = 0x7f12017e;
        public static final int im_main_del_txt_tip = 0x7f12017f;
        public static final int im_main_set_tip = 0x7f120180;
        public static final int im_main_txt_tip = 0x7f120181;
        public static final int im_media_upload_error = 0x7f120182;
        public static final int im_mention_messages = 0x7f120183;
        public static final int im_message_unknown = 0x7f120184;
        public static final int im_new_message_divider_content = 0x7f120185;
        public static final int im_nice_txt_tip = 0x7f120186;
        public static final int im_not_prompt = 0x7f120187;
        public static final int im_notice_network_unavailable = 0x7f120188;
        public static final int im_other_recalled_a_message = 0x7f120189;
        public static final int im_permission_request_failed = 0x7f12018a;
        public static final int im_picsel_selected_max_time_span_with_param = 0x7f12018b;
        public static final int im_picsel_video_corrupted = 0x7f12018c;
        public static final int im_picture_audio_error = 0x7f12018d;
        public static final int im_picture_error = 0x7f12018e;
        public static final int im_picture_please = 0x7f12018f;
        public static final int im_picture_video_error = 0x7f120190;
        public static final int im_plugin_sight = 0x7f120191;
        public static final int im_read_receipt_status = 0x7f120192;
        public static final int im_recall_failed = 0x7f120193;
        public static final int im_recall_failed_for_network_unavailable = 0x7f120194;
        public static final int im_recall_overtime = 0x7f120195;
        public static final int im_recall_success = 0x7f120196;
        public static final int im_recalled_a_message = 0x7f120197;
        public static final int im_recalled_message = 0x7f120198;
        public static final int im_reply_txt_tip = 0x7f120199;
        public static final int im_salon_txt_tip = 0x7f12019a;
        public static final int im_save_picture = 0x7f12019b;
        public static final int im_save_picture_at = 0x7f12019c;
        public static final int im_save_video = 0x7f12019d;
        public static final int im_save_video_success = 0x7f12019e;
        public static final int im_sight_download_failed = 0x7f12019f;
        public static final int im_sight_file_expired = 0x7f1201a0;
        public static final int im_sight_list_title = 0x7f1201a1;
        public static final int im_sight_message_recalled = 0x7f1201a2;
        public static final int im_sight_record_too_short_time = 0x7f1201a3;
        public static final int im_sight_reminder = 0x7f1201a4;
        public static final int im_src_file_not_found = 0x7f1201a5;
        public static final int im_text_complatins_tip = 0x7f1201a6;
        public static final int im_translation_src_language = 0x7f1201a7;
        public static final int im_translation_target_language = 0x7f1201a8;
        public static final int im_txt_send = 0x7f1201a9;
        public static final int im_txt_tip_group_member = 0x7f1201aa;
        public static final int im_txt_tip_look_more = 0x7f1201ab;
        public static final int im_txt_tip_salon_berif = 0x7f1201ac;
        public static final int im_txt_tip_top = 0x7f1201ad;
        public static final int im_unknow = 0x7f1201ae;
        public static final int im_unread_message = 0x7f1201af;
        public static final int im_user_recalled_message = 0x7f1201b0;
        public static final int im_video_default_saved_path = 0x7f1201b1;
        public static final int im_voice_cancel = 0x7f1201b2;
        public static final int im_voice_failure = 0x7f1201b3;
        public static final int im_voice_press_to_input = 0x7f1201b4;
        public static final int im_voice_rec = 0x7f1201b5;
        public static final int im_voice_release_to_send = 0x7f1201b6;
        public static final int im_voice_short = 0x7f1201b7;
        public static final int im_voice_too_long = 0x7f1201b8;
        public static final int im_voip_occupying = 0x7f1201b9;
        public static final int im_you_recalled_a_message = 0x7f1201ba;
        public static final int im_you_recalled_edit = 0x7f1201bb;

        private string() {
        }
    }

    public static final class styleable {
        public static final int LineWaveVoiceView_onlyLeftShow = 0x00000000;
        public static final int LineWaveVoiceView_onlyRightShow = 0x00000001;
        public static final int LineWaveVoiceView_voiceLineColor = 0x00000002;
        public static final int LineWaveVoiceView_voiceLineWidth = 0x00000003;
        public static final int LineWaveVoiceView_voiceTextColor = 0x00000004;
        public static final int LineWaveVoiceView_voiceTextSize = 0x00000005;
        public static final int MyFocusView_focus_fail_id = 0x00000000;
        public static final int MyFocusView_focus_focusing_id = 0x00000001;
        public static final int MyFocusView_focus_success_id = 0x00000002;
        public static final int[] LineWaveVoiceView = { 0x7f0405a0, 0x7f0405a1, 0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0 };
        public static final int[] MyFocusView = { 0x7f040365, 0x7f040366, 0x7f040367 };

        private styleable() {
        }
    }
}
