/*
 * Drives the login module's activities and fragments under Robolectric the way a user would. Each
 * test types into view bindings and clicks buttons, then polls through Flow.waitFor until a toast,
 * a started activity or the login state shows up. Flow.start and Flow.end bracket every test, and
 * tests that need a session and a known user first call Flow.logIn. Results are checked on screen
 * and also against the server Flow.server() exposes. For example, the tests read the SMS code it
 * issued for a number, or ask Flow.token for a password grant after a password has been set.
 */
package com.melreto.login;

import static com.melreto.login.Flow.call;
import static com.melreto.login.Flow.enterCode;
import static com.melreto.login.Flow.shown;
import static com.melreto.login.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.login.LoginRepository;
import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.base.provider.ILoginService;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.login.ChannelDTO;
import com.melreto.entity.login.OauthTokenDTO;
import com.melreto.entity.mine.BasicUserInfoDTO;
import com.melreto.login.databinding.LoginFraCodePhoneBinding;
import com.melreto.login.databinding.LoginFraCodeVerifyBinding;
import com.melreto.login.databinding.LoginFraModifyPwdInputBinding;
import com.melreto.login.databinding.LoginFraNewPhoneInputBinding;
import com.melreto.login.databinding.LoginFraPwdPhoneBinding;
import com.melreto.login.ui.activity.ChangePhoneAc;
import com.melreto.login.ui.activity.ChooseInterestAc;
import com.melreto.login.ui.activity.ForgetPwdAc;
import com.melreto.login.ui.activity.LoginAuthCodeAc;
import com.melreto.login.ui.activity.LoginPasswordAc;
import com.melreto.login.ui.activity.ModifyPwdAc;
import com.melreto.login.ui.activity.NotReceiveCodeAc;
import com.melreto.login.ui.activity.UserAgreementAc;
import com.melreto.login.ui.fragment.ChangeNewPhoneInputFra;
import com.melreto.login.ui.fragment.ChangeNewVerifyCodeFra;
import com.melreto.login.ui.fragment.ChangeOldVerifyCodeFra;
import com.melreto.login.ui.fragment.ChooseInterestFra;
import com.melreto.login.ui.fragment.ForgetResetPwdFra;
import com.melreto.login.ui.fragment.ForgetVerifyCodeFra;
import com.melreto.login.ui.fragment.LoginCodePhoneFra;
import com.melreto.login.ui.fragment.LoginCodeVerifyFra;
import com.melreto.login.ui.fragment.LoginPwdInputFra;
import com.melreto.login.ui.fragment.LoginPwdPhoneFra;
import com.melreto.login.ui.fragment.ModifyPwdInputFra;
import com.melreto.login.ui.fragment.ModifyVerifyCodeFra;
import com.melreto.login.viewmodel.model.GrantType;
import com.melreto.main.ui.activity.MainAc;
import com.melreto.onkeylogin.OnkeyLoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The login screens (code, password, forgotten and changed passwords, phone change, interests, one-key login): each driven as a user does, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before each test, so every test begins from the state Flow.start prepares; a session
     * still has to be made per test with Flow.logIn.
     */
    @Before
    public void start() {
        Flow.start();
    }

    @After
    public void end() {
        Flow.end();
    }

    /**
     * Builds the launch intent that ForgetPwdAc, ModifyPwdAc and ChangePhoneAc are given in these
     * tests, with the number under the "phone" extra key.
     */
    private static Intent phone(String phone) {
        return new Intent().putExtra("phone", phone);
    }

    /**
     * The agreement must be ticked; a wrong code shows the server's error and clears the boxes; the right one logs
     * in (a new number registers) and leads to the choice of interests.
     */
    @Test
    public void smsCodeLoginThenTheTokenServiceAnswersOtherModules() {
        LoginAuthCodeAc ac = Flow.open(LoginAuthCodeAc.class);
        LoginFraCodePhoneBinding phone = shown(ac, LoginCodePhoneFra.class).mBinding;
        assertFalse("get-code waits for a whole number", phone.getVerifyCode.isEnabled());
        // A full eleven-digit number is what turns the get-code button on.
        phone.phoneInputLayout.phoneInput.setText("13900000011");
        assertTrue(phone.getVerifyCode.isEnabled());
        // With the agreement unticked, the click ends in a toast only, and the null from smsCode
        // shows that no code was issued for the number.
        phone.getVerifyCode.performClick();
        Flow.idle();
        assertEquals(ac.getString(R.string.login_agree_protocol_first), ShadowToast.getTextOfLatestToast());
        assertNull(Flow.server().smsCode("13900000011"));

        phone.cbAgree.setChecked(true);
        Flow.pause();
        phone.getVerifyCode.performClick();
        LoginFraCodeVerifyBinding verify = shown(ac, LoginCodeVerifyFra.class).mBinding;
        // Reads the code the server issued and types one that cannot match it. If the real code is
        // 000000 it types 111111; otherwise it types 000000.
        String code = Flow.server().smsCode("13900000011");
        enterCode(verify.verifyCodeInputLayout.verifyCodeInput, code.equals("000000") ? "111111" : "000000");
        // After the server's error toast, the code boxes must be empty again and no session may
        // exist.
        waitFor("wrong code error", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", verify.verifyCodeInputLayout.verifyCodeInput.getCode());
        assertFalse(UserManager.INSTANCE.isLogin());

        // The right code logs in, registering the number if it is new, and the next activity
        // started must be the interest picker.
        enterCode(verify.verifyCodeInputLayout.verifyCodeInput, code);
        Intent next = waitFor("choose interest", () -> shadowOf(ac).getNextStartedActivity());
        assertEquals(ChooseInterestAc.class.getName(), next.getComponent().getClassName());
        // Other modules reach login state through the ILoginService that ARouter provides. Its
        // token is the stored access token prefixed with "bearer ", so an access token abc gives
        // "bearer abc".
        ILoginService tokens = ARouter.getInstance().navigation(ILoginService.class);
        assertTrue(tokens.isLogin());
        assertEquals("bearer " + UserManager.getOauthTokenDTO().getAccess_token(), tokens.getToken());
    }

    @Test
    public void passwordLogin() {
        // Number 13800000002 with password 123456 must log in as user id 1002.
        LoginPasswordAc ac = Flow.open(LoginPasswordAc.class);
        LoginFraPwdPhoneBinding phone = shown(ac, LoginPwdPhoneFra.class).mBinding;
        phone.phoneInputLayout.phoneInput.setText("13800000002");
        phone.cbAgree.setChecked(true);
        phone.nextStep.performClick();
        LoginPwdInputFra pwd = shown(ac, LoginPwdInputFra.class);
        pwd.mBinding.pwdInputLayout.pwdInput.setText("123456");
        pwd.mBinding.btnSure.performClick();
        // Login completes asynchronously, so isLogin is polled before the stored user id is read.
        waitFor("login", UserManager.INSTANCE::isLogin);
        assertEquals("1002", UserManager.getUserId());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        // Logs in so the number has an account, then clears the OAuth token UserManager holds, so
        // the reset is done without it.
        Flow.logIn("13900000041");
        UserManager.INSTANCE.clearOauthToken();
        ForgetPwdAc ac = Flow.open(ForgetPwdAc.class, phone("13900000041"));
        ForgetVerifyCodeFra verify = shown(ac, ForgetVerifyCodeFra.class);
        // No click comes first: the verify fragment asks for the code itself, and waitFor polls
        // the server until a code exists for the number.
        String code = waitFor("sms", () -> Flow.server().smsCode("13900000041"));
        enterCode(verify.mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput, code);
        ForgetResetPwdFra reset = shown(ac, ForgetResetPwdFra.class);
        reset.mBinding.pwdInputLayout.pwdInput.setText("654321");
        reset.mBinding.btnSure.performClick();
        waitFor("screen closes", ac::isFinishing);
        // A password grant with the new password, 654321, must return status 0000, which shows the
        // reset reached the server.
        assertEquals("0000", Flow.token(GrantType.PWD, "13900000041", "654321", "").getStatus());
    }

    @Test
    public void modifyPasswordWhenLoggedIn() {
        Flow.logIn("13900000021");
        ModifyPwdAc ac = Flow.open(ModifyPwdAc.class, phone("13900000021"));
        ModifyVerifyCodeFra verify = shown(ac, ModifyVerifyCodeFra.class);
        // The middle four digits are masked, so 13900000021 shows as 139****0021.
        assertEquals("139****0021", verify.mBinding.codeLayout.phone.getText().toString());
        verify.mBinding.codeLayout.getVerifyCode.performClick();
        String code = waitFor("sms", () -> Flow.server().smsCode("13900000021"));
        enterCode(verify.mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput, code);
        LoginFraModifyPwdInputBinding input = shown(ac, ModifyPwdInputFra.class).mBinding;
        // Mismatched entries abc123 and abc124 are caught on screen and shown in errorTip; once
        // the second entry matches, the form goes through.
        input.firstPwd.pwdInput.setText("abc123");
        input.secondPwd.pwdInput.setText("abc124");
        input.btnSure.performClick();
        assertEquals(ac.getString(R.string.login_pwds_are_different), input.errorTip.getText().toString());
        input.secondPwd.pwdInput.setText("abc123");
        Flow.pause();
        input.btnSure.performClick();
        waitFor("screen closes", ac::isFinishing);
        assertEquals(ac.getString(R.string.login_modify_pwd_success), ShadowToast.getTextOfLatestToast());
        // Logging in by password with abc123 must now return status 0000.
        assertEquals("0000", Flow.token(GrantType.PWD, "13900000021", "abc123", "").getStatus());
    }

    @Test
    public void changePhoneChecksTheOldNumberThenMovesToANewOne() {
        Flow.logIn("13900000031");
        // Kept before the change, so the profile can be fetched by user id once the number
        // differs.
        String me = UserManager.getUserId();
        ChangePhoneAc ac = Flow.open(ChangePhoneAc.class, phone("13900000031"));
        ChangeOldVerifyCodeFra old = shown(ac, ChangeOldVerifyCodeFra.class);
        old.mBinding.codeLayout.getVerifyCode.performClick();
        // The click requests the old number's code, which is read back from the server once it
        // exists.
        enterCode(old.mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput, waitFor("sms", () -> Flow.server().smsCode("13900000031")));
        LoginFraNewPhoneInputBinding next = shown(ac, ChangeNewPhoneInputFra.class).mBinding;
        next.phoneInputLayout.phoneInput.setText("13900000032");
        next.getVerifyCode.performClick();
        ChangeNewVerifyCodeFra verify = shown(ac, ChangeNewVerifyCodeFra.class);
        // This code is read at once without waitFor, so it must already be on the server when the
        // verify fragment is shown.
        enterCode(verify.mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput, Flow.server().smsCode("13900000032"));
        waitFor("screen closes", ac::isFinishing);
        // call runs the repository request and returns its response. The profile's plaintext
        // mobile must now be the new number.
        ApiResponse<BasicUserInfoDTO> info = call(c -> MineRepository.INSTANCE.personInfo(me, c));
        assertEquals("13900000032", info.getData().getPlaintextMobile());
    }

    @Test
    public void chooseInterestsAfterLogin() {
        Flow.logIn("13900000051");
        ChooseInterestAc ac = Flow.open(ChooseInterestAc.class);
        shown(ac, ChooseInterestFra.class);
        // Taps two interests by their visible text, 餐饮 first and then 教育.
        Flow.tap(Flow.decor(ac), "餐饮");
        Flow.tap(Flow.decor(ac), "教育");
        shown(ac, ChooseInterestFra.class).mBinding.enterApp.performClick();
        waitFor("screen closes", ac::isFinishing);
        assertTrue(UserManager.INSTANCE.hasBeenChooseChannel());
        // The liked list comes back as 教育 then 餐饮, the reverse of the taps, and the assert checks
        // that exact order.
        ApiResponse<List<ChannelDTO>> liked = call(c -> LoginRepository.INSTANCE.industriesByLike(null, c));
        List<String> names = new ArrayList<>();
        for (ChannelDTO ch : liked.getData()) names.add(ch.getName());
        assertEquals(List.of("教育", "餐饮"), names);
    }

    /** A stale access token: RefreshTokenInterceptor gets a new one with the refresh token and the call goes through. */
    @Test
    public void staleTokenIsRefreshedAndTheCallRetried() {
        Flow.logIn("13900000071");
        // Sets the access token to stale on the DTO that UserManager returns, so the next request
        // carries a token that has to be refreshed.
        OauthTokenDTO stale = UserManager.getOauthTokenDTO();
        stale.setAccess_token("stale");
        // The like call must still return 0000, and the stored access token must no longer be
        // stale, which shows a new token was saved.
        ApiResponse<String> liked = call(c -> LoginRepository.INSTANCE.like("9601", c));
        assertEquals("0000", liked.getStatus());
        assertNotEquals("stale", UserManager.getOauthTokenDTO().getAccess_token());
    }

    /** The code screen's links: the privacy text the server names, and the help for a code that does not come. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void codeScreenLinksShowThePrivacyTextAndTheMissingCodeHelp() throws Exception {
        LoginAuthCodeAc ac = Flow.open(LoginAuthCodeAc.class);
        LoginFraCodePhoneBinding phone = shown(ac, LoginCodePhoneFra.class).mBinding;
        Spanned agree = (Spanned) phone.tvAgree.getText();
        // The agreement text carries clickable spans. The span at index 1 is the one that leads to
        // the privacy page, and calling onClick directly starts it without a touch event.
        agree.getSpans(0, agree.length(), ClickableSpan.class)[1].onClick(phone.tvAgree);
        // Opens UserAgreementAc with the intent the click produced, so its WebView loads the URL
        // carried in that intent.
        UserAgreementAc privacy = Flow.open(UserAgreementAc.class, waitFor("agreement", () -> shadowOf(ac).getNextStartedActivity()));
        // The expected URL is the HTTP client's base URL plus protocol/privacy.html. Robolectric's
        // WebView shadow records the last URL loaded rather than rendering the page.
        String url = com.melreto.base.http.ServiceCreator.INSTANCE.getBaseUrl() + "protocol/privacy.html";
        waitFor("privacy text", () -> url.equals(shadowOf(privacy.mBinding.wb).getLastLoadedUrl()));
        // The page is fetched from that URL and read as UTF-8, and it must contain 隐私政策.
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("隐私政策"));
        }

        phone.phoneInputLayout.phoneInput.setText("13900000012");
        phone.cbAgree.setChecked(true);
        phone.getVerifyCode.performClick();
        // The can't-receive link on the verify screen starts NotReceiveCodeAc, which is then
        // opened from that intent.
        shown(ac, LoginCodeVerifyFra.class).mBinding.canNotReceiveVerifyCode.performClick();
        NotReceiveCodeAc help = Flow.open(NotReceiveCodeAc.class, waitFor("help", () -> shadowOf(ac).getNextStartedActivity()));
        waitFor("causes", () -> Flow.shows(Flow.decor(help), "1、非中国大陆手机号码"));
        // Six causes are listed in its RecyclerView.
        assertEquals(6, help.mBinding.list.getAdapter().getItemCount());
        // its title shows whole, however long
        android.widget.TextView title = help.findViewById(com.melreto.base.R.id.toolbar_title);
        // Layout.getDesiredWidth gives the width the title text needs on one line with the view's
        // paint. NATIVE graphics mode makes Robolectric measure text for real.
        waitFor("title laid out", () -> title.getWidth() >= (int) android.text.Layout.getDesiredWidth(title.getText(), title.getPaint()));
    }

    /**
     * A screen that needs a login (OneKeyLoginEvent) while logged out: one-key login asks once for the phone-state
     * permission, and a refusal leads to the code login; with it, the carrier SDK answers that one-key login is
     * unavailable here, and the code login opens as well.
     */
    @Test
    public void oneKeyLoginFallsBackToTheCodeLogin() {
        // Sets the one-key login flag kept in MMKV, so the logged-out check below takes the
        // one-key path.
        MMKVHelper.INSTANCE.putOneKeyLogin(true);
        MainAc main = Flow.open(MainAc.class);
        // While logged out, the check returns true and starts the login path.
        assertTrue(UserManager.INSTANCE.checkNoneLoginAlsoJump());
        waitFor("permission prompt", () -> Flow.shows(Flow.decor(main), "使用一键登录功能需要您授予权限"));
        // Cancelling starts LoginAuthCodeAc from outside any activity, and the first-one-key flag
        // becomes false, so the prompt is not asked again.
        Flow.tap(Flow.decor(main), "取消");
        assertEquals(LoginAuthCodeAc.class.getName(), waitFor("code login", Flow::startedWithoutActivity).getComponent().getClassName());
        assertFalse(MMKVHelper.INSTANCE.isFirstOneKeyLogin());

        // With READ_PHONE_STATE granted, a second check reaches the carrier SDK. The SDK reports
        // no one-key support, and the code login is started again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        UserManager.INSTANCE.checkNoneLoginAlsoJump();
        assertEquals(LoginAuthCodeAc.class.getName(), waitFor("code login", Flow::startedWithoutActivity).getComponent().getClassName());
        assertFalse(OnkeyLoginHelper.INSTANCE.isSupportOneKeyLogin());
    }
}
