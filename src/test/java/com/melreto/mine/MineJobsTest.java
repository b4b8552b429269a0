/*
 * Tests the hub's other entries: learning, courses and collections, the share code and schemes,
 * account cancellation by SMS code, the provider entry's screens for each application status, and
 * the settings' about and contact screens. Most tests seed the server state through repository
 * calls before opening the hub, so each screen has the user's data to show. The helpers wait for
 * the hub's profile and for each started activity. They also read the texts of laid-out list rows.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.collect.CollectRepository;
import com.melreto.base.data.net.main.GuidanceRepository;
import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.base.data.net.store.StoreRepository;
import com.melreto.base.data.net.study.StudyRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.main.body.JoinBigShotBody;
import com.melreto.entity.mine.BasicUserInfoDTO;
import com.melreto.entity.mine.requestbody.OpenStoreApplyBody;
import com.melreto.host.Backend;
import com.melreto.mine.databinding.MineLayoutLearningAreaBinding;
import com.melreto.mine.ui.activity.MyCollectAc;
import com.melreto.mine.ui.activity.MyShareCodeAc;
import com.melreto.mine.ui.activity.UserSchemesAc;
import com.melreto.mine.ui.activity.course.CourseSignUpAc;
import com.melreto.mine.ui.activity.course.CourseSubscribeAc;
import com.melreto.mine.ui.activity.learning.LearningRecordRootAc;
import com.melreto.mine.ui.activity.mine.MineInfoAc;
import com.melreto.mine.ui.activity.provider.ApprovalServiceProviderFailAc;
import com.melreto.mine.ui.activity.provider.BecomeServiceProviderAc;
import com.melreto.mine.ui.activity.provider.PayServiceProviderAc;
import com.melreto.mine.ui.activity.provider.ServiceBusineseAc;
import com.melreto.mine.ui.activity.setting.AboutAppAc;
import com.melreto.mine.ui.activity.setting.CancelAccountAc;
import com.melreto.mine.ui.activity.setting.ConnectAppAc;
import com.melreto.mine.ui.activity.setting.SystemSettingAc;
import com.melreto.mine.ui.fragment.MineFra;
import com.melreto.mine.ui.fragment.provider.WaitApprovalProviderFra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * Opens the hub tab and waits until the shown nickname equals the stored user's nickname,
     * meaning the profile has been bound.
     */
    static MineFra hub() {
        MineFra mine = Steps.mineTab();
        waitFor("profile", () -> UserManager.INSTANCE.getUserBasicDTO().getNickName().equals(mine.mBinding.layoutUserInfo.textNickName.getText().toString()));
        return mine;
    }

    private static Intent started() {
        // Polls the application's shadow for the next started activity. Each call takes one intent
        // from the queue, so two calls wait for two separate starts.
        return waitFor("a screen started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static boolean lists(RecyclerView rv, String text) {
        // Lays out the list first so that its rows exist before their texts are searched.
        return Steps.texts(Steps.laidOut(rv)).contains(text);
    }

    @Test
    public void learningCoursesAndCollectionsOpenFromTheHubWithWhatTheUserDid() {
        Steps.newUser();
        // Records study of course 8001, joins lecture 8301 for 2 people and collects item 8401.
        // Each screen opened below must then list the matching entry.
        Steps.<Object>call(c -> StudyRepository.INSTANCE.addStudyCount("8001", c));
        JoinBigShotBody join = new JoinBigShotBody();
        join.setLectureId("8301");
        join.setNum(2);
        join.setUserName("小周");
        Steps.<Object>call(c -> StudyRepository.INSTANCE.joinBigShotsSay(join, c));
        Steps.<Object>call(c -> CollectRepository.INSTANCE.add("1", "8401", c));
        MineLayoutLearningAreaBinding area = hub().mBinding.layoutUserInfo.layoutLearningArea;

        area.llLearningRecord.performClick();
        LearningRecordRootAc record = Steps.follow(LearningRecordRootAc.class);
        waitFor("studied course", () -> lists(record.mBinding.recyclerView, "零基础开公司"));
        area.llCourseSignup.performClick();
        CourseSignUpAc signup = Steps.follow(CourseSignUpAc.class);
        waitFor("joined lecture", () -> lists(signup.mBinding.recyclerView, "大咖说：创业第一年"));
        // The count 2 given to the lecture signup is shown as x2, followed by a full-width space
        // before 人.
        assertTrue(lists(signup.mBinding.recyclerView, "x2　人"));
        area.llCourseSubscribe.performClick();
        // The subscription screen has no seeded data, so only its opening is checked.
        Steps.follow(CourseSubscribeAc.class);
        area.llMyCollect.performClick();
        MyCollectAc collect = Steps.follow(MyCollectAc.class);
        // The collected title is listed with two leading full-width spaces, so the text is matched
        // with them.
        waitFor("collected policy", () -> lists(collect.mBinding.rvList, "　　小微企业税收优惠政策解读"));
    }

    @Test
    public void shareCodeAndSchemesOpenFromTheHubAndASchemeIsDeleted() {
        Steps.newUser();
        // Matching a scheme gives the user the entry that the schemes screen lists later.
        Steps.<Object>call(c -> GuidanceRepository.INSTANCE.match("9601", "9651", c));
        MineFra mine = hub();
        // The share code is fetched separately from the profile, so it is awaited before its
        // screen opens. Otherwise tvSuperCode could be read before the code is known.
        waitFor("share code", () -> mine.mViewModel.getSuperCodeDTO());
        mine.mBinding.layoutUserInfo.llMyShareCode.performClick();
        MyShareCodeAc code = Steps.follow(MyShareCodeAc.class);
        assertEquals("MRT2024", code.mBinding.tvSuperCode.getText().toString());
        assertTrue(Steps.texts(code).contains("我的超级分享码"));

        mine.mBinding.layoutUserInfo.llGuidanceOption.clickView.performClick();
        UserSchemesAc schemes = Steps.follow(UserSchemesAc.class);
        RecyclerView list = schemes.mBinding.recyclerView;
        waitFor("scheme", () -> lists(list, "餐饮 | 筹备期的创业方案"));
        // A long press on the first row opens a delete sheet, whose button appears later and is
        // awaited.
        Steps.row(list, 0).performLongClick();
        Steps.<android.view.View>waitFor("delete sheet", () -> schemes.findViewById(com.melreto.mine.R.id.btDelete)).performClick();
        Steps.tap(schemes, "确认");
        // After confirming, the list must be empty, since the one matched scheme was deleted.
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anAccountIsCancelledOnlyWithTheRightSmsCode() throws java.io.IOException {
        // Starts the stub backend, whose record of sent SMS codes the test reads further down.
        com.melreto.stubserver.StubServer server = Backend.start();
        String mobile = Steps.newUser();
        String userId = UserManager.getUserId();
        MineInfoAc info = Steps.open(MineInfoAc.class, new Intent());
        info.mBinding.layoutCancleAccount.performClick();
        CancelAccountAc ac = Steps.follow(CancelAccountAc.class);
        // The cancellation checks load first, and the code is requested only after they pass.
        waitFor("checks", () -> ac.mViewModel.isCommitStatus());
        ac.mBinding.textGetCode.performClick();
        String code = waitFor("sms", () -> server.smsCode(mobile));
        ac.mBinding.cb.setChecked(true);
        // Always types a code that differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        ac.mBinding.editCode.setText("000000".equals(code) ? "111111" : "000000");
        // The agreement is checked and a code is typed, so commit is enabled even though the code
        // is wrong.
        assertTrue(ac.mBinding.btnCommit.isEnabled());
        ac.mBinding.btnCommit.performClick();
        waitFor("wrong code", () -> "验证码错误".equals(ac.mBinding.textCodeStatus.getText().toString()));

        ac.mBinding.editCode.setText(code);
        // btnCommit was tapped less than a second earlier, and the pause keeps the two taps apart.
        Steps.sleep(850);
        ac.mBinding.btnCommit.performClick();
        // logging out starts other screens' reloads, whose toasts may come after this one
        waitFor("cancelled", () -> ShadowToast.showedToast("注销成功"));
        assertFalse(UserManager.INSTANCE.isLogin());
        assertTrue(ac.isFinishing());
        // A failed profile request for the old user id shows that the account is gone on the
        // server, not only logged out locally.
        assertFalse(Steps.<ApiResponse<BasicUserInfoDTO>>call(c -> MineRepository.INSTANCE.personInfo(userId, c)).isSuccess());
    }

    @Test
    public void theProviderEntryOpensTheScreenOfTheApplicationsState() {
        Steps.newUser();
        // An open-store application in category 101 gives the view model a category id for the pay
        // screen's intent.
        OpenStoreApplyBody apply = new OpenStoreApplyBody();
        apply.setCategoryId("101");
        Steps.<Object>call(c -> StoreRepository.INSTANCE.openStoreApply(apply, c));
        MineFra mine = hub();
        Activity host = mine.requireActivity();
        // Writes a certification status into the stored user, with certification "1" only for
        // status "9", calls the view model's entry method and returns the intent it started.
        // Status 1 gives the waiting screen, 9 the business screen, 2 the fail screen and 3 the
        // deposit screen.
        Function<String, Intent> gate = status -> {
            BasicUserInfoDTO user = UserManager.INSTANCE.getUserBasicDTO();
            user.setCertificationStatus(status);
            user.setCertification("9".equals(status) ? "1" : "0");
            UserManager.INSTANCE.saveUserBasicDTO(user);
            mine.mViewModel.goServiceProviderAc(host);
            return started();
        };
        BecomeServiceProviderAc waiting = Steps.open(BecomeServiceProviderAc.class, gate.apply("1"));
        // Status 1 passes status true, so the provider screen opens on its waiting-for-approval
        // step.
        assertTrue(waiting.getIntent().getBooleanExtra("status", false));
        waitFor("waiting step", () -> MineHubTest.shown(waiting, WaitApprovalProviderFra.class));
        assertEquals(ServiceBusineseAc.class.getName(), gate.apply("9").getComponent().getClassName());

        // The category id is read asynchronously. The test waits for 101 before statuses 2 and 3,
        // whose screens use it.
        waitFor("apply read", () -> "101".equals(mine.mViewModel.getCategoryId()));
        ApprovalServiceProviderFailAc fail = Steps.open(ApprovalServiceProviderFailAc.class, gate.apply("2"));
        fail.mBinding.btnCommit.performClick();
        Intent resubmit = started();
        assertEquals(BecomeServiceProviderAc.class.getName(), resubmit.getComponent().getClassName());
        // Resubmitting from the fail screen starts the provider screen with the resubmit flag and
        // closes the fail screen.
        assertTrue(resubmit.getBooleanExtra("resubmit", false));
        assertTrue(fail.isFinishing());
        Intent pay = gate.apply("3");
        assertEquals("101", pay.getStringExtra("id"));
        PayServiceProviderAc deposit = Steps.open(PayServiceProviderAc.class, pay);
        // The deposit tip shows the amount 1000.00 once it has loaded.
        waitFor("deposit", () -> deposit.mBinding.textTip.getText().toString().contains("1000.00"));
        Steps.<android.view.View>waitFor("alipay", () -> deposit.findViewById(com.melreto.pay.R.id.layout_ali_pay)).performClick();
        deposit.findViewById(com.melreto.pay.R.id.text_btn).performClick();
        Steps.waitForToast("支付失败");
        // After the payment-failure toast the deposit screen stays open.
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void aboutAndContactOpenFromSettings() {
        Steps.logIn("13800000003");
        SystemSettingAc settings = Steps.open(SystemSettingAc.class, new Intent());
        settings.mBinding.layoutAbout.performClick();
        AboutAppAc about = Steps.follow(AboutAppAc.class);
        // The version text is checked only for its leading "v".
        assertTrue(about.mBinding.textVersion.getText().toString().startsWith("v"));
        settings.mBinding.layoutConnect.performClick();
        ConnectAppAc contact = Steps.follow(ConnectAppAc.class);
        waitFor("help", () -> "客服电话：400-000-0000".equals(contact.mBinding.textMobile.getText().toString()));
        assertEquals("服务时间：周一至周五 9:00-18:00", contact.mBinding.textTime.getText().toString());
        contact.mBinding.textMobile.performClick();
        // Tapping the phone number starts an intent whose data is the tel: URI of the shown
        // number.
        assertEquals("tel:400-000-0000", started().getDataString());
    }
}
