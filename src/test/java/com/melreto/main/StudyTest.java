/*
 * Robolectric tests of the study tab and of the screens it leads to, built on the Tabs helpers.
 * Tabs.page hosts HomeFra and moves it to a page by tapping that page's title, while Tabs.route
 * navigates an ARouter path from a host screen. Tabs.follow opens the activity that was just
 * started, and Tabs.close closes every opened activity after each test. The policy test also
 * advances the main looper's clock, then checks through the study repository and on the tab that
 * the reading time was counted.
 */
package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.melreto.main.ui.activity.study.StudyOperationPlateAc;
import com.melreto.main.ui.activity.study.course.CourseIntroAc;
import com.melreto.main.ui.activity.study.guide.EntreshipGuideDetailAc;
import com.melreto.main.ui.activity.study.guide.EntreshipGuideRootAc;
import com.melreto.main.ui.activity.study.policy.PolicyAc;
import com.melreto.main.ui.activity.study.policy.PolicyDetailAc;
import com.melreto.main.ui.fragment.study.HomeStudyFra;
import com.melreto.main.ui.fragment.study.guide.EntreshipGuideFra;
import com.melreto.base.data.net.study.StudyRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.main.study.DurationDTO;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The study tab and what it leads to: operation plates, the entrepreneurship guide, policies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StudyTest {

    @After
    public void close() {
        Tabs.close();
    }

    @Test
    public void theStudyTabShowsLecturesCoursesAndPoliciesAndOpensACourse() {
        HomeStudyFra study = Tabs.page(HomeStudyFra.class, "学习");
        Tabs.shows(study.requireView(), "大咖说：创业第一年", "零基础开公司", "小微企业税收优惠政策解读", "财税知识", "老板必懂的财税课");
        Steps.tap(study.requireActivity(), "零基础开公司");
        // Steps.next returns the intent that the tap started for CourseIntroAc, and its id extra
        // names the course.
        assertEquals("8001", Steps.next(CourseIntroAc.class.getName()).getStringExtra("id"));
    }

    @Test
    public void anOperationPlateListsItsCategorysCourses() {
        // The extras are given as key and value pairs, here id 152 and title 财税.
        StudyOperationPlateAc plate = Tabs.route(StudyOperationPlateAc.class, "/main/studyOperationPlate", "id", "152", "title", "财税");
        Tabs.shows(plate.mBinding.plateItems, "老板必懂的财税课", "看懂报表，合理节税");
        Steps.tapIn(plate.mBinding.plateItems, "老板必懂的财税课");
        assertEquals("8002", Steps.next(CourseIntroAc.class.getName()).getStringExtra("id"));
    }

    @Test
    public void theGuideListsContentPerCategoryAndItsDetailShowsThePage() {
        EntreshipGuideRootAc root = Tabs.route(EntreshipGuideRootAc.class, "/main/EntreshipGuideAc");
        Tabs.shows(root.mBinding.tablayout, "创业指南", "行业洞察");
        // The fragment is taken only once its view exists, so its binding can be read.
        EntreshipGuideFra first = Tabs.child(root.getSupportFragmentManager(), EntreshipGuideFra.class);
        Tabs.shows(first.mBinding.recyclerView, "开公司前必须想清楚的三件事");
        Steps.tapIn(first.mBinding.recyclerView, "开公司前必须想清楚的三件事");
        EntreshipGuideDetailAc detail = Tabs.follow(EntreshipGuideDetailAc.class);
        assertEquals("9201", detail.getIntent().getStringExtra("id"));
        // Tabs.web reads the shadow of the system web view that the X5 view wraps, and the test
        // waits until that view has loaded a URL.
        String url = waitFor("guide page", () -> Tabs.web(detail.mBinding.webView).getLastLoadedUrl());
        assertTrue(url, url.contains("id=9201"));
    }

    @Test
    public void policiesAreListedAndOneOpensWithItsTextAndTheTimeReadCountsOnTheStudyTab() {
        Steps.newUser();
        PolicyAc list = Tabs.route(PolicyAc.class, "/main/PolicyAc");
        Tabs.shows(list.mBinding.recyclerView, "小微企业税收优惠政策解读", "创业担保贷款申请指南");
        Steps.tapIn(list.mBinding.recyclerView, "创业担保贷款申请指南");
        PolicyDetailAc detail = Tabs.follow(PolicyDetailAc.class);
        waitFor("policy", () -> "创业担保贷款申请指南".equals(detail.mBinding.tvTitle.getText().toString()));
        // The policy text comes through loadDataWithBaseURL, not through a URL load.
        assertTrue(Tabs.web(detail.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("最高 20 万元"));

        // Sixty-five one-second idles move the main looper's clock past a full minute, so the time
        // read shows as 1分钟.
        for (int s = 0; s < 65; s++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Leaving the page is what sends the time read, and the repository call below waits until
        // the server reports it.
        detail.onBackPressed();
        waitFor("time reported", () -> Steps.<ApiResponse<DurationDTO>>call(c -> StudyRepository.INSTANCE.getUserStudyDuration(c)).getData().getDurationShow());
        // A new tab page is opened, so the weekly total is loaded after the report.
        HomeStudyFra study = Tabs.page(HomeStudyFra.class, "学习");
        Tabs.shows(study.requireView(), "本周累计学习 1分钟");
    }
}
