package com.melreto.publish;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int co_ic_input_money = 2131230998;

    public static final int co_ic_input_phone = 2131230999;

    public static final int pub_ic_bg_demand_more = 2131232044;

    public static final int pub_ic_btn_close = 2131232045;

    public static final int pub_ic_demand = 2131232046;

    public static final int pub_ic_edit = 2131232047;

    public static final int pub_ic_investment = 2131232048;

    public static final int pub_ic_join = 2131232049;

    public static final int pub_ic_main_bg = 2131232050;

    public static final int pub_ic_more = 2131232051;

    public static final int pub_ic_slogan_txt = 2131232052;

    public static final int pub_ic_theme = 2131232053;

    public static final int pub_ic_time = 2131232054;

    public static final int pub_ic_top_slogan = 2131232055;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btAdvisory = 2131362034;

    public static final int btCancel = 2131362041;

    public static final int btConfrim = 2131362049;

    public static final int btDelete = 2131362053;

    public static final int btMore = 2131362073;

    public static final int btNoneProvider = 2131362077;

    public static final int btSelectImage = 2131362090;

    public static final int btSubmit = 2131362104;

    public static final int checkbox = 2131362234;

    public static final int etBrand = 2131362377;

    public static final int etCompany = 2131362378;

    public static final int etContact = 2131362379;

    public static final int etInput = 2131362381;

    public static final int etJoinMoney = 2131362382;

    public static final int etMoney = 2131362383;

    public static final int etName = 2131362384;

    public static final int etPhone = 2131362388;

    public static final int etRemark = 2131362389;

    public static final int etTitle = 2131362391;

    public static final int fragment_container = 2131362498;

    public static final int ivCleanPhone = 2131362673;

    public static final int ivClose = 2131362674;

    public static final int ivDemand = 2131362686;

    public static final int ivInvestment = 2131362704;

    public static final int ivJoin = 2131362705;

    public static final int ivTheme = 2131362743;

    public static final int layout_content = 2131362827;

    public static final int layout_smart = 2131362856;

    public static final int line = 2131362878;

    public static final int line1 = 2131362879;

    public static final int line2 = 2131362880;

    public static final int llCheckQuestion = 2131362932;

    public static final int llFooter = 2131362951;

    public static final int llFooterAfresh = 2131362952;

    public static final int llFooterComplete = 2131362953;

    public static final int llFooterInvalid = 2131362954;

    public static final int llFooterTobeConfirm = 2131362955;

    public static final int llInvestment = 2131362967;

    public static final int llJoin = 2131362968;

    public static final int llPushDemand = 2131362988;

    public static final int llPushTheme = 2131362989;

    public static final int llSelectIndustry = 2131363001;

    public static final int moneyLine = 2131363089;

    public static final int phoneLine = 2131363242;

    public static final int rbMan = 2131363324;

    public static final int rbWoman = 2131363325;

    public static final int recyclerView = 2131363570;

    public static final int rgGrade = 2131363590;

    public static final int rich_Editor = 2131363591;

    public static final int rootView = 2131363613;

    public static final int rv = 2131363625;

    public static final int rvIndustry = 2131363634;

    public static final int rvList = 2131363635;

    public static final int rvPics = 2131363636;

    public static final int rvTags = 2131363641;

    public static final int tabIndicator = 2131363800;

    public static final int toolbar = 2131363977;

    public static final int tvAnchor1 = 2131364007;

    public static final int tvAnchor2 = 2131364008;

    public static final int tvAnchor3 = 2131364009;

    public static final int tvAreaClick = 2131364011;

    public static final int tvAreaTip = 2131364012;

    public static final int tvCompanyTip = 2131364053;

    public static final int tvContactTypeTip = 2131364060;

    public static final int tvDemand = 2131364076;

    public static final int tvDemandStatus = 2131364077;

    public static final int tvDemandTip = 2131364078;

    public static final int tvInterstingTip = 2131364119;

    public static final int tvInvestment = 2131364121;

    public static final int tvInvestmentTip = 2131364122;

    public static final int tvJoin = 2131364126;

    public static final int tvJoinTip = 2131364128;

    public static final int tvMaxSize = 2131364143;

    public static final int tvMaxTitleSize = 2131364144;

    public static final int tvSelectIndustry = 2131364227;

    public static final int tvSelectTag = 2131364228;

    public static final int tvServerProvider = 2131364232;

    public static final int tvSubmitTip = 2131364263;

    public static final int tvTheme = 2131364272;

    public static final int tvThemeTip = 2131364273;

    public static final int tvTip = 2131364276;

    public static final int tvTip1 = 2131364277;

    public static final int tvTip2 = 2131364278;

    public static final int tvTitle = 2131364285;

    public static final int wheelView = 2131364460;

    private id() {
    }
  }

  public static final class layout {
    public static final int ac_debug = 2131558445;

    public static final int pub_ac_investment = 2131559187;

    public static final int pub_ac_join_brand = 2131559188;

    public static final int pub_ac_publish_rich = 2131559189;

    public static final int pub_ac_push_article = 2131559190;

    public static final int pub_ac_push_demand = 2131559191;

    public static final int pub_ac_require = 2131559192;

    public static final int pub_demand_footer_afresh = 2131559193;

    public static final int pub_demand_footer_complete = 2131559194;

    public static final int pub_demand_footer_invalid = 2131559195;

    public static final int pub_demand_footer_tobe_confirm = 2131559196;

    public static final int pub_dialog_demand_more = 2131559197;

    public static final int pub_dialog_select_satisfy_provider = 2131559198;

    public static final int pub_dialog_wheel_city = 2131559199;

    public static final int pub_fra_demand_list = 2131559200;

    public static final int pub_fra_main = 2131559201;

    public static final int pub_satisfy_provider_item = 2131559202;

    private layout() {
    }
  }

  public static final class string {
    public static final int pub_demand_tip = 2131886841;

    public static final int pub_investment_tip = 2131886842;

    public static final int pub_join_tip = 2131886843;

    public static final int pub_theme_tip = 2131886844;

    public static final int pub_tip_advisory = 2131886845;

    public static final int pub_tip_afresh = 2131886846;

    public static final int pub_tip_delete = 2131886847;

    public static final int pub_tip_demand_sub = 2131886848;

    public static final int pub_tip_none_satisfyprovider = 2131886849;

    public static final int pub_tip_push_demand = 2131886850;

    public static final int pub_tip_push_theme = 2131886851;

    public static final int pub_tip_select_satisfy_provider = 2131886852;

    public static final int pub_tip_slogan = 2131886853;

    public static final int pub_tip_theme_sub = 2131886854;

    public static final int pub_tip_violations = 2131886855;

    public static final int pub_txt_investment = 2131886856;

    public static final int pub_txt_join = 2131886857;

    private string() {
    }
  }
}
