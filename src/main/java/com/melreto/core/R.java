package com.melreto.core;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int alpha_in = 2130771980;
        public static final int alpha_out = 2130771981;
        public static final int fade_in = 2130772018;
        public static final int pop_from_bottom_anim_in = 2130772027;
        public static final int right_in_250ms = 2130772061;
        public static final int right_in_350ms = 2130772062;
        public static final int right_out_250ms = 2130772063;
        public static final int right_out_350ms = 2130772064;
        public static final int slide_in_bottom = 2130772065;
        public static final int slide_out_bottom = 2130772066;
    }
}
