package com.melreto.discover;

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
    public static final int discover_ic_articles_banner_bg = 2131231244;

    public static final int discover_ic_articles_hot = 2131231245;

    public static final int discover_ic_articles_pound = 2131231246;

    public static final int discover_ic_bg_demand_guide = 2131231247;

    public static final int discover_ic_question = 2131231248;

    public static final int discover_ic_question_banner_bg = 2131231249;

    public static final int discover_ic_question_new_1 = 2131231250;

    public static final int discover_ic_question_new_2 = 2131231251;

    public static final int discover_ic_recommend_tag_bg = 2131231252;

    public static final int ic_launcher_background = 2131231403;

    public static final int ic_launcher_foreground = 2131231404;

    private drawable() {
    }
  }

  public static final class id {
    public static final int arrow_top = 2131361958;

    public static final int banner = 2131361991;

    public static final int bg = 2131362002;

    public static final int btClick = 2131362044;

    public static final int btDone = 2131362054;

    public static final int btFocus = 2131362058;

    public static final int btSubmit = 2131362104;

    public static final int etInput = 2131362381;

    public static final int flContent = 2131362476;

    public static final int icon = 2131362554;

    public static final int ivAnchor = 2131362652;

    public static final int ivAnchor1 = 2131362653;

    public static final int ivBack = 2131362663;

    public static final int ivBg = 2131362668;

    public static final int ivBig = 2131362669;

    public static final int ivFirst = 2131362690;

    public static final int ivHot = 2131362700;

    public static final int ivImage = 2131362703;

    public static final int ivMore = 2131362710;

    public static final int ivOnePic = 2131362712;

    public static final int ivPound = 2131362719;

    public static final int ivSearchHotTip = 2131362728;

    public static final int ivSecond = 2131362729;

    public static final int ivShare = 2131362733;

    public static final int ivSort = 2131362736;

    public static final int ivUserAvatar = 2131362751;

    public static final int layoutDefault = 2131362786;

    public static final int layoutFooter = 2131362791;

    public static final int layoutTitle = 2131362806;

    public static final int line = 2131362878;

    public static final int llBottom = 2131362927;

    public static final int llContent = 2131362936;

    public static final int llHeader = 2131362961;

    public static final int llHistory = 2131362963;

    public static final int llSearch = 2131363000;

    public static final int magicIndicator = 2131363044;

    public static final int recyclerView = 2131363570;

    public static final int refreshLayout = 2131363583;

    public static final int rvHotSearch = 2131363633;

    public static final int rvList = 2131363635;

    public static final int rvPics = 2131363636;

    public static final int rvTags = 2131363641;

    public static final int searchLayout = 2131363669;

    public static final int squareHolder = 2131363746;

    public static final int text_content = 2131363858;

    public static final int text_date = 2131363859;

    public static final int text_nick_name = 2131363879;

    public static final int text_tip = 2131363927;

    public static final int toolbar = 2131363977;

    public static final int tvAnchor1 = 2131364007;

    public static final int tvAnchor2 = 2131364008;

    public static final int tvAsk = 2131364016;

    public static final int tvBrief = 2131364035;

    public static final int tvContent = 2131364061;

    public static final int tvDate = 2131364073;

    public static final int tvFirstTag = 2131364096;

    public static final int tvMaxSize = 2131364143;

    public static final int tvName = 2131364148;

    public static final int tvNickName = 2131364155;

    public static final int tvParticipant = 2131364173;

    public static final int tvParticipantCenter = 2131364174;

    public static final int tvPeoples = 2131364178;

    public static final int tvPushTime = 2131364192;

    public static final int tvReplyTip = 2131364215;

    public static final int tvSecondTag = 2131364225;

    public static final int tvServant = 2131364231;

    public static final int tvTag = 2131364268;

    public static final int tvTip = 2131364276;

    public static final int tvTitle = 2131364285;

    public static final int tvUpdateTime = 2131364308;

    public static final int vpContent2 = 2131364452;

    private id() {
    }
  }

  public static final class layout {
    public static final int ac_debug = 2131558445;

    public static final int discover_ac_article_detail = 2131558565;

    public static final int discover_ac_articles_with_tag = 2131558566;

    public static final int discover_ac_report = 2131558567;

    public static final int discover_ac_search = 2131558568;

    public static final int discover_articles_hot_header = 2131558569;

    public static final int discover_articles_hot_header_item = 2131558570;

    public static final int discover_articles_recommend_header = 2131558571;

    public static final int discover_articles_recommend_header_item = 2131558572;

    public static final int discover_articles_story_header = 2131558573;

    public static final int discover_demand_banner_item = 2131558574;

    public static final int discover_demand_square_dialog = 2131558575;

    public static final int discover_fra = 2131558576;

    public static final int discover_fra_article = 2131558577;

    public static final int discover_fra_article_detail = 2131558578;

    public static final int discover_fra_demand_square = 2131558579;

    public static final int discover_fra_reply_list = 2131558580;

    public static final int discover_fra_search_default = 2131558581;

    public static final int discover_fra_search_history = 2131558582;

    public static final int discover_guide_square = 2131558583;

    public static final int discover_header_article_detail = 2131558584;

    public static final int discover_header_article_title = 2131558585;

    public static final int discover_item_report_options = 2131558586;

    public static final int discover_layout_article_text_banner = 2131558587;

    public static final int discover_question_header = 2131558588;

    public static final int discover_question_header_banner = 2131558589;

    public static final int discover_question_header_banner_item = 2131558590;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886226;

    public static final int discover_report_tip1 = 2131886332;

    public static final int discover_report_tip2 = 2131886333;

    public static final int discover_report_tip3 = 2131886334;

    private string() {
    }
  }

  public static final class style {
    public static final int TabSizeBlod_20 = 2131952046;

    public static final int TabSizeNormal_17 = 2131952048;

    private style() {
    }
  }
}
