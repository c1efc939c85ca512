package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static int emui_color_gray_1 = 2131099781;
        public static int emui_color_gray_10 = 2131099782;
        public static int emui_color_gray_7 = 2131099783;

        private color() {
        }
    }

    public static final class id {
        public static int enable_service_text = 2131296868;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_endisable_service = 2131493022;

        private layout() {
        }
    }

    public static final class string {
        public static int hms_apk_not_installed_hints = 2131886191;
        public static int hms_bindfaildlg_message = 2131886192;
        public static int hms_bindfaildlg_title = 2131886193;
        public static int hms_confirm = 2131886194;
        public static int hms_is_spoof = 2131886195;
        public static int hms_spoof_hints = 2131886197;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Translucent = 2131951901;

        private style() {
        }
    }
}
