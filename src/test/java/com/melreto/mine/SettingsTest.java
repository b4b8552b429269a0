/*
 * Drives the settings screen under Robolectric after logging in through the shared steps. One test
 * logs out through the confirm dialog. The other sends feedback through the suggestion, type and
 * input screens. Each screen is opened with the intent the previous one started, and all are
 * closed after each test.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melreto.base.data.local.UserManager;
import com.melreto.mine.ui.activity.setting.SystemSettingAc;
import com.melreto.mine.ui.activity.suggestions.FeedbackInputAc;
import com.melreto.mine.ui.activity.suggestions.FeedbackTypeAc;
import com.melreto.mine.ui.activity.suggestions.SuggestionAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after every test, failed ones included, so their screens are closed too.
     */
    @After
    public void close() {
        Steps.closeAll();
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionAndClosesSettings() {
        // A number not starting with 139 logs in with the password grant, so no SMS code is
        // fetched.
        Steps.logIn("13800000004");
        SystemSettingAc ac = Steps.open(SystemSettingAc.class, new Intent());
        // The logout row has to be visible before it is tapped.
        assertEquals(View.VISIBLE, ac.mBinding.layoutUnlogin.getVisibility());
        ac.mBinding.layoutUnlogin.performClick();
        // Steps.tap looks in the showing dialog first, so this taps the confirm button of the
        // dialog the row opened.
        Steps.tap(ac, "退出");
        // The logout finishes on posted work, so the main looper is run until the session is gone.
        waitFor("logged out", () -> !UserManager.INSTANCE.isLogin());
        assertNull(UserManager.INSTANCE.getUserBasicDTO());
        assertTrue(ac.isFinishing());
    }

    @Test
    public void feedbackFromSettingsNeedsTextThenIsSent() {
        Steps.logIn("13800000003");
        SystemSettingAc settings = Steps.open(SystemSettingAc.class, new Intent());
        settings.mBinding.layoutSuggestion.performClick();
        SuggestionAc suggestion = Steps.follow(SuggestionAc.class);
        suggestion.mBinding.btNext.performClick();
        FeedbackTypeAc type = Steps.follow(FeedbackTypeAc.class);
        type.mBinding.llAction3.performClick();
        FeedbackInputAc input = Steps.follow(FeedbackInputAc.class);
        // The third action passes type 2; the default of -1 makes a missing extra fail here.
        assertEquals(2, input.getIntent().getIntExtra("type", -1));
        assertTrue(Steps.texts(input).contains("故障反馈"));

        input.mBinding.btNext.performClick();
        // With the input empty, submitting only shows this toast and the screen stays open.
        Steps.waitForToast("请输入内容");
        input.mBinding.etInput.setText("订单页偶尔白屏");
        // Lets 850 ms of real time pass between the two taps of btNext.
        Steps.sleep(850);
        input.mBinding.btNext.performClick();
        Steps.waitForToast("提交成功");
        // waitFor keeps polling while isFinishing gives false.
        waitFor("input closes", input::isFinishing);
    }
}
