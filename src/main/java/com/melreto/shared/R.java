package com.melreto.shared;

public final class R {
  private R() { }

  public static final class drawable {
    public static final int co_ic_collect = 2131230961;

    public static final int co_ic_collect_true = 2131230962;

    public static final int co_ic_copy_link = 2131230963;

    public static final int co_ic_del_article = 2131230979;

    public static final int co_ic_edit = 2131230990;

    public static final int co_ic_no_interest = 2131231016;

    public static final int co_ic_qq = 2131231019;

    public static final int co_ic_report = 2131231023;

    public static final int co_ic_wechat = 2131231078;

    public static final int co_ic_wechat_crowd = 2131231079;

    public static final int co_ic_weibo = 2131231081;

    private drawable() { }
  }

  public static final class id {
    public static final int ivClose = 2131362674;

    public static final int rvList = 2131363635;

    public static final int tvItem = 2131364125;

    private id() { }
  }

  public static final class layout {
    public static final int co_dialog_shared = 2131558507;

    public static final int co_item_shared = 2131558533;

    private layout() { }
  }
}
