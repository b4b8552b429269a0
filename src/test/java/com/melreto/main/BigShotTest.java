/*
 * Opens big-shot lectures through the /main/CourseIntroAc route for a logged-in user. A free
 * lecture is signed up in its dialog, and a paid one goes through the signup page and its payment
 * sheet. Tabs opens and follows activities, and Steps logs in, polls and reads toasts.
 * DialogX.getTopActivity reaches the views of the dialog on top, and Tabs.close runs after each
 * test.
 */
package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melreto.dialogx.DialogX;
import com.melreto.main.ui.activity.study.bigshot.BigShotCourseIntroAc;
import com.melreto.main.ui.activity.study.bigshot.BigShotCourseSignupAc;
import com.melreto.main.ui.activity.study.bigshot.BigShotCourseSignupResultAc;
import com.melreto.mine.Steps;
import com.melreto.mine.ui.activity.course.CourseSignUpAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Big-shot lectures as the study tab opens them (/main/CourseIntroAc): a free one signed up in its dialog, a paid one on the signup page. */
@RunWith(RobolectricTestRunner.class)
public class BigShotTest {

    @After
    public void close() {
        Tabs.close();
    }

    /**
     * Logs in, routes to the lecture by id and waits until both the title and the 立即报名 label have
     * loaded, so a signup click acts on a loaded lecture.
     */
    private static BigShotCourseIntroAc lecture(String id, String title) {
        Steps.logIn("13800000004");
        BigShotCourseIntroAc intro = Tabs.route(BigShotCourseIntroAc.class, "/main/CourseIntroAc", "id", id);
        waitFor("lecture " + title, () -> title.equals(intro.mBinding.textTitle.getText().toString()));
        waitFor("signup open", () -> "立即报名".equals(intro.mBinding.btSignup.getText().toString()));
        return intro;
    }

    /**
     * Looks a view up by id in DialogX's top activity. It polls, because the dialog is built only
     * after the click that opens it.
     */
    private static <V extends View> V inDialog(int id) {
        return Steps.waitFor("dialog view", () -> DialogX.getTopActivity().<V>findViewById(id));
    }

    @Test
    public void aFreeLectureIsSignedUpInItsDialogWithAPhoneNumber() {
        BigShotCourseIntroAc intro = lecture("8302", "大咖说：第一次融资");
        Tabs.shows(intro.mBinding.layoutTeacher.getRoot(), "林投资人");
        intro.mBinding.btSignup.performClick();
        EditText phone = inDialog(R.id.etPhone);
        // An empty number is refused with a toast. The 850 ms sleep spaces the second tap on next
        // from the first.
        phone.setText("");
        inDialog(R.id.btNext).performClick();
        Steps.waitForToast("请输入手机号");
        Steps.sleep(850);
        phone.setText("13800000004");
        inDialog(R.id.btNext).performClick();
        Steps.waitForToast("报名成功");
        // On success the button reads 已报名 and is disabled.
        waitFor("signed up", () -> "已报名".equals(intro.mBinding.btSignup.getText().toString()));
        assertFalse(intro.mBinding.btSignup.isEnabled());
    }

    @Test
    public void aPaidLectureGoesToTheSignupPageWhosePaymentStaysUnpaidAndTheResultPageLeadsToMySignups() {
        BigShotCourseIntroAc intro = lecture("8303", "大咖说：股权怎么分");
        intro.mBinding.btSignup.performClick();
        BigShotCourseSignupAc signup = Tabs.follow(BigShotCourseSignupAc.class);
        waitFor("signup page", () -> "大咖说：股权怎么分".equals(signup.mBinding.tvTitle.getText().toString()));
        assertEquals("¥199.00", signup.mBinding.tvUnitPrice.getText().toString());
        signup.mBinding.etPhone.setText("13800000004");
        signup.mBinding.btNext.performClick();
        // Choosing Alipay and paying ends in the 用户取消支付 toast. The signup page stays open and no
        // activity is started.
        Steps.<View>waitFor("pay sheet", () -> signup.findViewById(com.melreto.pay.R.id.layout_ali_pay)).performClick();
        signup.findViewById(com.melreto.pay.R.id.btPay).performClick();
        Steps.waitForToast("用户取消支付");
        assertFalse(signup.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // what the signup page hands the result page once a payment succeeds
        BigShotCourseSignupResultAc result = Tabs.open(BigShotCourseSignupResultAc.class,
                new Intent().putExtra("data", "{\"lectureId\":\"8303\",\"orderId\":\"1\"}").putExtra("price", "199.0"));
        // The result page shows the price extra as given, so 199.0 becomes ¥199.0, not the signup
        // page's ¥199.00.
        assertEquals("¥199.0", result.mBinding.tvTotalPrice.getText().toString());
        // Its look button starts the course signup list and finishes the result page.
        result.mBinding.btLook.performClick();
        Steps.next(CourseSignUpAc.class.getName());
        assertTrue(result.isFinishing());
    }
}
