package com.melreto.pay;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int pay_btn_bg = 2131231961;
        public static final int pay_icon_ali = 2131231962;
        public static final int pay_icon_check = 2131231963;
        public static final int pay_icon_uncheck = 2131231964;
        public static final int pay_icon_wx = 2131231965;
    }

    public static final class id {
        private id() {
        }

        public static final int btPay = 2131362082;
        public static final int icon_ali = 2131362556;
        public static final int icon_check_ali = 2131362560;
        public static final int icon_check_wx = 2131362561;
        public static final int icon_wx = 2131362588;
        public static final int ivClose = 2131362674;
        public static final int layout_ali_pay = 2131362812;
        public static final int layout_wx_pay = 2131362868;
        public static final int line = 2131362878;
        public static final int text_btn = 2131363842;
        public static final int tvAuthor = 2131364017;
    }

    public static final class layout {
        private layout() {
        }

        public static final int co_dialog_pay_type = 2131558504;
        public static final int pay_layout_type = 2131559162;
    }

    public static final class string {
        private string() {
        }

        public static final int bubble_loading_title = 2131886243;
    }
}
