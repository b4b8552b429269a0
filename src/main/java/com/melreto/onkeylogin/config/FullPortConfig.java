/*
 * Sets up the one-key login authorization page in full-screen portrait style on the inherited
 * mAuthHelper. configAuthPage does everything in one pass. It installs a listener for SDK click
 * codes and clears earlier custom registrations. It then picks the orientation, sizes the privacy
 * dialog from the inherited screen sizes and registers a custom layout with back and other-login
 * handlers. Finally it passes one AuthUIConfig covering privacy links, colors, checkbox images,
 * animations and the secondary privacy dialog.
 */
package com.melreto.onkeylogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.onekeylogin.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏(竖屏)登录样式
 * @see BaseUIConfig
 */
public class FullPortConfig extends BaseUIConfig {

    private final String TAG = "全屏竖屏样式";

    /**
     * Only forwards the activity and the auth helper to BaseUIConfig.
     */
    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // jsonObject stays null when the payload is empty, and becomes an empty object
                // when parsing fails, so lookups on a malformed payload fall back to defaults.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Codes 700000, 700010 and 700011 all close the page the same way, through
                // quitLoginPage; every other code leaves the page open.
                switch (code) {
                    case "700000":
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700002":
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        break;
                    case "700010":
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                        mAuthHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }
            }
        });


        // Both kinds of custom registration are removed first, so a repeated configAuthPage call
        // replaces, rather than adds to, the XML layout registered below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // Only API level 26 exactly takes SCREEN_ORIENTATION_BEHIND; every other level, older or
        // newer, gets SCREEN_ORIENTATION_SENSOR_PORTRAIT. The same value is later passed to
        // setScreenOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Called with the chosen orientation before mScreenWidthDp and mScreenHeightDp are read on
        // the next lines.
        updateScreenSize(screenOrientation);
        // A quarter of the screen height, truncated to an int: a 640 dp high screen gives 160.
        int mDialogHeight = (int) (mScreenHeightDp / 4f);
        // Three quarters of the width: a 360 dp wide screen gives 1080 / 4f = 270. Both sizes are
        // used only for the privacy alert's width and height below. The privacy link targets in
        // that config are read from MMKVHelper once, when configAuthPage runs.
        int mDialogWidth = (int) (mScreenWidthDp * 3 / 4f);

        /**
         * 自定义拓展布局区域
         */
        mAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.onelogin_layout_full_port, //自定义布局，用于注册点击事件
                                new AbstractPnsViewDelegate() {
                                    // Runs when the SDK creates the custom layout. findViewById is
                                    // called on the delegate, not the activity, so both ids must
                                    // exist in onelogin_layout_full_port.
                                    @Override
                                    public void onViewCreated(View view) {
                                        // 根据控件id，注册控件对应的点击事件

                                        findViewById(R.id.btn_back).setOnClickListener(v -> {
                                            // The back button only closes the auth page.
                                            mAuthHelper.quitLoginPage();
                                        });
                                        //其他登录方式
                                        findViewById(R.id.tv_other_login).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //跳转到验证码登录界面
                                                ARouter.getInstance().build("/login/AuthCodeLoginAc")
                                                        .navigation();
                                                // The code-login route is requested before the auth
                                                // page is quit, so navigation starts while the page
                                                // is still open.
                                                mAuthHelper.quitLoginPage();
                                            }
                                        });
                                    }
                                })
                        .build());


        /**
         * 构建授权页 UI 配置
         */
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《服务协议》", MMKVHelper.INSTANCE.getUserPrivacy())
                .setAppPrivacyTwo("《隐私》",
                        MMKVHelper.INSTANCE.getAgreePrivacy())
                .setAppPrivacyColor(Color.parseColor("#03111B"),
                        Color.parseColor("#14BDC8"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true) // 去掉特定状态下吐司
                .setNavColor(Color.parseColor("#00000000"))
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setWebViewStatusBarColor(Color.parseColor("#00000000"))
                .setNavReturnHidden(true)
                .setCheckedImgPath("co_checkbox_select_12px")
                .setUncheckedImgPath("co_checkbox_un_select_12px")
                .setCheckBoxHeight(15)
                .setCheckBoxWidth(15)
                .setNavText("")
                .setSloganHidden(true)
                .setLightColor(true)
                .setBottomNavColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY(350)
                .setLogBtnBackgroundPath(
                        "co_onekeylogin_btn_bg") //授权按钮的背景图
                .setScreenOrientation(screenOrientation)
                .setPrivacyAlertIsNeedShow(true) //开启隐私协议二次弹窗
                .setPrivacyAlertIsNeedAutoLogin(true) //开启隐私协议二次弹窗同意后自动登录
                .setPrivacyAlertAlignment(Gravity.CENTER) //设置隐私协议弹窗位置
                .setPrivacyAlertBackgroundColor(Color.WHITE) //设置隐私协议弹窗的背景色
                .setPrivacyAlertCloseBtnShow(false) //是否显示关闭按钮
                .setPrivacyAlertMaskAlpha(0.1f) //隐私协议弹窗的蒙层透明度
                .setPrivacyAlertWidth(mDialogWidth) //弹窗宽,单位dp
                .setPrivacyAlertHeight(mDialogHeight) //弹窗高,单位dp
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10}) //设置弹窗四个角的圆角半径
                .setPrivacyAlertTitleTextSize(15) // 隐私协议弹窗标题字号
                .setPrivacyAlertTitleColor(Color.BLACK) //隐私协议弹窗标题字体颜色
                .setPrivacyAlertContentTextSize(12) //隐私协议弹窗协议栏文字字号
                .setPrivacyAlertContentColor(Color.parseColor("#14BDC8")) //设置协议栏隐私协议尾巴可点击文字字体颜色
                .setPrivacyAlertContentBaseColor(Color.parseColor("#03111B")) //设置协议栏隐私协议尾巴之前的文字字颜色
                .setPrivacyAlertContentHorizontalMargin(20) // 协议栏外左右margin, 单位：dp
                .setPrivacyAlertContentAlignment(Gravity.CENTER) // 协议栏文字块位置
                .setPrivacyAlertContentVerticalMargin(5) // 协议栏上下margin，单位：dp
                .setPrivacyAlertBtnTextColor(Color.WHITE) //隐私协议弹窗确定按钮文字字体颜色
                .setPrivacyAlertBtnWidth(100) // 按钮宽度, 单位：dp
                .setPrivacyAlertBtnHeigth(30) //设置按钮高度
                .setPrivacyAlertBtnTextSize(12) // 设置按钮字号
                .setPrivacyAlertBtnBackgroundImgPath("co_onekeylogin_dialog_btn_bg") // 设置隐私弹窗确定按钮的背景
                .setPrivacyAlertEntryAnimation("in_activity") // 弹窗进入动画
                // 弹窗退出动画
                .setPrivacyAlertExitAnimation("out_activity")
                .create());
    }
}
