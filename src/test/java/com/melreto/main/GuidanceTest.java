package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melreto.dialogx.DialogX;
import com.melreto.main.ui.activity.guidance.GuidanceSchemeAc;
import com.melreto.main.ui.fragment.guidance.GuidanceAnalyzeFra;
import com.melreto.main.ui.fragment.guidance.GuidanceInitialFra;
import com.melreto.main.ui.fragment.guidance.GuidanceRootFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The guidance tab: the initial page, the analysis of the chosen conditions, the scheme screen (solution pages: WebTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GuidanceTest {

    @After
    public void close() {
        Tabs.close();
    }

    private static void choose(Activity host, String option) {
        Steps.tap(host, option);
        Steps.<android.view.View>waitFor("ok button", () -> DialogX.getTopActivity().findViewById(R.id.btnOk)).performClick();
        Steps.idle();
    }

    @Test
    public void theInitialPageShowsExpertsAndCategoriesAndTheChosenConditionsLeadToTheirScheme() {
        Steps.logIn("13800000002");
        GuidanceRootFra root = Tabs.page(GuidanceRootFra.class, "指导");
        GuidanceInitialFra initial = Tabs.child(root.getChildFragmentManager(), GuidanceInitialFra.class);
        Activity host = root.requireActivity();
        Tabs.shows(initial.requireView(), "陈老师", "公司设立", "财税筹划");

        initial.mBinding.btGetOption.performClick();
        Steps.waitForToast("请选择创业所处行业");
        initial.mBinding.tvProfession.performClick();
        choose(host, "餐饮");
        assertEquals("餐饮", initial.mBinding.tvProfession.getText().toString());
        Steps.sleep(850); // the button takes one tap in 800 ms
        initial.mBinding.btGetOption.performClick();
        Steps.waitForToast("请选择公司所处阶段");
        initial.mBinding.tvCompanyStage.performClick();
        choose(host, "初创期");
        Steps.sleep(850);
        // The analysis (3 to 10 s) ends on what the match answer gave by then. Robolectric's frames move the clock on by
        // themselves, so one idle would run the whole analysis before a slow answer: held to the test's idles, it waits for it.
        ShadowChoreographer.setPaused(true);
        initial.mBinding.btGetOption.performClick();

        GuidanceAnalyzeFra analyze = Tabs.child(root.getChildFragmentManager(), GuidanceAnalyzeFra.class);
        waitFor("match answer", () -> analyze.mHomeVM.getUserSchemesDTO());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ShadowChoreographer.setPaused(false);
        waitFor("analysis done", () -> "查看解决方案".equals(analyze.mBinding.btGetOption.getText().toString()));
        analyze.mBinding.btGetOption.performClick();
        GuidanceSchemeAc scheme = Tabs.follow(GuidanceSchemeAc.class);
        assertEquals("餐饮创业解决方案", scheme.mBinding.tvIndustryName.getText().toString());
        assertEquals("初创期", scheme.mBinding.tvCompanyStage.getText().toString());
        Tabs.shows(scheme.mBinding.recyclerView, "有限公司设立方案", "适合多人合伙");
        assertEquals(2, scheme.mBinding.recyclerView.getAdapter().getItemCount());
        scheme.mBinding.btSave.performClick();
        Steps.waitForToast("已保存成功");
    }
}
