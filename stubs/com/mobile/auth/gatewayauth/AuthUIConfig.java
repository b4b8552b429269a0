// Stand-in for the phone-number auth SDK's AuthUIConfig: the look of the auth page, kept as named settings.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) { return put("AppPrivacyOne", new Object[]{a, b}); }
        public Builder setAppPrivacyTwo(String a, String b) { return put("AppPrivacyTwo", new Object[]{a, b}); }
        public Builder setAppPrivacyColor(int a, int b) { return put("AppPrivacyColor", new Object[]{a, b}); }
        public Builder setSwitchAccHidden(boolean v) { return put("SwitchAccHidden", v); }
        public Builder setLogBtnToastHidden(boolean v) { return put("LogBtnToastHidden", v); }
        public Builder setNavColor(int v) { return put("NavColor", v); }
        public Builder setStatusBarColor(int v) { return put("StatusBarColor", v); }
        public Builder setWebViewStatusBarColor(int v) { return put("WebViewStatusBarColor", v); }
        public Builder setNavReturnHidden(boolean v) { return put("NavReturnHidden", v); }
        public Builder setCheckedImgPath(String v) { return put("CheckedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("UncheckedImgPath", v); }
        public Builder setCheckBoxHeight(int v) { return put("CheckBoxHeight", v); }
        public Builder setCheckBoxWidth(int v) { return put("CheckBoxWidth", v); }
        public Builder setNavText(String v) { return put("NavText", v); }
        public Builder setSloganHidden(boolean v) { return put("SloganHidden", v); }
        public Builder setLightColor(boolean v) { return put("LightColor", v); }
        public Builder setBottomNavColor(int v) { return put("BottomNavColor", v); }
        public Builder setWebNavTextSizeDp(int v) { return put("WebNavTextSizeDp", v); }
        public Builder setAuthPageActIn(String a, String b) { return put("AuthPageActIn", new Object[]{a, b}); }
        public Builder setAuthPageActOut(String a, String b) { return put("AuthPageActOut", new Object[]{a, b}); }
        public Builder setVendorPrivacyPrefix(String v) { return put("VendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("VendorPrivacySuffix", v); }
        public Builder setPrivacyOffsetY(int v) { return put("PrivacyOffsetY", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("LogBtnBackgroundPath", v); }
        public Builder setScreenOrientation(int v) { return put("ScreenOrientation", v); }
        public Builder setPrivacyAlertIsNeedShow(boolean v) { return put("PrivacyAlertIsNeedShow", v); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v) { return put("PrivacyAlertIsNeedAutoLogin", v); }
        public Builder setPrivacyAlertAlignment(int v) { return put("PrivacyAlertAlignment", v); }
        public Builder setPrivacyAlertBackgroundColor(int v) { return put("PrivacyAlertBackgroundColor", v); }
        public Builder setPrivacyAlertCloseBtnShow(boolean v) { return put("PrivacyAlertCloseBtnShow", v); }
        public Builder setPrivacyAlertMaskAlpha(float v) { return put("PrivacyAlertMaskAlpha", v); }
        public Builder setPrivacyAlertWidth(int v) { return put("PrivacyAlertWidth", v); }
        public Builder setPrivacyAlertHeight(int v) { return put("PrivacyAlertHeight", v); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] v) { return put("PrivacyAlertCornerRadiusArray", v); }
        public Builder setPrivacyAlertTitleTextSize(int v) { return put("PrivacyAlertTitleTextSize", v); }
        public Builder setPrivacyAlertTitleColor(int v) { return put("PrivacyAlertTitleColor", v); }
        public Builder setPrivacyAlertContentTextSize(int v) { return put("PrivacyAlertContentTextSize", v); }
        public Builder setPrivacyAlertContentColor(int v) { return put("PrivacyAlertContentColor", v); }
        public Builder setPrivacyAlertContentBaseColor(int v) { return put("PrivacyAlertContentBaseColor", v); }
        public Builder setPrivacyAlertContentHorizontalMargin(int v) { return put("PrivacyAlertContentHorizontalMargin", v); }
        public Builder setPrivacyAlertContentAlignment(int v) { return put("PrivacyAlertContentAlignment", v); }
        public Builder setPrivacyAlertContentVerticalMargin(int v) { return put("PrivacyAlertContentVerticalMargin", v); }
        public Builder setPrivacyAlertBtnTextColor(int v) { return put("PrivacyAlertBtnTextColor", v); }
        public Builder setPrivacyAlertBtnWidth(int v) { return put("PrivacyAlertBtnWidth", v); }
        public Builder setPrivacyAlertBtnHeigth(int v) { return put("PrivacyAlertBtnHeigth", v); }
        public Builder setPrivacyAlertBtnTextSize(int v) { return put("PrivacyAlertBtnTextSize", v); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String v) { return put("PrivacyAlertBtnBackgroundImgPath", v); }
        public Builder setPrivacyAlertEntryAnimation(String v) { return put("PrivacyAlertEntryAnimation", v); }
        public Builder setPrivacyAlertExitAnimation(String v) { return put("PrivacyAlertExitAnimation", v); }

        /**
         * These settings are only kept in a map and no page is drawn from them, unlike the SDK,
         * which styles its auth page and privacy alert with them.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
