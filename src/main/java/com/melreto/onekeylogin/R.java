package com.melreto.onekeylogin;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f06002e;

    public static final int teal_200=0x7f0603e0;

    public static final int teal_700=0x7f0603e1;

    public static final int white=0x7f060407;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background=0x7f0802ab;

    public static final int ic_launcher_foreground=0x7f0802ac;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_back=0x7f0a015c;

    public static final int tv_other_login=0x7f0a09f7;

    private id() {}
  }

  public static final class layout {
    public static final int onelogin_layout_full_port=0x7f0d02f7;

    private layout() {}
  }

  public static final class string {
    public static final int app_name=0x7f120092;

    private string() {}
  }
}
